/*
 * Fills SeekMapActivity's city, latitude and longitude from its launch intent when ARouter injects
 * it. A missing latitude or longitude keeps the field's current value, which is 0 unless it was
 * set earlier, while a missing city sets the field to null.
 */
package com.britevan.map.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeekMapActivity substitute = (SeekMapActivity)target;
    // getStringExtra gives null when the extra is absent, and SeekMapActivity then replaces an
    // empty city with ConfigManager's "city".
    substitute.city = substitute.getIntent().getStringExtra("city");
    // If both coordinates are left at 0, SeekMapActivity replaces them with the stored place.
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
  }
}
