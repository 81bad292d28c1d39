/*
 * Fills GiftActivity's userId from the long extra user_id on injection. When the extra is absent
 * the field keeps its current value, because that value is passed as the default.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftActivity substitute = (GiftActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
