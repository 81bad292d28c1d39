/*
 * Fills AnchorVideoRecordActivity's anchorAuth field from the launching intent's "AnchorAuthModel"
 * Parcelable extra, as that route declares.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorVideoRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    AnchorVideoRecordActivity substitute = (AnchorVideoRecordActivity)target;
    // getParcelableExtra gives null when the extra is absent.
    substitute.anchorAuth = substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
