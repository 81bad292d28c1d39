package com.britevan.busnobility.model;

/**
 * One recipient of a gift request: the user given to (taggerUserId) and where the gift is given
 * (roomId, showId, anchorId; -1 where it does not apply).
 */
public class GiftSenderData {

    public long taggerUserId;
    public long roomId;
    public String showId;
    public long anchorId;
}
