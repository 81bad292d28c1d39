/*
 * Copies the launch Intent extras of a TripPublishActivity into its videoPath, videoTimeLong and
 * pictureList fields. pictureList arrives as a string and is parsed into a list of
 * PictureChooseBean by the router's SerializationService. If no such service is registered, that
 * field is left as it was and an error is logged.
 */
package com.britevan.trip.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.videocommon.bean.PictureChooseBean;

import java.util.List;

public class TripPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the result decides below whether
    // pictureList can be filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripPublishActivity substitute = (TripPublishActivity)target;
    substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
    // The field's current value is the default, so a missing extra leaves videoTimeLong unchanged.
    substitute.videoTimeLong = substitute.getIntent().getLongExtra("videoTimeLong", substitute.videoTimeLong);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type List<PictureChooseBean>, so the
      // parser can build typed elements instead of raw maps.
      substitute.pictureList = serializationService.parseObject(substitute.getIntent().getStringExtra("pictureList"), new TypeWrapper<List<PictureChooseBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPicture' in class 'TripPublishActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
