/*
 * Copies three extras into SkillWordActivity when ARouter's inject runs. skillTypeId is read as a
 * long and keeps the field's current value (0 for a new activity) if it is missing. skillTypeName
 * and skillWord become null when absent.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillWordActivity substitute = (SkillWordActivity)target;
    substitute.skillTypeId = substitute.getIntent().getLongExtra("skillTypeId", substitute.skillTypeId);
    substitute.skillTypeName = substitute.getIntent().getStringExtra("skillTypeName");
    substitute.skillWord = substitute.getIntent().getStringExtra("skillWord");
  }
}
