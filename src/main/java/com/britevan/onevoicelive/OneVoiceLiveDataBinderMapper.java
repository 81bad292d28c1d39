/*
 * Resolves the one_voice_bottom layout to its binding. getLayoutId turns a root tag such as
 * "layout/one_voice_bottom_0" into the layout id. getDataBinder looks that id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds OneVoiceBottomBindingImpl. Any
 * layout not in the lookup yields null, which leaves it to the dependency mappers. The two holder
 * classes are loaded only when their maps are first read.
 */
package com.britevan.onevoicelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the onevoicelive module: it binds the call's bottom bar (one_voice_bottom); other layouts
 * miss here and the mappers in collectDependencies answer. It names the module's BR variables in the
 * app numbering (com.britevan.shortvideo.BR).
 */
public class OneVoiceLiveDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ONEVOICEBOTTOM = 1;

  /**
   * Maps a layout resource id to a small local case number. A missing key reads as 0, which is why
   * the cases start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one_voice_bottom, LAYOUT_ONEVOICEBOTTOM);
  }

  public OneVoiceLiveDataBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.livecommon.LiveDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout that needs a tag must come with one.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Example: for a layout id not in the lookup, get returns 0, so both checks fail and the
    // method returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_ONEVOICEBOTTOM) {
      // Only this exact tag is accepted; a tagged view carrying any other value throws instead of
      // returning null.
      if ("layout/one_voice_bottom_0".equals(view.getTag())) {
        return new com.britevan.onevoicelive.databinding.OneVoiceBottomBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for one_voice_bottom is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // After the tag check every layout returns null, so a binding over several root views never
    // comes from this mapper.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/one_voice_bottom_0" yields R.layout.one_voice_bottom, and any other
    // tag yields 0.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id with no entry.
    return BrIdHolder.brIds.get(localId);
  }

  private static class BrIdHolder {
    /**
     * Keys are app-wide BR values, so the gaps (2, 5 to 11, 13, 14) are ids this mapper has no
     * name for, and convertBrIdToString returns null for them.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(16);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "MessageCenterViewModel");
      brIds.put(3, "bean");
      brIds.put(4, "callback");
      brIds.put(12, "markSrc");
      brIds.put(15, "viewModel");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/one_voice_bottom_0", com.britevan.onevoicelive.R.layout.one_voice_bottom);
    }
  }
}
