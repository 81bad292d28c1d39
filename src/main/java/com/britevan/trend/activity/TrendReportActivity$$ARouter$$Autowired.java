package com.britevan.trend.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills TrendReportActivity.trendId, the reported post, from the extra "trendId".
 */
public class TrendReportActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    TrendReportActivity substitute = (TrendReportActivity)target;
    substitute.trendId = substitute.getIntent().getLongExtra("trendId", substitute.trendId);
  }
}
