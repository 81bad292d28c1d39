/*
 * Fills ChatRoomActivity's three routed fields from its launching intent when ARouter injects the
 * activity. TO_UID and isSingle fall back to the fields' current values when missing. Name becomes
 * null when absent, because getStringExtra takes no default.
 */
package com.britevan.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    substitute.toUid = substitute.getIntent().getLongExtra("TO_UID", substitute.toUid);
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.name = substitute.getIntent().getStringExtra("Name");
  }
}
