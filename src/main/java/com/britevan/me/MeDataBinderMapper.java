/*
 * Turns this module's eight data binding layouts into their binding classes, and maps in both
 * directions between layout ids, layout tags and binding property names. getDataBinder takes a
 * layout resource id, looks up a local index (1 to 8) in layoutIds, checks that the root view's
 * tag names that same layout, and builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout resource id, through LayoutTagIds. collectDependencies lists
 * mappers from other modules so that layouts not found here can be resolved elsewhere. All lookup
 * tables are filled once during static initialization and are only read after that.
 */
package com.britevan.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.databinding.ActivityMsgSettingBindingImpl;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBindingImpl;
import com.britevan.me.databinding.ActivitySettingAppBindingImpl;
import com.britevan.me.databinding.ItemAppGradePrivilegeBindingImpl;
import com.britevan.me.databinding.ItemMeTopBindingImpl;
import com.britevan.me.databinding.ItemMyTimeAxisBindingImpl;
import com.britevan.me.databinding.ItemSettingBindingImpl;
import com.britevan.me.databinding.MainMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeDataBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the local index used by getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static  {
// Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
// the layout is not one of this module's layouts.
layoutIds.put(R.layout.activity_msg_setting, 1);
  layoutIds.put(R.layout.activity_power_setting_layout, 2);
  layoutIds.put(R.layout.activity_setting_app, 3);
  layoutIds.put(R.layout.item_app_grade_privilege, 4);
  layoutIds.put(R.layout.item_me_top, 5);
  layoutIds.put(R.layout.item_my_time_axis, 6);
  layoutIds.put(R.layout.item_setting, 7);
  layoutIds.put(R.layout.main_me, 8);
}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.anchorcenter.DataBinderMapperImpl2());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.fans.FansDataBinderMapper());
    result.add(new com.britevan.home.HomeDataBinderMapper());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.TrendDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module yields 0 here, so the switch is skipped and the method
    // returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matched layout requires a tag. A null tag throws RuntimeException, and a tag naming a
      // different layout throws IllegalArgumentException that includes the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The constant is the receiver of equals, so a tag that is not a String, or is any other
          // text, simply fails the check and reaches the throw.
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new ActivityMsgSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_power_setting_layout_0".equals(tag)) {
            return new ActivityPowerSettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_setting_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_setting_app_0".equals(tag)) {
            return new ActivitySettingAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_app is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_app_grade_privilege_0".equals(tag)) {
            return new ItemAppGradePrivilegeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_grade_privilege is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_me_top_0".equals(tag)) {
            return new ItemMeTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_me_top is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_my_time_axis_0".equals(tag)) {
            return new ItemMyTimeAxisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_time_axis is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/main_me_0".equals(tag)) {
            return new MainMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_me is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds. Every known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which is the same result as an unknown tag. Callers therefore treat 0
    // as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutTags.get(tag);
    // The null check comes before unboxing. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown property ids produce null
    // rather than an exception.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This multi-root variant returns null for a null or empty array. For a known layout it checks
    // only the first view's tag, throwing if that tag is missing, and otherwise still returns
    // null. None of the eight layouts gets a binding through this overload.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder class: its table is built on the first access to brIdNames, not when the outer
   * class loads. Id 0 maps to "_all".
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(12);

    static {
      brIdNames.put(1, "MessageCenterViewModel");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "ac");
      brIdNames.put(3, "bean");
      brIdNames.put(4, "callback");
      brIdNames.put(5, "callbackAllBroadcast");
      brIdNames.put(6, "callbackContribute");
      brIdNames.put(7, "callbackLive");
      brIdNames.put(8, "callbackRecharge");
      brIdNames.put(9, "markSrc");
      brIdNames.put(10, "viewModel");
      brIdNames.put(11, "vipbean");
    }
  }

  /**
   * The keys here must be exactly the tag strings tested in getDataBinder. A layout added to
   * layoutIds needs a matching entry here, or getLayoutId returns 0 for its tag.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(8);

    static {
      layoutTags.put("layout/activity_msg_setting_0", R.layout.activity_msg_setting);
      layoutTags.put("layout/activity_power_setting_layout_0", R.layout.activity_power_setting_layout);
      layoutTags.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
      layoutTags.put("layout/item_app_grade_privilege_0", R.layout.item_app_grade_privilege);
      layoutTags.put("layout/item_me_top_0", R.layout.item_me_top);
      layoutTags.put("layout/item_my_time_axis_0", R.layout.item_my_time_axis);
      layoutTags.put("layout/item_setting_0", R.layout.item_setting);
      layoutTags.put("layout/main_me_0", R.layout.main_me);
    }
  }
}
