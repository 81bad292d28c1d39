/*
 * ARouter calls this to inject into an EditInformationActivity. It reads the Parcelable extra
 * under "UserInfoDto" from the activity's intent into userInfo. Any other target fails the cast.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInformationActivity substitute = (EditInformationActivity)target;
    substitute.userInfo = substitute.getIntent().getParcelableExtra("UserInfoDto");
  }
}
