/*
 * When ARouter injects FollowActivity, this copies the intent extra "TYPE" into its type field. If
 * the extra is absent, the field keeps its current value, which is 0 unless it was set earlier.
 */
package com.britevan.fans.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowActivity substitute = (FollowActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
