/*
 * Resolves data binding classes for six layouts of this module. A resource layout id is first
 * turned into a small local index. The inflated root view's tag is then checked against the string
 * expected for that layout before the matching binding implementation is built. A wrong tag
 * throws, and a layout not listed here gives null. getLayoutId maps a tag back to a resource id,
 * convertBrIdToString names binding variable ids, and collectDependencies lists the mappers of
 * other modules that the data binding runtime consults as well.
 */
package com.britevan.one2onelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.databinding.One2oneDialogBindingImpl;
import com.britevan.one2onelive.databinding.One2oneLiveLaunchBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSeekchatliveLaunchBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSvipBottomBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSvipInformationBindingImpl;
import com.britevan.one2onelive.databinding.SvipSideshowDisplayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout this mapper does not know.
     */
    private static final int LAYOUT_ONE2ONE_DIALOG = 1;
    private static final int LAYOUT_ONE2ONELIVELAUNCH = 2;
    private static final int LAYOUT_ONE2ONESEEKCHATLIVELAUNCH = 3;
    private static final int LAYOUT_ONE2ONESVIPBOTTOM = 4;
    private static final int LAYOUT_ONE2ONESVIPINFORMATION = 5;
    private static final int LAYOUT_SVIPSIDESHOWDISPLAY = 6;

    /**
     * Keyed by R.layout ids, valued by the local indices above, and filled once when the class is
     * initialized.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.one2one_dialog, LAYOUT_ONE2ONE_DIALOG);
        layoutIdMap.put(R.layout.one2one_live_launch, LAYOUT_ONE2ONELIVELAUNCH);
        layoutIdMap.put(R.layout.one2one_seekchatlive_launch, LAYOUT_ONE2ONESEEKCHATLIVELAUNCH);
        layoutIdMap.put(R.layout.one2one_svip_bottom, LAYOUT_ONE2ONESVIPBOTTOM);
        layoutIdMap.put(R.layout.one2one_svip_information, LAYOUT_ONE2ONESVIPINFORMATION);
        layoutIdMap.put(R.layout.svip_sideshow_display, LAYOUT_SVIPSIDESHOWDISPLAY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.BaseDataBinderMapper());
        result.add(new com.britevan.commonview.DataBinderMapperImpl2());
        result.add(new com.britevan.imjmessage.ImDataBinderMapper());
        result.add(new com.britevan.livecommon.LiveDataBinderMapper());
        result.add(new com.britevan.money.MoneyBinderMapper());
        result.add(new com.britevan.util.UtilDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unlisted layout id yields 0, so the tag check is skipped and the method returns null
        // instead of throwing.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag written into the inflated layout names the layout and its variant suffix
            // (_0). It must be present and must match exactly before a binding is created.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.one2one_dialog maps to index 1. A view tagged
            // "layout/one2one_dialog_0" then gets a One2oneDialogBindingImpl, while any other
            // non-null tag throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ONE2ONE_DIALOG: {
                    if ("layout/one2one_dialog_0".equals(tag)) {
                        return new One2oneDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for one2one_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ONE2ONELIVELAUNCH: {
                    if ("layout/one2one_live_launch_0".equals(tag)) {
                        return new One2oneLiveLaunchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for one2one_live_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_ONE2ONESEEKCHATLIVELAUNCH: {
                    if ("layout/one2one_seekchatlive_launch_0".equals(tag)) {
                        return new One2oneSeekchatliveLaunchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for one2one_seekchatlive_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_ONE2ONESVIPBOTTOM: {
                    if ("layout/one2one_svip_bottom_0".equals(tag)) {
                        return new One2oneSvipBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for one2one_svip_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_ONE2ONESVIPINFORMATION: {
                    if ("layout/one2one_svip_information_0".equals(tag)) {
                        return new One2oneSvipInformationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for one2one_svip_information is invalid. Received: " + tag);
                }
                case  LAYOUT_SVIPSIDESHOWDISPLAY: {
                    if ("layout/svip_sideshow_display_0".equals(tag)) {
                        return new SvipSideshowDisplayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for svip_sideshow_display is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No case here builds a binding from several root views. For a listed layout only the
        // first view's tag is checked for null, and the result is null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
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
        // Both a null tag and an unknown tag map to 0, the value that stands for no layout.
        if (tag == null) {
            return 0;
        }
        // This is the reverse of the tag checks in getDataBinder: "layout/one2one_live_launch_0"
        // returns R.layout.one2one_live_launch.
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id outside 0 to 5 returns null, since that is what SparseArray.get gives for a
        // missing key.
        return BrIdLookup.brIdNames.get(localId);
    }

    /**
     * As a nested static holder, this map is built on the first getLayoutId call rather than when
     * the outer class loads.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

        static {
            layoutIdsByTag.put("layout/one2one_dialog_0", com.britevan.one2onelive.R.layout.one2one_dialog);
            layoutIdsByTag.put("layout/one2one_live_launch_0", com.britevan.one2onelive.R.layout.one2one_live_launch);
            layoutIdsByTag.put("layout/one2one_seekchatlive_launch_0", com.britevan.one2onelive.R.layout.one2one_seekchatlive_launch);
            layoutIdsByTag.put("layout/one2one_svip_bottom_0", com.britevan.one2onelive.R.layout.one2one_svip_bottom);
            layoutIdsByTag.put("layout/one2one_svip_information_0", com.britevan.one2onelive.R.layout.one2one_svip_information);
            layoutIdsByTag.put("layout/svip_sideshow_display_0", com.britevan.one2onelive.R.layout.svip_sideshow_display);
        }
    }

    /**
     * Holds the names of binding variable ids 0 to 5 and is loaded lazily in the same way as
     * LayoutIdLookup.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "MessageCenterViewModel");
            brIdNames.put(2, "bean");
            brIdNames.put(3, "callback");
            brIdNames.put(4, "markSrc");
            brIdNames.put(5, "viewModel");
        }
    }
}
