/*
 * Resolves this module's nine layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a local index from one to nine. That index picks a
 * binding class only after the root view's tag matches the tag string expected for that layout.
 * getLayoutId runs the same mapping backwards from tag to resource id, and convertBrIdToString
 * names the binding variable ids. collectDependencies hands back four further mappers so that
 * layouts of other modules can be resolved as well.
 */
package com.britevan.fans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.example.base.BaseDataBinderMapper;
import com.britevan.commonview.DataBinderMapperImpl2;
import com.britevan.fans.databinding.ActivityBrowseBindingImpl;
import com.britevan.fans.databinding.ActivityFollowBindingImpl;
import com.britevan.fans.databinding.ActivitySearchBindingImpl;
import com.britevan.fans.databinding.FragmentFansBindingImpl;
import com.britevan.fans.databinding.FragmentFollowBindingImpl;
import com.britevan.fans.databinding.ItemBrowseBindingImpl;
import com.britevan.fans.databinding.ItemFansBindingImpl;
import com.britevan.fans.databinding.ItemFollowBindingImpl;
import com.britevan.fans.databinding.ItemSearchBindingImpl;
import com.britevan.util.UtilDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FansDataBinderMapper extends DataBinderMapper {

  // Layout resource id -> local binding index used by getDataBinder
  private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    // Indices start at one because SparseIntArray.get returns zero for a missing key, so zero
    // means a layout not listed here.
    layoutIdMap.put(R.layout.activity_browse, 1);
    layoutIdMap.put(R.layout.activity_follow, 2);
    layoutIdMap.put(R.layout.activity_search, 3);
    layoutIdMap.put(R.layout.fragment_fans, 4);
    layoutIdMap.put(R.layout.fragment_follow, 5);
    layoutIdMap.put(R.layout.item_browse, 6);
    layoutIdMap.put(R.layout.item_fans, 7);
    layoutIdMap.put(R.layout.item_follow, 8);
    layoutIdMap.put(R.layout.item_search, 9);
  }

  /**
   * Builds a fresh list of four mappers on every call, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseDataBinderMapper());
    result.add(new DataBinderMapperImpl2());
    result.add(new UtilDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_fans maps to index 7,
   * and if the view's tag equals the item_fans tag string an ItemFansBindingImpl is returned,
   * while any other tag throws IllegalArgumentException. A layout missing from the table gives
   * index 0, skips the tag checks entirely and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; equals is called on the literal, so a tag that
      // is not that string fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_fans_0".equals(tag)) {
            return new FragmentFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_browse_0".equals(tag)) {
            return new ItemBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a multi-root layout: a null or empty array returns null, a known layout whose first view
   * has no tag throws, and every other case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout resource id; a null or unknown tag returns 0 instead of
   * throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for ids 0 to 4, so 3 gives markSrc; any other id yields null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the table is built only on first use, through Java's lazy class
   * initialization.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "callback");
      brIdNames.put(3, "markSrc");
      brIdNames.put(4, "viewModel");
    }
  }

  /**
   * Same lazy holder; these nine keys must match the tag strings tested in getDataBinder, or
   * getLayoutId and getDataBinder disagree about a layout.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(9);
    static {
      layoutNameToId.put("layout/activity_browse_0", R.layout.activity_browse);
      layoutNameToId.put("layout/activity_follow_0", R.layout.activity_follow);
      layoutNameToId.put("layout/activity_search_0", R.layout.activity_search);
      layoutNameToId.put("layout/fragment_fans_0", R.layout.fragment_fans);
      layoutNameToId.put("layout/fragment_follow_0", R.layout.fragment_follow);
      layoutNameToId.put("layout/item_browse_0", R.layout.item_browse);
      layoutNameToId.put("layout/item_fans_0", R.layout.item_fans);
      layoutNameToId.put("layout/item_follow_0", R.layout.item_follow);
      layoutNameToId.put("layout/item_search_0", R.layout.item_search);
    }
  }
}
