/*
 * Copies the three picture strings from the launching intent's extras into a UserAuthActivity's
 * public fields, using the same keys as its @Autowired annotations, and also fetches ARouter's
 * SerializationService by type.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserAuthActivity substitute = (UserAuthActivity)target;
    // A missing extra yields null here, which the activity's initData treats the same as an empty
    // string.
    substitute.frontPicture = substitute.getIntent().getStringExtra("seekPictureFront");
    substitute.reversePicture = substitute.getIntent().getStringExtra("seekPictureReverse");
    substitute.handPicture = substitute.getIntent().getStringExtra("seekPictureHand");
  }
}
