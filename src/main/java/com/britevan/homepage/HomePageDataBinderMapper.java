/*
 * Builds view bindings for two layouts of this module and answers the reverse lookups the data
 * binding library asks of a module mapper. getDataBinder turns a layout resource id into a local
 * id from 1 to 2. It then checks the root view's tag against the one string each layout expects
 * and builds the matching binding class. getLayoutId runs the same tag strings back to resource
 * ids, and convertBrIdToString turns variable ids 0 to 11 into names. collectDependencies hands
 * back the other modules' mappers so that layouts outside this module can also be resolved.
 */
package com.britevan.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.databinding.ActivityHomePageBindingImpl;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

  private static final int LAYOUT_ITEMHOMEPAGEINDICATOR = 2;

  /**
   * Maps resource ids to local ids; SparseIntArray.get yields 0 for a missing key, so local ids
   * start at 1 and 0 means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_indicator, LAYOUT_ITEMHOMEPAGEINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the block and reach the null return, which leaves the layout
    // for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root view must have a tag, or the call throws RuntimeException before the
      // tag is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException and quotes the tag it got.
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEINDICATOR: {
          if ("layout/item_home_page_indicator_0".equals(tag)) {
            return new ItemHomePageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag checks above; a tag not in the table, like a null tag, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11, for example 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.home.HomeDataBinderMapper());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.me.MeDataBinderMapper());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.TrendDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it; the ids run
   * from 0 to 11 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "ac");
      sKeys.put(3, "bean");
      sKeys.put(4, "callback");
      sKeys.put(5, "callbackAllBroadcast");
      sKeys.put(6, "callbackContribute");
      sKeys.put(7, "callbackLive");
      sKeys.put(8, "callbackRecharge");
      sKeys.put(9, "markSrc");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "vipbean");
    }
  }

  /**
   * The keys must match the tag strings getDataBinder compares, or getLayoutId and getDataBinder
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/item_home_page_indicator_0", R.layout.item_home_page_indicator);
    }
  }
}
