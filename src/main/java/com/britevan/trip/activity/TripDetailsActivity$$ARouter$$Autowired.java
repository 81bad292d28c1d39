/*
 * Copies the parcelable intent extra "ApiUserVideo" into the userVideo field of the
 * TripDetailsActivity passed to inject. The same key is used when that activity forwards the post
 * to its play screens.
 */
package com.britevan.trip.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.britevan.buscommon.modelvo.ApiUserVideo;

public class TripDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripDetailsActivity substitute = (TripDetailsActivity)target;
    substitute.userVideo = (ApiUserVideo) substitute.getIntent().getParcelableExtra("ApiUserVideo");
  }
}
