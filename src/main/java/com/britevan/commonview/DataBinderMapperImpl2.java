/*
 * Turns an inflated view plus a layout resource ID into the matching generated binding object for
 * fourteen layouts. It also answers the reverse questions of which layout a root tag belongs to
 * and which name a binding variable ID has. Each binding lookup takes two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP reduces the resource ID to a small local code, then a switch on that
 * code checks the root view's tag before constructing the binding. All tables are static and
 * filled once, so every instance shares them. collectDependencies returns four further mappers to
 * the caller.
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

/**
 * None of the overrides keeps per-instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl2 extends DataBinderMapper {

  /**
   * Local codes run 1 to 14 and are never 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout this class does not handle. Each constant must
   * match one put below and one case label.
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
   * Keyed by R.layout resource ID and valued by the local codes above. The capacity of 14 only
   * presizes storage and matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout takes matching edits in four places: a new code, a put here, a case in
    // getDataBinder, and a tag entry in LayoutIdHolder so that getLayoutId can resolve it.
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
   * Returns null without touching the view when layoutId is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_live_gift yields 6, while an unrelated resource ID yields 0 and
    // falls straight through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. For those, a view without a tag fails with
      // RuntimeException instead of producing null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag that is not a
      // String simply fails the match. Trace: layout item_live_gift with tag
      // "layout/item_live_gift_0" builds ItemLiveGiftBindingImpl. Any other tag, even another
      // layout's tag string, throws IllegalArgumentException naming the layout and the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FANSPRIVILEGEITME: {
          if ("layout/fans_privilege_itme_0".equals(tag)) {
            return new FansPrivilegeItmeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fans_privilege_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSCREEN: {
          if ("layout/floating_screen_0".equals(tag)) {
            return new FloatingScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPLISTLAYOUT: {
          if ("layout/item_fans_group_list_layout_0".equals(tag)) {
            return new ItemFansGroupListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPRANK: {
          if ("layout/item_fans_group_rank_0".equals(tag)) {
            return new ItemFansGroupRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPERSONLAYOUT: {
          if ("layout/item_gift_person_layout_0".equals(tag)) {
            return new ItemGiftPersonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFT: {
          if ("layout/item_live_gift_0".equals(tag)) {
            return new ItemLiveGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFTCOUNT: {
          if ("layout/item_live_gift_count_0".equals(tag)) {
            return new ItemLiveGiftCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETRECEIVERECORD: {
          if ("layout/item_red_packet_receive_record_0".equals(tag)) {
            return new ItemRedPacketReceiveRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGE: {
          if ("layout/item_report_image_0".equals(tag)) {
            return new ItemReportImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKSKILLLABEL: {
          if ("layout/item_seek_skill_label_0".equals(tag)) {
            return new ItemSeekSkillLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWILLBILLGIFT: {
          if ("layout/item_will_bill_gift_0".equals(tag)) {
            return new ItemWillBillGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_will_bill_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIBRARY: {
          if ("layout/livemusiclibrary_0".equals(tag)) {
            return new LivemusiclibraryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIST: {
          if ("layout/livemusiclist_0".equals(tag)) {
            return new LivemusiclistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICUPLOAD: {
          if ("layout/livemusicupload_0".equals(tag)) {
            return new LivemusicuploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for livemusicupload is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0, since each code from 1 to 14 either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag string to its R.layout ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    // The first access here loads LayoutIdHolder, so its map is built on first use rather than
    // when this class loads.
    Integer tmpVal = LayoutIdHolder.layoutTagToId.get(tag);
    // The null check avoids an unboxing NullPointerException for tags not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for bindings built from several root views. Only the tag of views[0] is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this only requires the first view to have a tag. No case constructs a
      // binding here, so every path that doesn't throw ends in the return null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on every call, holding the four mappers in a fixed order. The capacity of 4
   * matches the number of adds.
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
   * Delegates to BrIdHolder, which is loaded lazily on the first call just like LayoutIdHolder.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID not put below. For example, 4 gives "viewModel" and 5
    // gives null.
    String tmpVal = BrIdHolder.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable IDs 0 to 4 to their names, with 0 reserved for "_all". The capacity of 5
   * matches the entries.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIdToName = new SparseArray<String>(5);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "bean");
      brIdToName.put(2, "callback");
      brIdToName.put(3, "markSrc");
      brIdToName.put(4, "viewModel");
    }
  }

  /**
   * Keeping the map in its own nested class means it is created only on the first getLayoutId
   * call. Its keys are the same tag strings getDataBinder compares against, so the two must change
   * together.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(14);
    static {
      layoutTagToId.put("layout/fans_privilege_itme_0", com.britevan.commonview.R.layout.fans_privilege_itme);
      layoutTagToId.put("layout/floating_screen_0", com.britevan.commonview.R.layout.floating_screen);
      layoutTagToId.put("layout/item_fans_group_list_layout_0", com.britevan.commonview.R.layout.item_fans_group_list_layout);
      layoutTagToId.put("layout/item_fans_group_rank_0", com.britevan.commonview.R.layout.item_fans_group_rank);
      layoutTagToId.put("layout/item_gift_person_layout_0", com.britevan.commonview.R.layout.item_gift_person_layout);
      layoutTagToId.put("layout/item_live_gift_0", com.britevan.commonview.R.layout.item_live_gift);
      layoutTagToId.put("layout/item_live_gift_count_0", com.britevan.commonview.R.layout.item_live_gift_count);
      layoutTagToId.put("layout/item_red_packet_receive_record_0", com.britevan.commonview.R.layout.item_red_packet_receive_record);
      layoutTagToId.put("layout/item_report_image_0", com.britevan.commonview.R.layout.item_report_image);
      layoutTagToId.put("layout/item_seek_skill_label_0", com.britevan.commonview.R.layout.item_seek_skill_label);
      layoutTagToId.put("layout/item_will_bill_gift_0", com.britevan.commonview.R.layout.item_will_bill_gift);
      layoutTagToId.put("layout/livemusiclibrary_0", com.britevan.commonview.R.layout.livemusiclibrary);
      layoutTagToId.put("layout/livemusiclist_0", com.britevan.commonview.R.layout.livemusiclist);
      layoutTagToId.put("layout/livemusicupload_0", com.britevan.commonview.R.layout.livemusicupload);
    }
  }
}
