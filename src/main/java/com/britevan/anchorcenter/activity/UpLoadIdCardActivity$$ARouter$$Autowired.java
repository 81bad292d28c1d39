/*
 * Runs when ARouter injects an UpLoadIdCardActivity and copies the launching intent's
 * "AnchorAuthModel" parcelable extra into the screen's authModel field.
 */
package com.britevan.anchorcenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpLoadIdCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpLoadIdCardActivity substitute = (UpLoadIdCardActivity)target;
    // getParcelableExtra returns null when the intent has no such extra, so authModel can still be
    // null after injection.
    substitute.authModel = substitute.getIntent().getParcelableExtra("AnchorAuthModel");
  }
}
