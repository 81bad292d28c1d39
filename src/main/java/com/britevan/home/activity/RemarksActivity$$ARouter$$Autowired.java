/*
 * Fills RemarksActivity's userId from the long extra userId and name from the string extra Name.
 * Each keeps its current value when its extra is missing.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemarksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemarksActivity substitute = (RemarksActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    // Keys are case-sensitive, so the caller must put Name with a capital N for the field to
    // change.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("Name", substitute.name);
  }
}
