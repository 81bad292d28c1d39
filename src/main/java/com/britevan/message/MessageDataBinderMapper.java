/*
 * Resolves data-binding lookups for this module and passes the rest to the six mappers returned by
 * collectDependencies. Its own layout tables are empty. layoutIds has no entries, so both
 * getDataBinder overloads return null without reaching the tag check, and getLayoutId returns 0
 * for every tag. Only convertBrIdToString answers from local data, mapping binding ids 0 to 5 to
 * variable names.
 */
package com.britevan.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.BaseDataBinderMapper;
import com.britevan.commonview.DataBinderMapperImpl2;
import com.britevan.imjmessage.ImDataBinderMapper;
import com.britevan.util.UtilDataBinderMapper;
import com.britevan.videocommon.VideoCommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageDataBinderMapper extends DataBinderMapper {

    /**
     * Empty map from layout id to local id. SparseIntArray.get returns 0 for a missing key, which
     * fails the > 0 tests below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseDataBinderMapper());
        result.add(new DataBinderMapperImpl2());
        result.add(new ImDataBinderMapper());
        result.add(new UtilDataBinderMapper());
        result.add(new VideoCommonDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, and the ternary unboxes only a non-null value, so an unknown
        // tag maps to 0 instead of throwing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0..5. For example, 4 gives markSrc and 9
        // gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps binding ids to variable names. The holder class fills sKeys in its static block the
     * first time convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
