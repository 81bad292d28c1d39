/*
 * Maps this module's seven layout resource ids to their data binding classes. getDataBinder turns
 * a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag is the expected "layout/<name>_0" before building the binding. getLayoutId goes
 * the other way, from tag to resource id, and convertBrIdToString turns binding variable ids into
 * names. collectDependencies returns the mappers of the modules this one depends on.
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
import com.britevan.trip.databinding.ItemTripSearchHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A result of
   * 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 1;

  private static final int LAYOUT_ACTIVITYTRIPPLAYPICTURE = 2;

  private static final int LAYOUT_ACTIVITYTRIPPLAYVIDEO = 3;

  private static final int LAYOUT_ACTIVITYTRIPPUBLISH = 4;

  private static final int LAYOUT_ACTIVITYTRIPSEARCH = 5;

  private static final int LAYOUT_ITEMTRIP = 6;

  private static final int LAYOUT_ITEMTRIPSEARCHHISTORY = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_play_picture, LAYOUT_ACTIVITYTRIPPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_play_video, LAYOUT_ACTIVITYTRIPPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_publish, LAYOUT_ACTIVITYTRIPPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_search, LAYOUT_ACTIVITYTRIPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip, LAYOUT_ITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_search_history, LAYOUT_ITEMTRIPSEARCHHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of the seven layouts yields 0. That skips the whole block and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to a layout variant, so this throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          // Each layout accepts exactly one tag. For example, a view inflated from item_trip
          // tagged "layout/item_trip_0" yields ItemTripBindingImpl. Any other tag on a known
          // layout throws IllegalArgumentException.
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPLAYPICTURE: {
          if ("layout/activity_trip_play_picture_0".equals(tag)) {
            return new ActivityTripPlayPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_play_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPLAYVIDEO: {
          if ("layout/activity_trip_play_video_0".equals(tag)) {
            return new ActivityTripPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPPUBLISH: {
          if ("layout/activity_trip_publish_0".equals(tag)) {
            return new ActivityTripPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPSEARCH: {
          if ("layout/activity_trip_search_0".equals(tag)) {
            return new ActivityTripSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if ("layout/item_trip_0".equals(tag)) {
            return new ItemTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSEARCHHISTORY: {
          if ("layout/item_trip_search_history_0".equals(tag)) {
            return new ItemTripSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_search_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for layouts with more than one root view. A null or empty array returns null. For a
    // known layout the first view must still carry a tag, yet the method returns null because none
    // of these layouts is built from several roots here.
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
    // A null tag and a tag not in the table both give 0. The null check on tmpVal also keeps the
    // unboxing from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids mapped to their names; id 0 is the _all entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource lookup using the same tags that getDataBinder checks, so it is the reverse
     * of INTERNAL_LAYOUT_ID_LOOKUP read through those tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/activity_trip_play_picture_0", R.layout.activity_trip_play_picture);
      sKeys.put("layout/activity_trip_play_video_0", R.layout.activity_trip_play_video);
      sKeys.put("layout/activity_trip_publish_0", R.layout.activity_trip_publish);
      sKeys.put("layout/activity_trip_search_0", R.layout.activity_trip_search);
      sKeys.put("layout/item_trip_0", R.layout.item_trip);
      sKeys.put("layout/item_trip_search_history_0", R.layout.item_trip_search_history);
    }
  }
}
