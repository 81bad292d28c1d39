/*
 * Copies intent extras into the fields of a ChatSettingActivity. isSingle and userId keep their
 * current values when their extra is absent. contactName reads the "Name" extra and becomes null
 * when it is missing. The target must be a ChatSettingActivity, or the cast throws.
 */
package com.britevan.imjmessage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatSettingActivity substitute = (ChatSettingActivity)target;
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.contactName = substitute.getIntent().getStringExtra("Name");
  }
}
