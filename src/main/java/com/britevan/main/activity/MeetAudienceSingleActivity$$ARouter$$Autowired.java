/*
 * When ARouter injects a MeetAudienceSingleActivity, this fills titleText and payCallConfig from
 * the launching intent's extras. The config arrives as a string, and ARouter's
 * SerializationService turns it back into an ApiCfgPayCallOneVsOne.
 */
package com.britevan.main.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;

public class MeetAudienceSingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetAudienceSingleActivity substitute = (MeetAudienceSingleActivity)target;
    // titleText is null when the intent has no "titleName" extra.
    substitute.titleText = substitute.getIntent().getStringExtra("titleName");
    // Without a registered SerializationService the config cannot be parsed, so payCallConfig
    // keeps its value and only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic target type to parseObject.
      substitute.payCallConfig = serializationService.parseObject(substitute.getIntent().getStringExtra("ApiCfgPayCallOneVsOne"), new TypeWrapper<ApiCfgPayCallOneVsOne>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'payCallConfig' in class 'MeetAudienceSingleActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
