/*
 * Builds data binding objects for two layouts, activity_register and changepassword, and maps
 * binding ids and layout tags for them. Each layout id is turned into a local key 1 or 2, and
 * getDataBinder() then checks that the root view's tag is the exact "layout/<name>_0" string
 * before making the matching binding class. Tag lookup in getLayoutId() runs the other way, from
 * tag to layout id. collectDependencies() lists five further mappers.
 */
package com.britevan.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.login.databinding.ActivityRegisterBindingImpl;
import com.britevan.login.databinding.ChangepasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper {

    /**
     * Maps resource layout ids to local keys; SparseIntArray.get returns 0 for ids not listed
     * here, which getDataBinder reads as not handled.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.activity_register, 1);
        LAYOUT_IDS.put(R.layout.changepassword, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.BaseDataBinderMapper());
        result.add(new com.britevan.commonview.DataBinderMapperImpl2());
        result.add(new com.britevan.util.UtilDataBinderMapper());
        result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry.
        return BrNames.BR_NAMES.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout not in LAYOUT_IDS yields 0, skips the switch and ends in a null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout must carry its tag; a missing one is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the "_0" tag is accepted, so any other tag on this layout throws.
                    if("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/changepassword_0".equals(tag)) {
                        return new ChangepasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for changepassword is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 both for a null tag and for a tag missing from LAYOUT_TAGS.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.LAYOUT_TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class BrNames {
        /**
         * Index i holds the binding variable name for id i; id 0 is "_all".
         */
        static final SparseArray<String> BR_NAMES = new SparseArray<String>(9);
        static {
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "bean");
            BR_NAMES.put(2, "callback");
            BR_NAMES.put(3, "codeTextWatcher");
            BR_NAMES.put(4, "isCodeEnabled");
            BR_NAMES.put(5, "isSureEnabled");
            BR_NAMES.put(6, "markSrc");
            BR_NAMES.put(7, "phoneTextWatcher");
            BR_NAMES.put(8, "viewModel");
        }
    }

    private static class LayoutTags {
        /**
         * Reverse of LAYOUT_IDS, keyed by the tag string each root view carries.
         */
        static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(2);
        static {
            LAYOUT_TAGS.put("layout/activity_register_0", R.layout.activity_register);
            LAYOUT_TAGS.put("layout/changepassword_0", R.layout.changepassword);
        }
    }
}
