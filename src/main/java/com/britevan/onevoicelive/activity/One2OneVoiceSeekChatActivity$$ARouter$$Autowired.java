package com.britevan.onevoicelive.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills One2OneVoiceSeekChatActivity's fields from its extras: the payer and the accepted call.
 */
public class One2OneVoiceSeekChatActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    One2OneVoiceSeekChatActivity substitute = (One2OneVoiceSeekChatActivity)target;
    substitute.feeUid = substitute.getIntent().getLongExtra("OOOLiveJFeeUid", substitute.feeUid);
    substitute.receiveJoin = substitute.getIntent().getParcelableExtra("OOOLiveSvipReceiveJoin");
  }
}
