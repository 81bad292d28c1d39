/*
 * Fills SeekMapAddressActivity's address, latitude and longitude from the extras "ADDRESS",
 * "latitude" and "longitude" of its launching Intent. inject casts its target to that activity, so
 * it only works for that class.
 */
package com.britevan.map.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekMapAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekMapAddressActivity substitute = (SeekMapAddressActivity)target;
    // Stays null when the Intent has no "ADDRESS" extra.
    substitute.address = substitute.getIntent().getStringExtra("ADDRESS");
    // The field's current value is the fallback, so a missing extra leaves latitude unchanged (0.0
    // on a fresh activity).
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
  }
}
