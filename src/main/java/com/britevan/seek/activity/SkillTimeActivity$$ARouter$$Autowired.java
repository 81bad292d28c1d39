/*
 * Copies the "skillTimeIds" string extra into SkillTimeActivity.skillTimeIds when ARouter's inject
 * runs. The field becomes null when the extra is absent.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillTimeActivity substitute = (SkillTimeActivity)target;
    substitute.skillTimeIds = substitute.getIntent().getStringExtra("skillTimeIds");
  }
}
