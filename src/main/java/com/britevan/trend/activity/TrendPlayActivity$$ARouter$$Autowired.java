package com.britevan.trend.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills TrendPlayActivity's fields from its extras; an absent extra leaves the field as it is.
 * beans comes as the Parcelable list that the callers put (withParcelableArrayList).
 */
public class TrendPlayActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    TrendPlayActivity substitute = (TrendPlayActivity)target;
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", substitute.videoType);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.beans = substitute.getIntent().getParcelableArrayListExtra("beans");
    substitute.videoPage = substitute.getIntent().getIntExtra("videoPage", substitute.videoPage);
    substitute.communityType = substitute.getIntent().getIntExtra("communityType", substitute.communityType);
    substitute.communityHotId = substitute.getIntent().getIntExtra("communityHotId", substitute.communityHotId);
    substitute.communityUid = substitute.getIntent().getLongExtra("communityUid", substitute.communityUid);
    substitute.itemPosition = substitute.getIntent().getIntExtra("itemPosition", substitute.itemPosition);
    substitute.commentLocation = substitute.getIntent().getStringExtra("commentLocation");
  }
}
