/*
 * Fills NotifyDetailsListActivity's title and notifyId fields from the extras of the intent that
 * started it, under the keys "title" and "notifyId".
 */
package com.britevan.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotifyDetailsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotifyDetailsListActivity substitute = (NotifyDetailsListActivity)target;
    // A missing title extra sets title to null; a missing notifyId extra leaves the field's
    // current value in place.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.notifyId = substitute.getIntent().getLongExtra("notifyId", substitute.notifyId);
  }
}
