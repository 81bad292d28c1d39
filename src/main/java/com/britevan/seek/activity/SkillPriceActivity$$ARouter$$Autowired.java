/*
 * Copies the "skillType" Parcelable extra from the launching Intent into
 * SkillPriceActivity.skillType when ARouter's inject runs on that activity. It casts the target,
 * so passing any other object throws ClassCastException.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busseek.modelvo.AppSkillTypeVO;

public class SkillPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillPriceActivity substitute = (SkillPriceActivity)target;
    substitute.skillType = (AppSkillTypeVO) substitute.getIntent().getParcelableExtra("skillType");
  }
}
