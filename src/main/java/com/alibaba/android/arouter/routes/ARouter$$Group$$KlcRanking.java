package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.ranking.activity.RankActivity;

import java.util.Map;

/**
 * Every key here must start with /KlcRanking/ so the KlcRanking group lookup reaches it.
 */
public class ARouter$$Group$$KlcRanking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcRanking/RankActivity", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/klcranking/rankactivity", "klcranking", null, -1, Integer.MIN_VALUE));
  }
}
