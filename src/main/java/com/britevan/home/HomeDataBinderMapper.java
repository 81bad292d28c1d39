/*
 * Maps this module's thirteen layouts to their generated data-binding classes, in both directions.
 * A resource id is first turned into a local code from 1 to 13, and getDataBinder switches on that
 * code. The root view's tag must then equal the layout's expected string, such as
 * "layout/activity_name_0", before the matching binding is built. getLayoutId goes the other way,
 * from tag string to resource id. collectDependencies returns six mappers from other modules, and
 * convertBrIdToString gives names to the binding variable ids 0 to 4. All lookup tables are filled
 * once in static initializers and are only read after that.
 */
package com.britevan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.databinding.ActivityEditInformationBindingImpl;
import com.britevan.home.databinding.ActivityNameBindingImpl;
import com.britevan.home.databinding.ActivityRemarksBindingImpl;
import com.britevan.home.databinding.FragmentBasicInfoBindingImpl;
import com.britevan.home.databinding.ItemEditInfoImageBindingImpl;
import com.britevan.home.databinding.ItemEditInformationBindingImpl;
import com.britevan.home.databinding.ItemEvaluateBindingImpl;
import com.britevan.home.databinding.ItemGiftWallBindingImpl;
import com.britevan.home.databinding.ItemGiftWallGoldenBindingImpl;
import com.britevan.home.databinding.ItemHomePageSkillBindingImpl;
import com.britevan.home.databinding.ItemMedalWallBindingImpl;
import com.britevan.home.databinding.ItemMyInfoDynamicImageBindingImpl;
import com.britevan.home.databinding.ItemUserReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of this module's layouts", so no layout may be given code 0.
   */
  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYNAME = 2;

  private static final int LAYOUT_ACTIVITYREMARKS = 3;

  private static final int LAYOUT_FRAGMENTBASICINFO = 4;

  private static final int LAYOUT_ITEMEDITINFOIMAGE = 5;

  private static final int LAYOUT_ITEMEDITINFORMATION = 6;

  private static final int LAYOUT_ITEMEVALUATE = 7;

  private static final int LAYOUT_ITEMGIFTWALL = 8;

  private static final int LAYOUT_ITEMGIFTWALLGOLDEN = 9;

  private static final int LAYOUT_ITEMHOMEPAGESKILL = 10;

  private static final int LAYOUT_ITEMMEDALWALL = 11;

  private static final int LAYOUT_ITEMMYINFODYNAMICIMAGE = 12;

  private static final int LAYOUT_ITEMUSERREPORT = 13;

  /**
   * The capacity of 13 equals the thirteen entries added below. Keys are R.layout resource ids and
   * values are the local codes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remarks, LAYOUT_ACTIVITYREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_info_image, LAYOUT_ITEMEDITINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_information, LAYOUT_ITEMEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall_golden, LAYOUT_ITEMGIFTWALLGOLDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_skill, LAYOUT_ITEMHOMEPAGESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_wall, LAYOUT_ITEMMEDALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_info_dynamic_image, LAYOUT_ITEMMYINFODYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_report, LAYOUT_ITEMUSERREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view for a known layout with no tag is an error, not a null result. It throws before the
      // tag string is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITINFORMATION: {
          // Each case accepts exactly one tag string. For example, R.layout.activity_name maps to
          // code 2 and reaches the LAYOUT_ACTIVITYNAME case. A tag of "layout/activity_name_0"
          // there builds ActivityNameBindingImpl, and any other tag throws
          // IllegalArgumentException naming the tag that was received.
          if ("layout/activity_edit_information_0".equals(tag)) {
            return new ActivityEditInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAME: {
          if ("layout/activity_name_0".equals(tag)) {
            return new ActivityNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKS: {
          if ("layout/activity_remarks_0".equals(tag)) {
            return new ActivityRemarksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFOIMAGE: {
          if ("layout/item_edit_info_image_0".equals(tag)) {
            return new ItemEditInfoImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_info_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFORMATION: {
          if ("layout/item_edit_information_0".equals(tag)) {
            return new ItemEditInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATE: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALL: {
          if ("layout/item_gift_wall_0".equals(tag)) {
            return new ItemGiftWallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALLGOLDEN: {
          if ("layout/item_gift_wall_golden_0".equals(tag)) {
            return new ItemGiftWallGoldenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall_golden is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGESKILL: {
          if ("layout/item_home_page_skill_0".equals(tag)) {
            return new ItemHomePageSkillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALWALL: {
          if ("layout/item_medal_wall_0".equals(tag)) {
            return new ItemMedalWallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINFODYNAMICIMAGE: {
          if ("layout/item_my_info_dynamic_image_0".equals(tag)) {
            return new ItemMyInfoDynamicImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_info_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERREPORT: {
          if ("layout/item_user_report_0".equals(tag)) {
            return new ItemUserReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, because every case above either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being looked up.
    if (tag == null) {
      return 0;
    }
    // Uses the same tag strings as getDataBinder. "layout/item_medal_wall_0" gives
    // R.layout.item_medal_wall, and an unknown tag finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here builds a binding from several root views. For a known layout the first view's
    // tag is only checked for presence, which throws if it is missing, and the result is null in
    // every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added. Each new call creates a fresh mapper instance on
    // every call of this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup. SparseArray.get returns null for any id outside 0 to 4.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Names of binding variables keyed by their numeric id. Id 0 is "_all", and the others are
     * kept in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "markSrc");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder. Each string here must stay identical to the
     * one its case compares against, or getLayoutId and getDataBinder will disagree about the same
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_edit_information_0", R.layout.activity_edit_information);
      sKeys.put("layout/activity_name_0", R.layout.activity_name);
      sKeys.put("layout/activity_remarks_0", R.layout.activity_remarks);
      sKeys.put("layout/fragment_basic_info_0", R.layout.fragment_basic_info);
      sKeys.put("layout/item_edit_info_image_0", R.layout.item_edit_info_image);
      sKeys.put("layout/item_edit_information_0", R.layout.item_edit_information);
      sKeys.put("layout/item_evaluate_0", R.layout.item_evaluate);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_gift_wall_golden_0", R.layout.item_gift_wall_golden);
      sKeys.put("layout/item_home_page_skill_0", R.layout.item_home_page_skill);
      sKeys.put("layout/item_medal_wall_0", R.layout.item_medal_wall);
      sKeys.put("layout/item_my_info_dynamic_image_0", R.layout.item_my_info_dynamic_image);
      sKeys.put("layout/item_user_report_0", R.layout.item_user_report);
    }
  }
}
