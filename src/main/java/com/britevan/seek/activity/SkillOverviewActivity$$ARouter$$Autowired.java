/*
 * Copies the launch intent extras TYPE, skillVo, userId and skillTypeId into the matching fields
 * of a SkillOverviewActivity; the int and long fields keep their current value when an extra is
 * missing, while skillVo becomes null.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillOverviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillOverviewActivity substitute = (SkillOverviewActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.skillVo = substitute.getIntent().getParcelableExtra("skillVo");
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    substitute.skillTypeId = substitute.getIntent().getLongExtra("skillTypeId", substitute.skillTypeId);
  }
}
