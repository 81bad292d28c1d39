/*
 * Connects this module's layout resources to their binding classes and hands other layouts on to
 * the mappers of the modules it depends on. getDataBinder turns an R.layout id into a local case
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other
 * way, from a tag string to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name. All tables are static, are filled once in static initializers
 * and are only read afterwards.
 */
package com.britevan.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.databinding.InfoGuardListItmeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdminListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdsBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveChatBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGapListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildRoomBindingImpl;
import com.britevan.livecommon.databinding.ItemLivePkTimeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveUserBindingImpl;
import com.britevan.livecommon.databinding.ItemOne2oneEvaluateLabelBindingImpl;
import com.britevan.livecommon.databinding.ItemOooLaunchLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomModeLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomMoreButtonLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestGiftBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestPriceBindingImpl;
import com.britevan.livecommon.databinding.ItemUserContributionBindingImpl;
import com.britevan.livecommon.databinding.ItemWatchNumberBindingImpl;
import com.britevan.livecommon.databinding.KickListItmeBindingImpl;
import com.britevan.livecommon.databinding.TodayProfitBindingImpl;
import com.britevan.livecommon.databinding.TotalProfitBindingImpl;
import com.britevan.livecommon.databinding.UserContributionBindingImpl;
import com.britevan.livecommon.databinding.WatchNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a new LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If one is missed, lookups by id and by tag stop agreeing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 on purpose, because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 has to stay free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_INFOGUARDLISTITME = 1;

  private static final int LAYOUT_ITEMLIVEADMINLIST = 2;

  private static final int LAYOUT_ITEMLIVEADS = 3;

  private static final int LAYOUT_ITEMLIVECHAT = 4;

  private static final int LAYOUT_ITEMLIVEGAPLIST = 5;

  private static final int LAYOUT_ITEMLIVEGUILD = 6;

  private static final int LAYOUT_ITEMLIVEGUILDROOM = 7;

  private static final int LAYOUT_ITEMLIVEPKTIME = 8;

  private static final int LAYOUT_ITEMLIVEUSER = 9;

  private static final int LAYOUT_ITEMONE2ONEEVALUATELABEL = 10;

  private static final int LAYOUT_ITEMOOOLAUNCHLAYOUT = 11;

  private static final int LAYOUT_ITEMROOMMODELAYOUT = 12;

  private static final int LAYOUT_ITEMROOMMOREBUTTONLAYOUT = 13;

  private static final int LAYOUT_ITEMTREASURECHESTGIFT = 14;

  private static final int LAYOUT_ITEMTREASURECHESTPRICE = 15;

  private static final int LAYOUT_ITEMUSERCONTRIBUTION = 16;

  private static final int LAYOUT_ITEMWATCHNUMBER = 17;

  private static final int LAYOUT_KICKLISTITME = 18;

  private static final int LAYOUT_TODAYPROFIT = 19;

  private static final int LAYOUT_TOTALPROFIT = 20;

  private static final int LAYOUT_USERCONTRIBUTION = 21;

  private static final int LAYOUT_WATCHNUMBER = 22;

  /**
   * Holds the 22 layouts below, one per LAYOUT_ constant; the size given is only the starting
   * capacity, so more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are the app-wide R.layout resource ids, values the local numbers 1 to 22 that the
    // switch in getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_guard_list_itme, LAYOUT_INFOGUARDLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_admin_list, LAYOUT_ITEMLIVEADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ads, LAYOUT_ITEMLIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, LAYOUT_ITEMLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gap_list, LAYOUT_ITEMLIVEGAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild, LAYOUT_ITEMLIVEGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild_room, LAYOUT_ITEMLIVEGUILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_time, LAYOUT_ITEMLIVEPKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user, LAYOUT_ITEMLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_evaluate_label, LAYOUT_ITEMONE2ONEEVALUATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ooo_launch_layout, LAYOUT_ITEMOOOLAUNCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_mode_layout, LAYOUT_ITEMROOMMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_more_button_layout, LAYOUT_ITEMROOMMOREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_gift, LAYOUT_ITEMTREASURECHESTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_price, LAYOUT_ITEMTREASURECHESTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contribution, LAYOUT_ITEMUSERCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_number, LAYOUT_ITEMWATCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_list_itme, LAYOUT_KICKLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_profit, LAYOUT_TODAYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_profit, LAYOUT_TOTALPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contribution, LAYOUT_USERCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_number, LAYOUT_WATCHNUMBER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so the test below skips the switch and the method returns
    // null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper knows, so a foreign layout with an untagged
      // view still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case works the same way: it compares the tag with one fixed string, returns a new
      // binding on a match and throws otherwise, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_INFOGUARDLISTITME: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, simply fails the test. For example, a view inflated from item_live_chat with
          // tag "layout/item_live_chat_0" gets an ItemLiveChatBindingImpl, while tag
          // "layout/item_live_chat_1" is rejected.
          if ("layout/info_guard_list_itme_0".equals(tag)) {
            return new InfoGuardListItmeBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, which shows whether the
          // wrong view was passed or the tag was changed.
          throw new IllegalArgumentException("The tag for info_guard_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEADMINLIST: {
          if ("layout/item_live_admin_list_0".equals(tag)) {
            return new ItemLiveAdminListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_admin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEADS: {
          if ("layout/item_live_ads_0".equals(tag)) {
            return new ItemLiveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHAT: {
          if ("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGAPLIST: {
          if ("layout/item_live_gap_list_0".equals(tag)) {
            return new ItemLiveGapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gap_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGUILD: {
          if ("layout/item_live_guild_0".equals(tag)) {
            return new ItemLiveGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGUILDROOM: {
          if ("layout/item_live_guild_room_0".equals(tag)) {
            return new ItemLiveGuildRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPKTIME: {
          if ("layout/item_live_pk_time_0".equals(tag)) {
            return new ItemLivePkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_pk_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUSER: {
          if ("layout/item_live_user_0".equals(tag)) {
            return new ItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONEEVALUATELABEL: {
          if ("layout/item_one2one_evaluate_label_0".equals(tag)) {
            return new ItemOne2oneEvaluateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_evaluate_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOOOLAUNCHLAYOUT: {
          if ("layout/item_ooo_launch_layout_0".equals(tag)) {
            return new ItemOooLaunchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ooo_launch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMODELAYOUT: {
          if ("layout/item_room_mode_layout_0".equals(tag)) {
            return new ItemRoomModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMOREBUTTONLAYOUT: {
          if ("layout/item_room_more_button_layout_0".equals(tag)) {
            return new ItemRoomMoreButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_more_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREASURECHESTGIFT: {
          if ("layout/item_treasure_chest_gift_0".equals(tag)) {
            return new ItemTreasureChestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREASURECHESTPRICE: {
          if ("layout/item_treasure_chest_price_0".equals(tag)) {
            return new ItemTreasureChestPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCONTRIBUTION: {
          if ("layout/item_user_contribution_0".equals(tag)) {
            return new ItemUserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHNUMBER: {
          if ("layout/item_watch_number_0".equals(tag)) {
            return new ItemWatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_number is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKLISTITME: {
          if ("layout/kick_list_itme_0".equals(tag)) {
            return new KickListItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kick_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYPROFIT: {
          if ("layout/today_profit_0".equals(tag)) {
            return new TodayProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALPROFIT: {
          if ("layout/total_profit_0".equals(tag)) {
            return new TotalProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCONTRIBUTION: {
          if ("layout/user_contribution_0".equals(tag)) {
            return new UserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_contribution is invalid. Received: " + tag);
        }
        // Last of the 22 cases; its number 22 is the highest value INTERNAL_LAYOUT_ID_LOOKUP can
        // return.
        case  LAYOUT_WATCHNUMBER: {
          if ("layout/watch_number_0".equals(tag)) {
            return new WatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return on a null or empty array guarantees that views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag there throws for any layout this module
      // knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view always ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null straight into int would
    // throw, so the conditional turns it into 0. For example, "layout/watch_number_0" gives
    // R.layout.watch_number, while "layout/watch_number_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the six keys 0 to 5, so callers must handle
    // a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list, so callers may change it without touching this mapper; the
    // capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static initializer runs only when sKeys is first
   * touched, which is the first convertBrIdToString call, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys are integer variable ids and values their names; the ids run from 0 to 5 with no
      // gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
    }
  }

  /**
   * Same deferred loading as InnerBrLookup: the table is built on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must be exactly the string tested for the same layout in getDataBinder; otherwise
      // a tag that getLayoutId accepts would then be rejected there with IllegalArgumentException.
      sKeys.put("layout/info_guard_list_itme_0", R.layout.info_guard_list_itme);
      sKeys.put("layout/item_live_admin_list_0", R.layout.item_live_admin_list);
      sKeys.put("layout/item_live_ads_0", R.layout.item_live_ads);
      sKeys.put("layout/item_live_chat_0", R.layout.item_live_chat);
      sKeys.put("layout/item_live_gap_list_0", R.layout.item_live_gap_list);
      sKeys.put("layout/item_live_guild_0", R.layout.item_live_guild);
      sKeys.put("layout/item_live_guild_room_0", R.layout.item_live_guild_room);
      sKeys.put("layout/item_live_pk_time_0", R.layout.item_live_pk_time);
      sKeys.put("layout/item_live_user_0", R.layout.item_live_user);
      sKeys.put("layout/item_one2one_evaluate_label_0", R.layout.item_one2one_evaluate_label);
      sKeys.put("layout/item_ooo_launch_layout_0", R.layout.item_ooo_launch_layout);
      sKeys.put("layout/item_room_mode_layout_0", R.layout.item_room_mode_layout);
      sKeys.put("layout/item_room_more_button_layout_0", R.layout.item_room_more_button_layout);
      sKeys.put("layout/item_treasure_chest_gift_0", R.layout.item_treasure_chest_gift);
      sKeys.put("layout/item_treasure_chest_price_0", R.layout.item_treasure_chest_price);
      sKeys.put("layout/item_user_contribution_0", R.layout.item_user_contribution);
      sKeys.put("layout/item_watch_number_0", R.layout.item_watch_number);
      sKeys.put("layout/kick_list_itme_0", R.layout.kick_list_itme);
      sKeys.put("layout/today_profit_0", R.layout.today_profit);
      sKeys.put("layout/total_profit_0", R.layout.total_profit);
      sKeys.put("layout/user_contribution_0", R.layout.user_contribution);
      sKeys.put("layout/watch_number_0", R.layout.watch_number);
    }
  }
}
