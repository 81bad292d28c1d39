package com.britevan.livecommon.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The room screen of a voice room for the users who join it (RoomJoiner opens it once the voice
 * channel is joined); it shows the room as LiveAudienceActivity does.
 */
@Route(path = "/KlcVoiceLive/JOINVoiceRoom")
public class JoinVoiceRoomActivity extends LiveAudienceActivity {
}
