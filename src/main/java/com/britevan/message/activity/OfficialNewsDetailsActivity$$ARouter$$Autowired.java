/*
 * Copies the "id" long extra of the starting intent into OfficialNewsDetailsActivity.id.
 */
package com.britevan.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfficialNewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficialNewsDetailsActivity substitute = (OfficialNewsDetailsActivity)target;
    // Without an "id" extra, id keeps its current value, which is Java's default of 0 unless it
    // was set earlier.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
