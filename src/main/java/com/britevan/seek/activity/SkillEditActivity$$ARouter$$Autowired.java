/*
 * Copies the launch Intent's extras into the fields of a SkillEditActivity when ARouter injects
 * it. Each key read here is the name given in that field's @Autowired annotation.
 */
package com.britevan.seek.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkillEditActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillEditActivity substitute = (SkillEditActivity)target;
    // Numeric extras use the field's current value as the default, so a missing key leaves the
    // field unchanged. For example, editType stays 0, which the activity treats as the add case.
    substitute.editType = substitute.getIntent().getIntExtra("skillEditType", substitute.editType);
    substitute.skillTypeId = substitute.getIntent().getLongExtra("skillTypeId", substitute.skillTypeId);
    substitute.skillTypeName = substitute.getIntent().getStringExtra("skillTypeName");
    substitute.skillPrice = substitute.getIntent().getIntExtra("skillPrice", substitute.skillPrice);
    substitute.highestPrice = substitute.getIntent().getDoubleExtra("skillHighestPrice", substitute.highestPrice);
    substitute.lowestPrice = substitute.getIntent().getDoubleExtra("skillLowestPrice", substitute.lowestPrice);
    // String extras have no default, so a missing key makes the field null, even pictureUrls with
    // its "" initializer. The activity therefore tests these fields with TextUtils.isEmpty.
    substitute.pictureUrls = substitute.getIntent().getStringExtra("skillImgUrl");
    substitute.timeIds = substitute.getIntent().getStringExtra("skillTimeIds");
    substitute.timeNames = substitute.getIntent().getStringExtra("skillTimeNames");
    substitute.labelIds = substitute.getIntent().getStringExtra("skillLabelIds");
    substitute.labelNames = substitute.getIntent().getStringExtra("skillLabelNames");
    substitute.skillWord = substitute.getIntent().getStringExtra("skillWord");
  }
}
