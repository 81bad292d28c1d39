/*
 * Copies the route extras into NameActivity's fields: TYPE and operationType as ints, editOther as
 * a string, and AnchorAuthModel as a Parcelable. Each int keeps its current value when its key is
 * missing.
 */
package com.britevan.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NameActivity substitute = (NameActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    // editOther is read through getExtras, so with no extras bundle, or with no such key, it keeps
    // its old value. AnchorAuthModel has no default and becomes null when absent.
    substitute.editOther = substitute.getIntent().getExtras() == null ? substitute.editOther : substitute.getIntent().getExtras().getString("editOther", substitute.editOther);
    substitute.AnchorAuthModel = substitute.getIntent().getParcelableExtra("AnchorAuthModel");
    substitute.operationType = substitute.getIntent().getIntExtra("operationType", substitute.operationType);
  }
}
