/*
 * Fills SkillLabelActivity's route parameters from its intent: skillTypeId from the long
 * "skillTypeId" extra and skillLabelIds from the string "skillLabelIds" extra.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillLabelActivity substitute = (SkillLabelActivity)target;
    // Passing the field as the default keeps its current value, 0 unless already set, when the
    // extra is absent.
    substitute.skillTypeId = substitute.getIntent().getLongExtra("skillTypeId", substitute.skillTypeId);
    substitute.skillLabelIds = substitute.getIntent().getStringExtra("skillLabelIds");
  }
}
