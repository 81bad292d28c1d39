/*
 * Adds four activity routes under "/KlcImJmessage/" to the caller's route map: two declare
 * extra-name-to-type-code maps and two pass null for no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.imjmessage.activity.ChatRoomActivity;
import com.britevan.imjmessage.activity.ChatSettingActivity;
import com.britevan.imjmessage.activity.ConversationListActivity;
import com.britevan.imjmessage.activity.MyJoinGroupActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcImJmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ChatRoomActivity and ChatSettingActivity both declare isSingle (code 0) and Name (code 8),
    // but the id is keyed TO_UID here and userId in the settings route, so the same value travels
    // under different keys between the two screens.
    atlas.put("/KlcImJmessage/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/klcimjmessage/chatroomactivity", "klcimjmessage", new HashMap<String, Integer>() {{put("TO_UID", 4); put("isSingle", 0); put("Name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/KlcImJmessage/ChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/klcimjmessage/chatsettingactivity", "klcimjmessage", new HashMap<String, Integer>() {{put("isSingle", 0); put("userId", 4); put("Name", 8); }}, -1, Integer.MIN_VALUE));
    // Null, not an empty map, marks a destination with no declared parameters; the last two routes
    // use it.
    atlas.put("/KlcImJmessage/ConversationListActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationListActivity.class, "/klcimjmessage/conversationlistactivity", "klcimjmessage", null, -1, Integer.MIN_VALUE));
    atlas.put("/KlcImJmessage/MyJoinGroupActivity", RouteMeta.build(RouteType.ACTIVITY, MyJoinGroupActivity.class, "/klcimjmessage/myjoingroupactivity", "klcimjmessage", null, -1, Integer.MIN_VALUE));
  }
}
