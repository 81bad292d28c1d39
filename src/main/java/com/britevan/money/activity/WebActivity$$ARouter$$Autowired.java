/*
 * Copies the weburl and WebActivityType extras from the WebActivity's intent into its fields. A
 * missing WebActivityType keeps the field's current value, and a missing weburl leaves null.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.weburl = substitute.getIntent().getStringExtra("weburl");
    substitute.webActivityType = substitute.getIntent().getIntExtra("WebActivityType", substitute.webActivityType);
  }
}
