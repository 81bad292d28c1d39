package com.britevan.livecommon.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The room screen of a voice room for its anchor (RoomJoiner opens it once the voice
 * channel is joined); it shows the room as LiveAudienceActivity does.
 */
@Route(path = "/KlcVoiceLive/VoiceLive")
public class VoiceLiveActivity extends LiveAudienceActivity {
}
