/*
 * Fills the KlcAnchorCenter route group. When ARouter first resolves a path under this group, it
 * calls loadInto, which maps each of three activity paths to a RouteMeta holding the target class
 * and the extras its autowiring reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.anchorcenter.activity.AnchorVideoRecordActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.UpLoadIdCardActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every key here must start with /KlcAnchorCenter/ so the KlcAnchorCenter group lookup reaches it.
 */
public class ARouter$$Group$$KlcAnchorCenter implements IRouteGroup {
  /**
   * Keys are the mixed-case paths that callers build, such as ApplyAnchorActivity's
   * "/KlcAnchorCenter/UpLoadIdCardActivity"; the lowercase copy is the path kept inside the meta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AnchorAuthModel is a Parcelable (kind 10).
    atlas.put("/KlcAnchorCenter/AnchorVideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorVideoRecordActivity.class, "/klcanchorcenter/anchorvideorecordactivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, Integer.MIN_VALUE));
    // There is no extras map, so nothing is declared for autowiring.
    atlas.put("/KlcAnchorCenter/ApplyAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/klcanchorcenter/applyanchoractivity", "klcanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcAnchorCenter/UpLoadIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpLoadIdCardActivity.class, "/klcanchorcenter/uploadidcardactivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, Integer.MIN_VALUE));
  }
}
