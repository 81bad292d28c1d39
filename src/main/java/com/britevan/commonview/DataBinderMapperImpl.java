/*
 * Maps the R.layout values of fourteen layouts to their binding classes and back. getLayoutId
 * turns a root-view tag such as "layout/item_live_gift_0" into an R.layout value through
 * InnerLayoutIdLookup. getDataBinder then turns that value into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the same string, and builds the
 * matching binding. convertBrIdToString maps variable ids to names through InnerBrLookup. The
 * three tables are static, filled once when each class loads and only read afterwards, and must
 * agree on layouts and tag strings.
 */
package com.britevan.commonview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.databinding.FansPrivilegeItmeBindingImpl;
import com.britevan.commonview.databinding.FloatingScreenBindingImpl;
import com.britevan.commonview.databinding.ItemFansGroupListLayoutBindingImpl;
import com.britevan.commonview.databinding.ItemFansGroupRankBindingImpl;
import com.britevan.commonview.databinding.ItemGiftPersonLayoutBindingImpl;
import com.britevan.commonview.databinding.ItemLiveGiftBindingImpl;
import com.britevan.commonview.databinding.ItemLiveGiftCountBindingImpl;
import com.britevan.commonview.databinding.ItemRedPacketReceiveRecordBindingImpl;
import com.britevan.commonview.databinding.ItemReportImageBindingImpl;
import com.britevan.commonview.databinding.ItemSeekSkillLabelBindingImpl;
import com.britevan.commonview.databinding.ItemWillBillGiftBindingImpl;
import com.britevan.commonview.databinding.LivemusiclibraryBindingImpl;
import com.britevan.commonview.databinding.LivemusiclistBindingImpl;
import com.britevan.commonview.databinding.LivemusicuploadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 14 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout not handled here.
   */
  private static final int LAYOUT_FANSPRIVILEGEITME = 1;

  private static final int LAYOUT_FLOATINGSCREEN = 2;

  private static final int LAYOUT_ITEMFANSGROUPLISTLAYOUT = 3;

  private static final int LAYOUT_ITEMFANSGROUPRANK = 4;

  private static final int LAYOUT_ITEMGIFTPERSONLAYOUT = 5;

  private static final int LAYOUT_ITEMLIVEGIFT = 6;

  private static final int LAYOUT_ITEMLIVEGIFTCOUNT = 7;

  private static final int LAYOUT_ITEMREDPACKETRECEIVERECORD = 8;

  private static final int LAYOUT_ITEMREPORTIMAGE = 9;

  private static final int LAYOUT_ITEMSEEKSKILLLABEL = 10;

  private static final int LAYOUT_ITEMWILLBILLGIFT = 11;

  private static final int LAYOUT_LIVEMUSICLIBRARY = 12;

  private static final int LAYOUT_LIVEMUSICLIST = 13;

  private static final int LAYOUT_LIVEMUSICUPLOAD = 14;

  /**
   * Keyed by R.layout value, valued by the local index above; capacity 14 matches the fourteen
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout appears once here, once in the switch of getDataBinder and once in
    // InnerLayoutIdLookup, so adding or renaming a layout means changing all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_privilege_itme, LAYOUT_FANSPRIVILEGEITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_screen, LAYOUT_FLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_list_layout, LAYOUT_ITEMFANSGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_rank, LAYOUT_ITEMFANSGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_person_layout, LAYOUT_ITEMGIFTPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift_count, LAYOUT_ITEMLIVEGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_receive_record, LAYOUT_ITEMREDPACKETRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image, LAYOUT_ITEMREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_skill_label, LAYOUT_ITEMSEEKSKILLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_will_bill_gift, LAYOUT_ITEMWILLBILLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclibrary, LAYOUT_LIVEMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclist, LAYOUT_LIVEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusicupload, LAYOUT_LIVEMUSICUPLOAD);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not among the fourteen
   * layouts above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId never put in the static block yields 0 here and skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading the tag before the switch means an untagged view fails with a RuntimeException for
      // every known layout, while a tag that is present but wrong gets the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FANSPRIVILEGEITME: {
          // Trace: layoutId R.layout.fans_privilege_itme gives index 1, and a tag of
          // "layout/fans_privilege_itme_0" builds FansPrivilegeItmeBindingImpl; any other tag,
          // such as one naming a different layout, throws with the received tag in the message.
          // Calling equals on the literal also keeps a non-String tag from matching.
          if ("layout/fans_privilege_itme_0".equals(tag)) {
            return new FansPrivilegeItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_privilege_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSCREEN: {
          if ("layout/floating_screen_0".equals(tag)) {
            return new FloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPLISTLAYOUT: {
          if ("layout/item_fans_group_list_layout_0".equals(tag)) {
            return new ItemFansGroupListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPRANK: {
          if ("layout/item_fans_group_rank_0".equals(tag)) {
            return new ItemFansGroupRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPERSONLAYOUT: {
          if ("layout/item_gift_person_layout_0".equals(tag)) {
            return new ItemGiftPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFT: {
          if ("layout/item_live_gift_0".equals(tag)) {
            return new ItemLiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFTCOUNT: {
          if ("layout/item_live_gift_count_0".equals(tag)) {
            return new ItemLiveGiftCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETRECEIVERECORD: {
          if ("layout/item_red_packet_receive_record_0".equals(tag)) {
            return new ItemRedPacketReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGE: {
          if ("layout/item_report_image_0".equals(tag)) {
            return new ItemReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKSKILLLABEL: {
          if ("layout/item_seek_skill_label_0".equals(tag)) {
            return new ItemSeekSkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWILLBILLGIFT: {
          if ("layout/item_will_bill_gift_0".equals(tag)) {
            return new ItemWillBillGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_will_bill_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIBRARY: {
          if ("layout/livemusiclibrary_0".equals(tag)) {
            return new LivemusiclibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIST: {
          if ("layout/livemusiclist_0".equals(tag)) {
            return new LivemusiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICUPLOAD: {
          if ("layout/livemusicupload_0".equals(tag)) {
            return new LivemusicuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusicupload is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an index of 0, since every positive value the lookup can return has a case
    // that returns or throws.
    return null;
  }

  /**
   * Variant taking several views; only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the other direction, from a tag string to an R.layout value, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a miss becomes 0 first; for example
    // "layout/item_live_gift_0" gives R.layout.item_live_gift, while "layout/item_live_gift_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers get null rather than
    // an exception; id 3 gives "bean", id 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding four other mappers in a fixed order; the capacity of 4
   * fits them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.map.MapDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString, initialised on the first use of this nested class
   * rather than with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids run from 0 through 4 with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, initialised on its first use, as InnerBrLookup is.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
      // compares against, so a tag found here also passes the check there.
      sKeys.put("layout/fans_privilege_itme_0", R.layout.fans_privilege_itme);
      sKeys.put("layout/floating_screen_0", R.layout.floating_screen);
      sKeys.put("layout/item_fans_group_list_layout_0", R.layout.item_fans_group_list_layout);
      sKeys.put("layout/item_fans_group_rank_0", R.layout.item_fans_group_rank);
      sKeys.put("layout/item_gift_person_layout_0", R.layout.item_gift_person_layout);
      sKeys.put("layout/item_live_gift_0", R.layout.item_live_gift);
      sKeys.put("layout/item_live_gift_count_0", R.layout.item_live_gift_count);
      sKeys.put("layout/item_red_packet_receive_record_0", R.layout.item_red_packet_receive_record);
      sKeys.put("layout/item_report_image_0", R.layout.item_report_image);
      sKeys.put("layout/item_seek_skill_label_0", R.layout.item_seek_skill_label);
      sKeys.put("layout/item_will_bill_gift_0", R.layout.item_will_bill_gift);
      sKeys.put("layout/livemusiclibrary_0", R.layout.livemusiclibrary);
      sKeys.put("layout/livemusiclist_0", R.layout.livemusiclist);
      sKeys.put("layout/livemusicupload_0", R.layout.livemusicupload);
    }
  }
}
