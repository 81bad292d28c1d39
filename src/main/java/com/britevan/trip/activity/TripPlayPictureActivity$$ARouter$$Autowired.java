/*
 * Copies two intent extras into a TripPlayPictureActivity: the parcelable post under
 * "ApiUserVideo" and the int "index".
 */
package com.britevan.trip.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.britevan.buscommon.modelvo.ApiUserVideo;

public class TripPlayPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripPlayPictureActivity substitute = (TripPlayPictureActivity)target;
    substitute.userVideo = (ApiUserVideo) substitute.getIntent().getParcelableExtra("ApiUserVideo");
    // getIntExtra falls back to the field's current value, so the activity's initializer of 0 acts
    // as the default.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
