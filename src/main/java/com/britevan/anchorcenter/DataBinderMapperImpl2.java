/*
 * Maps layout resource ids to generated binding classes for the twelve layouts of this module, so
 * the data binding runtime can turn an inflated view into its binding object. A resource id is
 * first turned by layoutIds into a local index from 1 to 12. The view's tag is then checked
 * against the expected tag string before the matching BindingImpl is built. The two inner lookup
 * tables serve the reverse directions: a tag string back to a resource id, and a small
 * binding-variable id to its name. collectDependencies lists the mappers of other modules that are
 * consulted alongside this one.
 */
package com.britevan.anchorcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterUserBindingImpl;
import com.britevan.anchorcenter.databinding.ItemAnchorTaskBindingImpl;
import com.britevan.anchorcenter.databinding.ItemCallRecordBindingImpl;
import com.britevan.anchorcenter.databinding.ItemCallSettingImageBindingImpl;
import com.britevan.anchorcenter.databinding.ItemEditAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.ItemGradeRelistBindingImpl;
import com.britevan.anchorcenter.databinding.ItemLiveDataBindingImpl;
import com.britevan.anchorcenter.databinding.ItemUserTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

    /**
     * Translates an R.layout id into a dense local index so the switch below can branch on small
     * constants; capacity 12 matches the twelve entries put in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
        // mean "not a layout of this module".
        layoutIds.put(R.layout.activity_anchor_center, 1);
        layoutIds.put(R.layout.activity_anchor_video_record, 2);
        layoutIds.put(R.layout.activity_apply_anchor, 3);
        layoutIds.put(R.layout.fragment_task_center_anchor, 4);
        layoutIds.put(R.layout.fragment_task_center_user, 5);
        layoutIds.put(R.layout.item_anchor_task, 6);
        layoutIds.put(R.layout.item_call_record, 7);
        layoutIds.put(R.layout.item_call_setting_image, 8);
        layoutIds.put(R.layout.item_edit_anchor, 9);
        layoutIds.put(R.layout.item_grade_relist, 10);
        layoutIds.put(R.layout.item_live_data, 11);
        layoutIds.put(R.layout.item_user_task, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_call_record yields 7, while a layout owned by another module
        // yields 0 and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A non-positive index means the layout belongs elsewhere, and null lets the runtime try
        // the other mappers.
        if (localizedLayoutId > 0) {
            // The tag is checked only after the layout is known to be ours, so views of other
            // modules are never rejected here.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string recorded for its layout; a view inflated
            // from a different layout, or a tag overwritten by app code, raises
            // IllegalArgumentException instead of being bound to the wrong class.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_anchor_center_0".equals(tag)) {
                        return new ActivityAnchorCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_anchor_video_record_0".equals(tag)) {
                        return new ActivityAnchorVideoRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_video_record is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_apply_anchor_0".equals(tag)) {
                        return new ActivityApplyAnchorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_task_center_anchor_0".equals(tag)) {
                        return new FragmentTaskCenterAnchorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_center_anchor is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_task_center_user_0".equals(tag)) {
                        return new FragmentTaskCenterUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_center_user is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_anchor_task_0".equals(tag)) {
                        return new ItemAnchorTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_task is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_call_record_0".equals(tag)) {
                        return new ItemCallRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_call_setting_image_0".equals(tag)) {
                        return new ItemCallSettingImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_setting_image is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_edit_anchor_0".equals(tag)) {
                        return new ItemEditAnchorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_anchor is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_grade_relist_0".equals(tag)) {
                        return new ItemGradeRelistBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grade_relist is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/item_live_data_0".equals(tag)) {
                        return new ItemLiveDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_data is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_user_task_0".equals(tag)) {
                        return new ItemUserTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_task is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts not listed in layoutIds, since every local index from 1 to 12
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload: 0 means the layout is not handled here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is read. A known layout whose first view has no tag
            // throws; otherwise the method returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, which is never a valid resource id.
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact string match, so the tag must carry the full "layout/..." form
        // used as keys in InnerLayoutIdLookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 through 4 return their variable name; any other id returns null, because
        // SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below; the order of the adds is the order of
        // the list handed back to the caller.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.BaseDataBinderMapper());
        result.add(new com.britevan.commonview.DataBinderMapperImpl2());
        result.add(new com.britevan.home.HomeDataBinderMapper());
        result.add(new com.britevan.util.UtilDataBinderMapper());
        result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
        return result;
    }

    /**
     * Held in a nested class so the table is built only on first use, since Java runs a class's
     * static initializer when the class is first accessed.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Keys are dense from 0, pairing each binding-variable id with the name
            // convertBrIdToString returns for it.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "callback");
            sKeys.put(3, "markSrc");
            sKeys.put(4, "viewModel");
        }
    }

    /**
     * Built lazily like InnerBrLookup; its keys are the same tag strings that getDataBinder
     * compares against, so the two must stay in step.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Each tag string is paired with the same layout that layoutIds indexes, giving the
            // inverse of the tag check in getDataBinder.
            sKeys.put("layout/activity_anchor_center_0", R.layout.activity_anchor_center);
            sKeys.put("layout/activity_anchor_video_record_0", R.layout.activity_anchor_video_record);
            sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
            sKeys.put("layout/fragment_task_center_anchor_0", R.layout.fragment_task_center_anchor);
            sKeys.put("layout/fragment_task_center_user_0", R.layout.fragment_task_center_user);
            sKeys.put("layout/item_anchor_task_0", R.layout.item_anchor_task);
            sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
            sKeys.put("layout/item_call_setting_image_0", R.layout.item_call_setting_image);
            sKeys.put("layout/item_edit_anchor_0", R.layout.item_edit_anchor);
            sKeys.put("layout/item_grade_relist_0", R.layout.item_grade_relist);
            sKeys.put("layout/item_live_data_0", R.layout.item_live_data);
            sKeys.put("layout/item_user_task_0", R.layout.item_user_task);
        }
    }
}
