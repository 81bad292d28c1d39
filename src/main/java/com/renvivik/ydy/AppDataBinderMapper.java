/*
 * Data-binding mapper for the app module: its own layout tables are empty, so its lookups find no
 * binding and no layout id. Its main work is listing the data-binding mappers of the library
 * modules through collectDependencies. It also maps binding-resource ids 0 to 16 to variable
 * names. The two holder classes keep these tables in static fields, and each is filled the first
 * time its holder is touched.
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

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Holds no entries, so get returns the default 0 for every layout id and the tag checks below
   * never throw.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {

    // With the empty table this check is always false, and the method returns null for every
    // layout id, so a layout can only be resolved by one of the mappers from collectDependencies.
    if (tagRequiredIds.get(layoutId) > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {

    // A null or empty array returns early, before views[0] would be read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      // Only the first root view's tag is checked when a layout has several roots.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout matched.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag also gets null here and the method returns 0.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 16 give their names, for example 15 gives "viewModel". Any other id gives null, the
    // SparseArray default for a missing key.
    return BrIdHolder.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the 23 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.fans.FansDataBinderMapper());
    result.add(new com.britevan.homepage.HomePageDataBinderMapper());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.invitation.InvitationDataBinderMapper());
    result.add(new com.britevan.livecommon.LiveDataBinderMapper());
    result.add(new com.britevan.login.LoginDataBinderMapper());
    result.add(new com.britevan.loginpage.LoginPageDataBinderMapper());
    result.add(new com.britevan.main.MainDataBinderMapper());
    result.add(new com.britevan.mainpage.MainPageDataBinderMapper());
    result.add(new com.britevan.me.MeDataBinderMapper());
    result.add(new com.britevan.message.MessageDataBinderMapper());
    result.add(new com.britevan.money.MoneyBinderMapper());
    result.add(new com.britevan.one2onelive.DataBinderMapperImpl2());
    result.add(new com.britevan.onevoicelive.OneVoiceLiveDataBinderMapper());
    result.add(new com.britevan.seek.SeekDataBinderMapper());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.TrendDataBinderMapper());
    result.add(new com.britevan.trip.TripDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Nested holder: the JVM initializes it on first access, so the name table is built on the first
   * convertBrIdToString call.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(17);

    static {
      // SparseArray keeps its keys sorted, so putting id 1 before id 0 does not change lookups.
      brNames.put(1, "MessageCenterViewModel");
      brNames.put(0, "_all");
      brNames.put(2, "ac");
      brNames.put(3, "bean");
      brNames.put(4, "callback");
      brNames.put(5, "callbackAllBroadcast");
      brNames.put(6, "callbackContribute");
      brNames.put(7, "callbackLive");
      brNames.put(8, "callbackRecharge");
      brNames.put(9, "codeTextWatcher");
      brNames.put(10, "isCodeEnabled");
      brNames.put(11, "isSureEnabled");
      brNames.put(12, "markSrc");
      brNames.put(13, "phoneTextWatcher");
      brNames.put(14, "stateVisibility");
      brNames.put(15, "viewModel");
      brNames.put(16, "vipbean");
    }
  }

  private static class LayoutIdHolder {
    /**
     * Empty, so getLayoutId never finds a tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
