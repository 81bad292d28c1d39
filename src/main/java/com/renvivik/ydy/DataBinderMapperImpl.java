/*
 * Answers the data binding library's lookups of layout ids, layout tags and variable ids at the
 * application level. It defers layout work to the mappers from collectDependencies: its layout
 * tables are empty, so getDataBinder returns null and getLayoutId returns 0. Only variable ids
 * resolve locally, via InnerBrLookup, filled once on class load.
 */
package com.renvivik.ydy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so every get returns the default 0 and neither tag check below is reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A value above zero would mean this mapper owns the layout, which requires the root view to
    // carry a tag; a missing tag throws instead of binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the library this mapper has no binding for the layout, so it looks elsewhere.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so this returns before views[0]
    // is touched.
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
    // Zero means not found, both for a null tag and for any tag absent from the map, which is
    // every tag here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 16, for example 17, rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 23 equals the number of mappers added below, so the list fills
    // without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.fans.FansDataBinderMapper());
    result.add(new com.britevan.homepage.HomePageDataBinderMapper());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.invitation.InvitationDataBinderMapper());
    result.add(new com.britevan.livecommon.DataBinderMapperImpl());
    result.add(new com.britevan.login.LoginDataBinderMapper());
    result.add(new com.britevan.loginpage.LoginPageDataBinderMapper());
    result.add(new com.britevan.main.MainDataBinderMapper());
    result.add(new com.britevan.mainpage.MainPageDataBinderMapper());
    result.add(new com.britevan.me.MeDataBinderMapper());
    result.add(new com.britevan.message.MessageDataBinderMapper());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.one2onelive.DataBinderMapperImpl2());
    result.add(new com.britevan.onevoicelive.OneVoiceLiveDataBinderMapper());
    result.add(new com.britevan.seek.DataBinderMapperImpl());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.TrendDataBinderMapper());
    result.add(new com.britevan.trip.DataBinderMapperImpl());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Keys run consecutively from 0, which holds "_all", and each value names one binding variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
      sKeys.put(6, "phoneTextWatcher");
      sKeys.put(7, "isSureEnabled");
      sKeys.put(8, "codeTextWatcher");
      sKeys.put(9, "isCodeEnabled");
      sKeys.put(10, "stateVisibility");
      sKeys.put(11, "ac");
      sKeys.put(12, "callbackRecharge");
      sKeys.put(13, "callbackAllBroadcast");
      sKeys.put(14, "vipbean");
      sKeys.put(15, "callbackContribute");
      sKeys.put(16, "callbackLive");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Never filled, so getLayoutId finds nothing here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
