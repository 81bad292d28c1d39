/*
 * Maps this module's layout resources to their ViewDataBinding classes for the data binding
 * runtime. An R.layout id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag string selects and checks the binding class
 * to build. The reverse tables turn a tag back into a layout id and a BR id into a variable name.
 * Layouts from other modules are resolved by the mappers collectDependencies returns, which the
 * runtime merges with this one.
 */
package com.britevan.shortvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.BaseDataBinderMapper;
import com.britevan.commonview.DataBinderMapperImpl2;
import com.britevan.imjmessage.ImDataBinderMapper;
import com.britevan.shortvideo.databinding.ActivityVideoReportBindingImpl;
import com.britevan.shortvideo.databinding.ItemLongVideoClassifyBindingImpl;
import com.britevan.shortvideo.databinding.ItemMustSeeBindingImpl;
import com.britevan.shortvideo.databinding.ItemMyViewBindingImpl;
import com.britevan.shortvideo.databinding.ItemShortVideoAvatarAdsBindingImpl;
import com.britevan.shortvideo.databinding.ItemShortVideoWatchAdsBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoClassifyBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoCommentBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoHotBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoPlayBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoPlayTagBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoReportBindingImpl;
import com.britevan.util.UtilDataBinderMapper;
import com.britevan.videocommon.VideoCommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYVIDEOREPORT = 1;

  private static final int LAYOUT_ITEMLONGVIDEOCLASSIFY = 2;

  private static final int LAYOUT_ITEMMUSTSEE = 3;

  private static final int LAYOUT_ITEMMYVIEW = 4;

  private static final int LAYOUT_ITEMSHORTVIDEOAVATARADS = 5;

  private static final int LAYOUT_ITEMSHORTVIDEOWATCHADS = 6;

  private static final int LAYOUT_ITEMVIDEOCLASSIFY = 7;

  private static final int LAYOUT_ITEMVIDEOCOMMENT = 8;

  private static final int LAYOUT_ITEMVIDEOHOT = 9;

  private static final int LAYOUT_ITEMVIDEOPLAY = 10;

  private static final int LAYOUT_ITEMVIDEOPLAYTAG = 11;

  private static final int LAYOUT_ITEMVIDEOREPORT = 12;

  /**
   * Turns an R.layout id into the dense local index the switch in getDataBinder branches on;
   * capacity 12 matches the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout needs a new constant, an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_report, LAYOUT_ACTIVITYVIDEOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_long_video_classify, LAYOUT_ITEMLONGVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_must_see, LAYOUT_ITEMMUSTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_view, LAYOUT_ITEMMYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_avatar_ads, LAYOUT_ITEMSHORTVIDEOAVATARADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_watch_ads, LAYOUT_ITEMSHORTVIDEOWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_classify, LAYOUT_ITEMVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_hot, LAYOUT_ITEMVIDEOHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_tag, LAYOUT_ITEMVIDEOPLAYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_report, LAYOUT_ITEMVIDEOREPORT);
  }

  /**
   * Returns mappers for the modules this one depends on, including the androidx base adapters
   * mapper, so a layout id unknown here can be resolved by one of them; each call builds a new
   * list of new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BaseDataBinderMapper());
    result.add(new DataBinderMapperImpl2());
    result.add(new ImDataBinderMapper());
    result.add(new UtilDataBinderMapper());
    result.add(new VideoCommonDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the block and reaches return null, letting another
    // mapper try; R.layout.item_video_hot, for instance, gives 9 and lands on the
    // LAYOUT_ITEMVIDEOHOT case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding layouts carry a tag such as layout/item_video_hot_0 on their root view; without
      // one the view cannot be checked, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOREPORT: {
          // The tag must equal this exact string; a view whose layout id maps here but whose tag
          // names another layout throws IllegalArgumentException rather than getting a mismatched
          // binding.
          if ("layout/activity_video_report_0".equals(tag)) {
            return new ActivityVideoReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLONGVIDEOCLASSIFY: {
          if ("layout/item_long_video_classify_0".equals(tag)) {
            return new ItemLongVideoClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_long_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSTSEE: {
          if ("layout/item_must_see_0".equals(tag)) {
            return new ItemMustSeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_must_see is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIEW: {
          if ("layout/item_my_view_0".equals(tag)) {
            return new ItemMyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOAVATARADS: {
          if ("layout/item_short_video_avatar_ads_0".equals(tag)) {
            return new ItemShortVideoAvatarAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_avatar_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOWATCHADS: {
          if ("layout/item_short_video_watch_ads_0".equals(tag)) {
            return new ItemShortVideoWatchAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCLASSIFY: {
          if ("layout/item_video_classify_0".equals(tag)) {
            return new ItemVideoClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOMMENT: {
          if ("layout/item_video_comment_0".equals(tag)) {
            return new ItemVideoCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOT: {
          if ("layout/item_video_hot_0".equals(tag)) {
            return new ItemVideoHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAY: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYTAG: {
          if ("layout/item_video_play_tag_0".equals(tag)) {
            return new ItemVideoPlayTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOREPORT: {
          if ("layout/item_video_report_0".equals(tag)) {
            return new ItemVideoReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_report is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws; null tells the caller this mapper has no binding.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_must_see_0" yields R.layout.item_must_see, while a null
   * or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that would throw, so it is mapped
    // to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views, as for layouts whose root is a merge tag; the tag is
   * read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout id with a tagged first view the method
      // still ends at return null; only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested class so the table is built only when convertBrIdToString first touches it, through
   * Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six ids put below; SparseArray keeps keys sorted, so the order of the
     * puts does not matter.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Tag string to R.layout id, used by getLayoutId; it covers the same twelve layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here yields an id getDataBinder also maps.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 12 rounds up to a 16-slot table with a resize threshold of 12, so the twelve
     * entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key repeats the tag compared in getDataBinder; renaming a layout means changing both
      // strings together.
      sKeys.put("layout/activity_video_report_0", R.layout.activity_video_report);
      sKeys.put("layout/item_long_video_classify_0", R.layout.item_long_video_classify);
      sKeys.put("layout/item_must_see_0", R.layout.item_must_see);
      sKeys.put("layout/item_my_view_0", R.layout.item_my_view);
      sKeys.put("layout/item_short_video_avatar_ads_0", R.layout.item_short_video_avatar_ads);
      sKeys.put("layout/item_short_video_watch_ads_0", R.layout.item_short_video_watch_ads);
      sKeys.put("layout/item_video_classify_0", R.layout.item_video_classify);
      sKeys.put("layout/item_video_comment_0", R.layout.item_video_comment);
      sKeys.put("layout/item_video_hot_0", R.layout.item_video_hot);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/item_video_play_tag_0", R.layout.item_video_play_tag);
      sKeys.put("layout/item_video_report_0", R.layout.item_video_report);
    }
  }
}
