/*
 * Copies the "ApiUserVideo" parcelable extra from the launching intent into the userVideo field of
 * the TripPlayVideoActivity passed to inject. The router's serialization service is looked up
 * first and kept in a field.
 */
package com.britevan.trip.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUserVideo;

public class TripPlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripPlayVideoActivity substitute = (TripPlayVideoActivity)target;
    // The key "ApiUserVideo" matches the name in the field's @Autowired annotation. The cast means
    // target must be a TripPlayVideoActivity.
    substitute.userVideo = (com.britevan.buscommon.modelvo.ApiUserVideo)substitute.getIntent().getParcelableExtra("ApiUserVideo");
  }
}
