/*
 * Copies the "seekOrderId" long extra from the target activity's launching Intent into its
 * seekOrderId field during router injection.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeekOrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SeekOrderDetailsActivity substitute = (SeekOrderDetailsActivity)target;
        // Passing the field itself as the default leaves it unchanged when the Intent has no such
        // extra.
        substitute.seekOrderId = substitute.getIntent().getLongExtra("seekOrderId", substitute.seekOrderId);
    }
}
