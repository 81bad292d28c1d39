package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.R;

/**
 * A grid of tag names (one chip each, item_seek_skill_label), e.g. the tags of a user's skill in
 * the seek skill list. The tags are only shown; a tap does nothing.
 */
public class TagAdapter extends BaseListAdapter<String> {

    public TagAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seek_skill_label, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).nameText.setText(mList.get(position));
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        TagViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvName);
        }
    }
}
