/*
 * Copies the seekOrderId long extra from the launching Intent into the target
 * SeekOrderAppealActivity's field, keeping the field's current value when the Intent carries no
 * such extra.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderAppealActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderAppealActivity substitute = (SeekOrderAppealActivity)target;
    // getLongExtra falls back to the field's present value, so a missing extra leaves seekOrderId
    // as it was before injection.
    substitute.seekOrderId = substitute.getIntent().getLongExtra("seekOrderId", substitute.seekOrderId);
  }
}
