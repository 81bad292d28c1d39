/*
 * Maps this package's eight data-binding layouts to their generated binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local constant from 1 to 8, and
 * getDataBinder then checks the root view's tag string before creating the matching binding.
 * getLayoutId runs the reverse path, from tag to resource id, through TripLayoutIds, and
 * convertBrIdToString names binding variables through TripBrNames. collectDependencies returns
 * five further mappers from other packages.
 */
package com.britevan.trip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.databinding.ActivityTripDetailsBindingImpl;
import com.britevan.trip.databinding.ActivityTripPlayPictureBindingImpl;
import com.britevan.trip.databinding.ActivityTripPlayVideoBindingImpl;
import com.britevan.trip.databinding.ActivityTripPublishBindingImpl;
import com.britevan.trip.databinding.ActivityTripSearchBindingImpl;
import com.britevan.trip.databinding.ItemTripBindingImpl;
import com.britevan.trip.databinding.ItemTripCommentBindingImpl;
import com.britevan.trip.databinding.ItemTripSearchHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripDataBinderMapper extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean the layout is not one of these eight.
   */
  final static int LAYOUT_ACTIVITYTRIPDETAILS = 1;
  final static int LAYOUT_ACTIVITYTRIPPLAYPICTURE = 2;
  final static int LAYOUT_ACTIVITYTRIPPLAYVIDEO = 3;
  final static int LAYOUT_ACTIVITYTRIPPUBLISH = 4;
  final static int LAYOUT_ACTIVITYTRIPSEARCH = 5;
  final static int LAYOUT_ITEMTRIP = 6;
  final static int LAYOUT_ITEMTRIPCOMMENT = 7;
  final static int LAYOUT_ITEMTRIPSEARCHHISTORY = 8;

  /**
   * This table is keyed by layout resource id and filled once by the static block below, before
   * any lookup runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_play_picture, LAYOUT_ACTIVITYTRIPPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_play_video, LAYOUT_ACTIVITYTRIPPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_publish, LAYOUT_ACTIVITYTRIPPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_search, LAYOUT_ACTIVITYTRIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_comment, LAYOUT_ITEMTRIPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_search_history, LAYOUT_ITEMTRIPSEARCHHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag throws RuntimeException and a tag that differs from the
      // expected string throws IllegalArgumentException; neither case returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local constant with one tag string and one binding class. Adding a
      // layout means adding it to the constants, INTERNAL_LAYOUT_ID_LOOKUP, this switch and
      // TripLayoutIds together.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPLAYPICTURE: {
          if("layout/activity_trip_play_picture_0".equals(tag)) {
            return new ActivityTripPlayPictureBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_play_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPLAYVIDEO: {
          if("layout/activity_trip_play_video_0".equals(tag)) {
            return new ActivityTripPlayVideoBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPUBLISH: {
          if("layout/activity_trip_publish_0".equals(tag)) {
            return new ActivityTripPublishBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPSEARCH: {
          if("layout/activity_trip_search_0".equals(tag)) {
            return new ActivityTripSearchBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if("layout/item_trip_0".equals(tag)) {
            return new ItemTripBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCOMMENT: {
          if("layout/item_trip_comment_0".equals(tag)) {
            return new ItemTripCommentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSEARCHHISTORY: {
          if("layout/item_trip_search_history_0".equals(tag)) {
            return new ItemTripSearchHistoryBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_search_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a non-null tag still reaches the null return
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TripLayoutIds.hashKeys.get(tag);
    // An unknown tag gives a null Integer, which is mapped to 0 here rather than unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the name for a variable id; for example, 4 gives "viewModel". Ids outside 0 to 4 give
    // null, because SparseArray.get returns null for absent keys.
    String tmpVal = TripBrNames.layoutIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and the list keeps the order of the add
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 4 to their names, with 0 reserved for "_all".
   */
  private static class TripBrNames {
    static final SparseArray<String> layoutIds = new SparseArray<String>(5);

    static {
      layoutIds.put(0, "_all");
      layoutIds.put(1, "bean");
      layoutIds.put(2, "callback");
      layoutIds.put(3, "markSrc");
      layoutIds.put(4, "viewModel");
    }
  }

  private static class TripLayoutIds {
    /**
     * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder.
     * Both tables must list the same eight layouts with the same tag strings, or getLayoutId and
     * getDataBinder will disagree.
     */
    static final HashMap<String, Integer> hashKeys = new HashMap<String, Integer>(8);

    static {
      hashKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      hashKeys.put("layout/activity_trip_play_picture_0", R.layout.activity_trip_play_picture);
      hashKeys.put("layout/activity_trip_play_video_0", R.layout.activity_trip_play_video);
      hashKeys.put("layout/activity_trip_publish_0", R.layout.activity_trip_publish);
      hashKeys.put("layout/activity_trip_search_0", R.layout.activity_trip_search);
      hashKeys.put("layout/item_trip_0", R.layout.item_trip);
      hashKeys.put("layout/item_trip_comment_0", R.layout.item_trip_comment);
      hashKeys.put("layout/item_trip_search_history_0", R.layout.item_trip_search_history);
    }
  }
}
