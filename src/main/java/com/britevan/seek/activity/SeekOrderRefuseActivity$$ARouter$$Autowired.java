/*
 * Copies the seekOrderId long extra from the launching intent into SeekOrderRefuseActivity's
 * public field when ARouter injects into it.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderRefuseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderRefuseActivity substitute = (SeekOrderRefuseActivity)target;
    // A missing extra leaves the field's current value in place.
    substitute.seekOrderId = substitute.getIntent().getLongExtra("seekOrderId", substitute.seekOrderId);
  }
}
