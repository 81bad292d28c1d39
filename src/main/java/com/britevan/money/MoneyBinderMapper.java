/*
 * Turns a view inflated from one of this module's five layouts into its binding. getDataBinder
 * maps the layout resource id to a local number, checks that the root's tag names the same layout,
 * and builds the matching BindingImpl. Layouts it does not know return null. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two holder tables that are loaded on first
 * use.
 */
package com.britevan.money;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.databinding.ActivityCoinBindingImpl;
import com.britevan.money.databinding.ItemGuardOpenMethodBindingImpl;
import com.britevan.money.databinding.ItemOpenSvipMethodBindingImpl;
import com.britevan.money.databinding.ItemOpenSvipMoneyBindingImpl;
import com.britevan.money.databinding.ItemPayMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the money module: binds its layouts (the coin page and the pay way and SVIP rows); other
 * layouts miss here and the mappers in collectDependencies answer. It names the module's BR
 * variables in the app numbering (com.britevan.shortvideo.BR).
 */
public class MoneyBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it lacks, so 0 can
   * only mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYCOIN = 1;

  private static final int LAYOUT_ITEMGUARDOPENMETHOD = 2;

  private static final int LAYOUT_ITEMOPENSVIPMETHOD = 3;

  private static final int LAYOUT_ITEMOPENSVIPMONEY = 4;

  private static final int LAYOUT_ITEMPAYMETHOD = 5;

  /**
   * Maps a layout resource id to its local number; sized for the five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_open_method, LAYOUT_ITEMGUARDOPENMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_svip_method, LAYOUT_ITEMOPENSVIPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_svip_money, LAYOUT_ITEMOPENSVIPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
  }

  public MoneyBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, for the base adapters, base, commonview and util modules, returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_pay_method looks up 5, and the root's tag must then be exactly
    // "layout/item_pay_method_0"; any other tag throws IllegalArgumentException instead of
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside this module skips all checks and ends at return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of falling through to null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCOIN:
          if ("layout/activity_coin_0".equals(tag)) {
            return new ActivityCoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
        case LAYOUT_ITEMGUARDOPENMETHOD:
          if ("layout/item_guard_open_method_0".equals(tag)) {
            return new ItemGuardOpenMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_method is invalid. Received: " + tag);
        case LAYOUT_ITEMOPENSVIPMETHOD:
          if ("layout/item_open_svip_method_0".equals(tag)) {
            return new ItemOpenSvipMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_method is invalid. Received: " + tag);
        case LAYOUT_ITEMOPENSVIPMONEY:
          if ("layout/item_open_svip_money_0".equals(tag)) {
            return new ItemOpenSvipMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_money is invalid. Received: " + tag);
        case LAYOUT_ITEMPAYMETHOD:
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
      }
    }
    // Null means the layout is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Returns null in every case; for one of this module's layouts, it first throws if the first
    // view has no tag.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag maps to 0, the same as a null tag.
    if (tag == null) {
      return 0;
    }
    // The reverse of the lookup in getDataBinder: "layout/activity_coin_0" gives
    // R.layout.activity_coin.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id with no entry.
    return BrIdHolder.brIds.get(localId);
  }

  /**
   * Loaded on the first convertBrIdToString call, since Java initializes a nested class only when
   * it is first used.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(16);

    static {
      brIds.put(0, "_all");
      brIds.put(3, "bean");
      brIds.put(4, "callback");
      brIds.put(12, "markSrc");
      brIds.put(15, "viewModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag; its keys are the same tags that
   * getDataBinder checks.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(5);

    static {
      layoutIdsByName.put("layout/activity_coin_0", R.layout.activity_coin);
      layoutIdsByName.put("layout/item_guard_open_method_0", R.layout.item_guard_open_method);
      layoutIdsByName.put("layout/item_open_svip_method_0", R.layout.item_open_svip_method);
      layoutIdsByName.put("layout/item_open_svip_money_0", R.layout.item_open_svip_money);
      layoutIdsByName.put("layout/item_pay_method_0", R.layout.item_pay_method);
    }
  }
}
