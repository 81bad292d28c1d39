/*
 * Maps this module's layout resource ids to their data binding classes. getDataBinder turns a
 * layout id into a local index through layoutIds, checks the root view's tag, and builds the
 * matching *BindingImpl. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies lists the mappers
 * of the other modules used alongside this one.
 */
package com.britevan.imjmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.databinding.ActivityChatRoomBindingImpl;
import com.britevan.imjmessage.databinding.ActivityChatSettingBindingImpl;
import com.britevan.imjmessage.databinding.ActivityMyJoinGroupBindingImpl;
import com.britevan.imjmessage.databinding.ItemCommonWordsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 1;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 2;

  private static final int LAYOUT_ACTIVITYMYJOINGROUP = 3;

  private static final int LAYOUT_ITEMCOMMONWORDS = 4;

  /**
   * Maps R.layout ids to the local indices above. It has four entries, matching its initial
   * capacity.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    layoutIds.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    layoutIds.put(R.layout.activity_my_join_group, LAYOUT_ACTIVITYMYJOINGROUP);
    layoutIds.put(R.layout.item_common_words, LAYOUT_ITEMCOMMONWORDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the whole check and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout that was inflated. For example, a view from
      // activity_chat_room carries "layout/activity_chat_room_0", which matches case 1 and yields
      // ActivityChatRoomBindingImpl. Any other tag for that layout throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYJOINGROUP: {
          if ("layout/activity_my_join_group_0".equals(tag)) {
            return new ActivityMyJoinGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_join_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONWORDS: {
          if ("layout/item_common_words_0".equals(tag)) {
            return new ItemCommonWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_words is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Handles layouts with several root views, using the first view's tag. A null or empty array
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id with a non-null tag therefore still returns
      // null here, while a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder. For example, "layout/item_common_words_0" gives
    // R.layout.item_common_words, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five dependency mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable names indexed by id. Id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chat_room_0", com.britevan.imjmessage.R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_setting_0", com.britevan.imjmessage.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_my_join_group_0", com.britevan.imjmessage.R.layout.activity_my_join_group);
      sKeys.put("layout/item_common_words_0", com.britevan.imjmessage.R.layout.item_common_words);
    }
  }
}
