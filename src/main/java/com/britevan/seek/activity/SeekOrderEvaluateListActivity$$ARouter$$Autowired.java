/*
 * Copies the TO_UID long extra from the launching Intent into a SeekOrderEvaluateListActivity's
 * toUid when inject is called, keeping the field's current value if the extra is absent.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderEvaluateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderEvaluateListActivity substitute = (SeekOrderEvaluateListActivity)target;
    substitute.toUid= substitute.getIntent().getLongExtra("TO_UID", substitute.toUid);
  }
}
