/*
 * When ARouter injects a LiveRecommendActivity, this copies the "userId" long extra from the
 * launching intent into the activity's userId field.
 */
package com.britevan.main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRecommendActivity substitute = (LiveRecommendActivity)target;
    // The field's current value is the default, so an intent without "userId" leaves the field
    // unchanged.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
