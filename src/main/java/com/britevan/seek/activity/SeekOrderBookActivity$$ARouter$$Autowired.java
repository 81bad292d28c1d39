/*
 * Fills SeekOrderBookActivity's skillVo from the launching Intent's skillVo Parcelable extra;
 * since getParcelableExtra returns null when the extra is absent, the field is then null.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busseek.modelvo.AppUserSkillVO;

public class SeekOrderBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderBookActivity substitute = (SeekOrderBookActivity)target;
    substitute.skillVo = (AppUserSkillVO) substitute.getIntent().getParcelableExtra("skillVo");
  }
}
