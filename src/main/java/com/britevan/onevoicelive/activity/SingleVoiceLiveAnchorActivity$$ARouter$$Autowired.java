package com.britevan.onevoicelive.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills SingleVoiceLiveAnchorActivity's fields from its extras: the call type and the invitation.
 */
public class SingleVoiceLiveAnchorActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SingleVoiceLiveAnchorActivity substitute = (SingleVoiceLiveAnchorActivity)target;
    substitute.liveType = substitute.getIntent().getIntExtra("OOOLiveType", substitute.liveType);
    substitute.inviteRet = substitute.getIntent().getParcelableExtra("OOOInviteRet");
  }
}
