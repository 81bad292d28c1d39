/*
 * Sets HomePageActivity's anchorId from the launching intent's anchor_id extra when ARouter
 * injects the activity. A missing extra leaves the field unchanged, because its current value is
 * passed as the default.
 */
package com.britevan.homepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageActivity substitute = (HomePageActivity)target;
    substitute.anchorId = substitute.getIntent().getLongExtra("anchor_id", substitute.anchorId);
  }
}
