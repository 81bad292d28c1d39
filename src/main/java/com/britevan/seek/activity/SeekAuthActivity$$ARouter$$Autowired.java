/*
 * Copies three string extras from the launching intent into the matching public picture fields of
 * SeekAuthActivity. The keys match the names in that activity's @Autowired annotations.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SeekAuthActivity. A missing extra leaves its field null.
    SeekAuthActivity substitute = (SeekAuthActivity)target;
    substitute.frontPicture = substitute.getIntent().getStringExtra("seekPictureFront");
    substitute.reversePicture = substitute.getIntent().getStringExtra("seekPictureReverse");
    substitute.handPicture = substitute.getIntent().getStringExtra("seekPictureHand");
  }
}
