/*
 * Router injector for SeekOrderSelectSkillActivity: when inject is called, it reads the parcelable
 * list "userSkillList" from the activity's intent into its field.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderSelectSkillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SeekOrderSelectSkillActivity, or this cast throws ClassCastException.
    SeekOrderSelectSkillActivity substitute = (SeekOrderSelectSkillActivity)target;
    // HomePageActivity sends the list with withParcelableArrayList.
    substitute.userSkillList = substitute.getIntent().getParcelableArrayListExtra("userSkillList");
  }
}
