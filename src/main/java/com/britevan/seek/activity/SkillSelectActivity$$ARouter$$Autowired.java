/*
 * Sets SkillSelectActivity.skillEditType from the "skillEditType" int extra. When the extra is
 * absent it keeps the field's current value, which is 0 for a new activity.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillSelectActivity substitute = (SkillSelectActivity)target;
    substitute.skillEditType = substitute.getIntent().getIntExtra("skillEditType", substitute.skillEditType);
  }
}
