/*
 * Resolves data binding classes for this module's layouts. getDataBinder turns a layout resource
 * ID into a local number from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, and builds the matching binding class. getLayoutId runs the other way, from a tag string
 * back to the resource ID. Layouts this module does not own yield null or 0, and
 * collectDependencies lists the mappers of other packages so the data binding library can consult
 * them too. Adding a layout means a new constant, an entry in both lookup tables, a switch case
 * and an import, all kept in step.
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

public class LiveDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 22 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout".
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

  /**
   * Highest local number. The initial capacity of 22 given to both lookup tables matches this
   * count; more entries still work, since the tables grow.
   */
  private static final int LAYOUT_WATCHNUMBER = 22;

  /**
   * Maps R.layout resource IDs to the local numbers above. It is filled once, in the static block,
   * when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each line pairs one layout resource with its local number. A layout missing here makes
    // getDataBinder return null for it, even if the switch has a case for it.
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

  /**
   * Returns the binding for a single root view. For example, R.layout.item_live_chat looks up to
   * 4; the view's tag must then be exactly layout/item_live_chat_0, and an ItemLiveChatBindingImpl
   * is built over that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. The method then goes straight to
    // return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what selects and checks the class, so an untagged view of a known layout fails
      // here before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. A different tag on a known layout, for
      // instance one ending in _1 instead of _0, throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_INFOGUARDLISTITME: {
          if ("layout/info_guard_list_itme_0".equals(tag)) {
            return new InfoGuardListItmeBindingImpl(component, view);
          }
          // Throwing instead of falling through to return null stops the call, so a view with a
          // mismatched tag is never bound.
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
        // Last local number, 22. A new layout would take 23 and add its case after this one.
        case  LAYOUT_WATCHNUMBER: {
          if ("layout/watch_number_0".equals(tag)) {
            return new WatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, because every number from 1 to 22 has a case
    // above. Null tells the data binding library that this mapper has no binding for the ID.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource ID. layout/watch_number_0 gives
   * R.layout.watch_number, while a null tag, or any string not in InnerLayoutIdLookup such as
   * layout/watch_number_1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing because HashMap.get returns null for an unknown tag,
    // and unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form. A null or empty array gives null at once. Otherwise only views[0] is
   * examined, and only for a missing tag when the layout belongs to this module. Every path that
   * does not throw returns null, so no layout here is bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the packages this module builds on, in a fixed order. The initial
   * capacity of 7 matches the seven add calls, and a new list and new mapper objects are made on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Turns a local BR variable number into its name. For example, 3 gives callback, and any number
   * outside 0 to 5 gives null, which is SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class. Java initialises it, and so fills sKeys, only on the first use of sKeys,
   * so the names are built only if convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds _all, the data binding library's BR entry for all properties. The remaining
      // names follow in numeric order and must match the numbers callers pass.
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call, by the same holder rule. Its keys are the tag strings
   * the switch in getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys keep the layout/ prefix and the _0 suffix exactly as they appear in the root tags; a
      // key without them would never match.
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
