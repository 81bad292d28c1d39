package com.britevan.trend.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills TrendTopicActivity's topic id and name from the extras "hotId" and "Name".
 */
public class TrendTopicActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    TrendTopicActivity substitute = (TrendTopicActivity)target;
    substitute.hotId = substitute.getIntent().getIntExtra("hotId", substitute.hotId);
    substitute.topicName = substitute.getIntent().getStringExtra("Name");
  }
}
