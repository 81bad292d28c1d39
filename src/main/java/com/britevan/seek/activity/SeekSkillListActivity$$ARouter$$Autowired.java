/*
 * Fills SeekSkillListActivity's route parameter: inject casts the target and reads the Parcelable
 * "skillType" extra from its intent into the skillType field.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekSkillListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekSkillListActivity substitute = (SeekSkillListActivity)target;
    // No default is kept here, so a launch without this extra leaves skillType null.
    substitute.skillType = substitute.getIntent().getParcelableExtra("skillType");
  }
}
