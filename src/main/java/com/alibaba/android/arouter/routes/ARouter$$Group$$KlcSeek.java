/*
 * Registers twenty-two activity routes under "/KlcSeek/" into the caller's route map. Each entry
 * pairs a path key with a RouteMeta holding the class, a lowercase path, group "klcseek", an
 * optional extra-name-to-type-code map, priority -1 and extra value Integer.MIN_VALUE. A given
 * extra name carries the same code in every route here that declares it (seekOrderId 4,
 * skillTypeId 4, skillEditType 3, the seekPicture keys 8). So changing a field's type on one
 * screen means checking every route that declares that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.seek.activity.AnchorSkillListActivity;
import com.britevan.seek.activity.SeekAllTypeActivity;
import com.britevan.seek.activity.SeekAuthActivity;
import com.britevan.seek.activity.SeekOrderAppealActivity;
import com.britevan.seek.activity.SeekOrderBookActivity;
import com.britevan.seek.activity.SeekOrderCancelActivity;
import com.britevan.seek.activity.SeekOrderDetailsActivity;
import com.britevan.seek.activity.SeekOrderEvaluateActivity;
import com.britevan.seek.activity.SeekOrderEvaluateListActivity;
import com.britevan.seek.activity.SeekOrderListActivity;
import com.britevan.seek.activity.SeekOrderRefuseActivity;
import com.britevan.seek.activity.SeekOrderSelectSkillActivity;
import com.britevan.seek.activity.SeekSkillListActivity;
import com.britevan.seek.activity.SkillCompleteActivity;
import com.britevan.seek.activity.SkillEditActivity;
import com.britevan.seek.activity.SkillLabelActivity;
import com.britevan.seek.activity.SkillOverviewActivity;
import com.britevan.seek.activity.SkillPriceActivity;
import com.britevan.seek.activity.SkillSelectActivity;
import com.britevan.seek.activity.SkillTimeActivity;
import com.britevan.seek.activity.SkillWordActivity;
import com.britevan.seek.activity.UserAuthActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcSeek implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AnchorSkillListActivity and SeekAllTypeActivity declare no parameters, so their map argument
    // is null.
    atlas.put("/KlcSeek/AnchorSkillListActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorSkillListActivity.class, "/klcseek/anchorskilllistactivity", "klcseek", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekAllTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SeekAllTypeActivity.class, "/klcseek/seekalltypeactivity", "klcseek", null, -1, Integer.MIN_VALUE));
    // SeekAuthActivity and UserAuthActivity, the last entry, declare the same three picture keys,
    // all code 8, so the two screens take identical extras.
    atlas.put("/KlcSeek/SeekAuthActivity", RouteMeta.build(RouteType.ACTIVITY, SeekAuthActivity.class, "/klcseek/seekauthactivity", "klcseek", new HashMap<String, Integer>() {{put("seekPictureHand", 8); put("seekPictureReverse", 8); put("seekPictureFront", 8); }}, -1, Integer.MIN_VALUE));
    // The appeal, cancel, details and refuse routes each take only seekOrderId with code 4; the
    // evaluate route adds TO_UID, also code 4.
    atlas.put("/KlcSeek/SeekOrderAppealActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderAppealActivity.class, "/klcseek/seekorderappealactivity", "klcseek", new HashMap<String, Integer>() {{put("seekOrderId", 4); }}, -1, Integer.MIN_VALUE));
    // skillVo is code 10 here and in SkillOverviewActivity. skillType, declared by the skill list
    // and price routes, also uses 10 but is a separate name from skillTypeId, which is code 4.
    atlas.put("/KlcSeek/SeekOrderBookActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderBookActivity.class, "/klcseek/seekorderbookactivity", "klcseek", new HashMap<String, Integer>() {{put("skillVo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekOrderCancelActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderCancelActivity.class, "/klcseek/seekordercancelactivity", "klcseek", new HashMap<String, Integer>() {{put("seekOrderId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderDetailsActivity.class, "/klcseek/seekorderdetailsactivity", "klcseek", new HashMap<String, Integer>() {{put("seekOrderId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekOrderEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderEvaluateActivity.class, "/klcseek/seekorderevaluateactivity", "klcseek", new HashMap<String, Integer>() {{put("TO_UID", 4); put("seekOrderId", 4); }}, -1, Integer.MIN_VALUE));
    // The evaluate list takes only TO_UID, code 4, the same key and code as the evaluate route
    // above it.
    atlas.put("/KlcSeek/SeekOrderEvaluateListActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderEvaluateListActivity.class, "/klcseek/seekorderevaluatelistactivity", "klcseek", new HashMap<String, Integer>() {{put("TO_UID", 4); }}, -1, Integer.MIN_VALUE));
    // TYPE is code 3 here, in SkillOverviewActivity, and in every other route in this document
    // that declares it.
    atlas.put("/KlcSeek/SeekOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderListActivity.class, "/klcseek/seekorderlistactivity", "klcseek", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekOrderRefuseActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderRefuseActivity.class, "/klcseek/seekorderrefuseactivity", "klcseek", new HashMap<String, Integer>() {{put("seekOrderId", 4); }}, -1, Integer.MIN_VALUE));
    // userSkillList is the only code 9 entry in this group.
    atlas.put("/KlcSeek/SeekOrderSelectSkillActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderSelectSkillActivity.class, "/klcseek/seekorderselectskillactivity", "klcseek", new HashMap<String, Integer>() {{put("userSkillList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SeekSkillListActivity", RouteMeta.build(RouteType.ACTIVITY, SeekSkillListActivity.class, "/klcseek/seekskilllistactivity", "klcseek", new HashMap<String, Integer>() {{put("skillType", 10); }}, -1, Integer.MIN_VALUE));
    // SkillCompleteActivity declares no parameters, so it passes null.
    atlas.put("/KlcSeek/SkillCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, SkillCompleteActivity.class, "/klcseek/skillcompleteactivity", "klcseek", null, -1, Integer.MIN_VALUE));
    // SkillEditActivity declares twelve extras, the most of any route here. skillHighestPrice and
    // skillLowestPrice are the only code 7 entries in the document, while skillPrice is code 3.
    // Put order in the HashMap has no effect, since entries are found by name.
    atlas.put("/KlcSeek/SkillEditActivity", RouteMeta.build(RouteType.ACTIVITY, SkillEditActivity.class, "/klcseek/skilleditactivity", "klcseek", new HashMap<String, Integer>() {{put("skillTypeId", 4); put("skillTimeIds", 8); put("skillLabelNames", 8); put("skillLabelIds", 8); put("skillPrice", 3); put("skillTimeNames", 8); put("skillHighestPrice", 7); put("skillWord", 8); put("skillImgUrl", 8); put("skillTypeName", 8); put("skillLowestPrice", 7); put("skillEditType", 3); }}, -1, Integer.MIN_VALUE));
    // SkillLabelActivity, SkillTimeActivity and SkillWordActivity each declare a subset of
    // SkillEditActivity's keys with the same codes, e.g. skillLabelIds 8 and skillTypeId 4.
    atlas.put("/KlcSeek/SkillLabelActivity", RouteMeta.build(RouteType.ACTIVITY, SkillLabelActivity.class, "/klcseek/skilllabelactivity", "klcseek", new HashMap<String, Integer>() {{put("skillTypeId", 4); put("skillLabelIds", 8); }}, -1, Integer.MIN_VALUE));
    // SkillOverviewActivity combines skillTypeId 4, skillVo 10, TYPE 3 and userId 4, the only
    // KlcSeek route that declares userId.
    atlas.put("/KlcSeek/SkillOverviewActivity", RouteMeta.build(RouteType.ACTIVITY, SkillOverviewActivity.class, "/klcseek/skilloverviewactivity", "klcseek", new HashMap<String, Integer>() {{put("skillTypeId", 4); put("skillVo", 10); put("TYPE", 3); put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SkillPriceActivity", RouteMeta.build(RouteType.ACTIVITY, SkillPriceActivity.class, "/klcseek/skillpriceactivity", "klcseek", new HashMap<String, Integer>() {{put("skillType", 10); }}, -1, Integer.MIN_VALUE));
    // skillEditType keeps code 3, matching its value in SkillEditActivity.
    atlas.put("/KlcSeek/SkillSelectActivity", RouteMeta.build(RouteType.ACTIVITY, SkillSelectActivity.class, "/klcseek/skillselectactivity", "klcseek", new HashMap<String, Integer>() {{put("skillEditType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SkillTimeActivity", RouteMeta.build(RouteType.ACTIVITY, SkillTimeActivity.class, "/klcseek/skilltimeactivity", "klcseek", new HashMap<String, Integer>() {{put("skillTimeIds", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/SkillWordActivity", RouteMeta.build(RouteType.ACTIVITY, SkillWordActivity.class, "/klcseek/skillwordactivity", "klcseek", new HashMap<String, Integer>() {{put("skillTypeId", 4); put("skillWord", 8); put("skillTypeName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcSeek/UserAuthActivity", RouteMeta.build(RouteType.ACTIVITY, UserAuthActivity.class, "/klcseek/userauthactivity", "klcseek", new HashMap<String, Integer>() {{put("seekPictureHand", 8); put("seekPictureReverse", 8); put("seekPictureFront", 8); }}, -1, Integer.MIN_VALUE));
  }
}
