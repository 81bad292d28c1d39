/*
 * Copies the "guardId" long extra of the starting intent into GuardTaActivity.guardId.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardTaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardTaActivity substitute = (GuardTaActivity)target;
    // With no "guardId" extra, guardId keeps whatever value it already holds.
    substitute.guardId = substitute.getIntent().getLongExtra("guardId", substitute.guardId);
  }
}
