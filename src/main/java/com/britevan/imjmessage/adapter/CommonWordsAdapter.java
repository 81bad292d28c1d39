/*
 * Renders a list of preset phrases as tappable rows. Each bound row shows the entry's name, and a
 * tap hands the row position and entry to the item-click listener; mList and mOnItemClickListener
 * are inherited from BaseListAdapter rather than declared here.
 */
package com.britevan.imjmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.databinding.ItemCommonWordsBinding;
import com.britevan.libuser.model.AppCommonWords;
import com.britevan.util.utils.ClickUtils;

public class CommonWordsAdapter extends BaseListAdapter<AppCommonWords> {

    public CommonWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommonWordsViewHolder h = (CommonWordsViewHolder) holder;
        // Runs any pending data-binding updates immediately, before the text and listener are set
        // by hand below.
        h.binding.executePendingBindings();
        h.binding.tvCommonWords.setText(mList.get(position).name);
        // A new listener is attached on each bind and captures the position given to that bind,
        // which is used to look the entry up again at tap time.
        h.binding.tvCommonWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the fast-click window are dropped before reaching the
                // listener.
                if (ClickUtils.isFastClick()){
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemCommonWordsBinding binding = (ItemCommonWordsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_common_words, parent, false);
        return new CommonWordsViewHolder(binding);
    }

    class CommonWordsViewHolder extends RecyclerView.ViewHolder {
        ItemCommonWordsBinding binding;

        public CommonWordsViewHolder(ItemCommonWordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
