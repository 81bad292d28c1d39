package com.britevan.libuser.model;

import java.util.List;

/**
 * The square's header (SquareFragment): its hot topics and its live channels.
 */
public class HomeDto {

    public List<AppHotSort> hotSorts;
    public List<AppLiveChannel> liveChannels;
}
