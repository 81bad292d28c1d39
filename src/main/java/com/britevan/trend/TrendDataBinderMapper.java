/*
 * Data binding mapper for the trend module: it resolves six layouts to their generated binding
 * classes and names the binding variables. getDataBinder turns an Android layout resource id into
 * a local code from 1 to 6, checks the root view's tag against the expected layout/<name>_0
 * string, and builds the matching binding. Ids it does not know yield null. collectDependencies
 * lists the other mappers consulted alongside this one. getLayoutId and convertBrIdToString are
 * plain table lookups held in nested classes.
 */
package com.britevan.trend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.databinding.ActivityTrendReportBindingImpl;
import com.britevan.trend.databinding.ItemTrendBindingImpl;
import com.britevan.trend.databinding.ItemTrendCommentBindingImpl;
import com.britevan.trend.databinding.ItemTrendPictureBindingImpl;
import com.britevan.trend.databinding.ItemTrendPlayBindingImpl;
import com.britevan.trend.databinding.ItemTrendReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrendDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for an unknown layout.
   */
  final static int LAYOUT_ACTIVITYTRENDREPORT = 1;

  final static int LAYOUT_ITEMTREND = 2;

  final static int LAYOUT_ITEMTRENDCOMMENT = 3;

  final static int LAYOUT_ITEMTRENDPICTURE = 4;

  final static int LAYOUT_ITEMTRENDPLAY = 5;

  final static int LAYOUT_ITEMTRENDREPORT = 6;

  /**
   * Keyed by R.layout id and valued by the local codes above; it is filled once in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_report, LAYOUT_ACTIVITYTRENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend, LAYOUT_ITEMTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_comment, LAYOUT_ITEMTRENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture, LAYOUT_ITEMTRENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_play, LAYOUT_ITEMTRENDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_report, LAYOUT_ITEMTRENDREPORT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, and the initial capacity of 5 matches the five
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not among the six puts above gives 0 here and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root view; a view with no tag is rejected with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRENDREPORT: {
          // Any other tag string throws IllegalArgumentException naming the received tag, and each
          // case below follows the same pattern.
          if ("layout/activity_trend_report_0".equals(tag)) {
            return new ActivityTrendReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREND: {
          if ("layout/item_trend_0".equals(tag)) {
            return new ItemTrendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDCOMMENT: {
          if ("layout/item_trend_comment_0".equals(tag)) {
            return new ItemTrendCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPICTURE: {
          if ("layout/item_trend_picture_0".equals(tag)) {
            return new ItemTrendPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPLAY: {
          if ("layout/item_trend_play_0".equals(tag)) {
            return new ItemTrendPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDREPORT: {
          if ("layout/item_trend_report_0".equals(tag)) {
            return new ItemTrendReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside the lookup; null means this mapper has no binding for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The array overload returns null for a null or empty array and otherwise checks only the
    // first view's tag. No case here builds a binding, so it returns null for every input that
    // does not throw.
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
    // Null or unknown tags map to 0; for example, "layout/item_trend_0" gives R.layout.item_trend.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, while id 1 gives "bean".
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes are initialized only when first referenced, so each table is built on
   * the first call that needs it.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIds = new SparseArray<String>(5);
    static {
	  brIds.put(0, "_all"); 
	  brIds.put(1, "bean"); 
	  brIds.put(2, "callback"); 
	  brIds.put(3, "markSrc"); 
	  brIds.put(4, "viewModel"); 
    }
  }

  private static class LayoutIdHolder {
  /**
   * The reverse of the tag check in getDataBinder: the same six tag strings mapped back to their
   * resource ids.
   */
  static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);

    static {
      layoutIdsByName.put("layout/activity_trend_report_0", R.layout.activity_trend_report);
      layoutIdsByName.put("layout/item_trend_0", R.layout.item_trend);
      layoutIdsByName.put("layout/item_trend_comment_0", R.layout.item_trend_comment);
      layoutIdsByName.put("layout/item_trend_picture_0", R.layout.item_trend_picture);
      layoutIdsByName.put("layout/item_trend_play_0", R.layout.item_trend_play);
      layoutIdsByName.put("layout/item_trend_report_0", R.layout.item_trend_report);
    }
  }
}
