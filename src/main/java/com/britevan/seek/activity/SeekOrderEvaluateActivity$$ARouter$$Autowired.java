/*
 * Copies the seekOrderId and TO_UID long extras from the launching Intent into a
 * SeekOrderEvaluateActivity's seekOrderId and toUid fields when inject is called, each keeping the
 * field's current value if its extra is absent.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderEvaluateActivity substitute = (SeekOrderEvaluateActivity)target;
    substitute.seekOrderId= substitute.getIntent().getLongExtra("seekOrderId", substitute.seekOrderId);
    substitute.toUid= substitute.getIntent().getLongExtra("TO_UID", substitute.toUid);
  }
}
