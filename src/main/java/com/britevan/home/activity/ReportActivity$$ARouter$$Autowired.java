/*
 * Fills ReportActivity's UserID from the long extra user_id, the same key GiftActivity reads. The
 * field keeps its current value when the extra is absent.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.UserID = substitute.getIntent().getLongExtra("user_id", substitute.UserID);
  }
}
