/*
 * Copies the seekOrderId long extra from the launching Intent into a SeekOrderCancelActivity when
 * inject is called with it, keeping the field's current value if the extra is absent.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderCancelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekOrderCancelActivity substitute = (SeekOrderCancelActivity)target;
    substitute.seekOrderId= substitute.getIntent().getLongExtra("seekOrderId", substitute.seekOrderId);
  }
}
