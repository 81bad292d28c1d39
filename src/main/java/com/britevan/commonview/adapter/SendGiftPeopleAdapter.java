/*
 * Feeds recipient rows to a RecyclerView from the base adapter's list and keeps each row's
 * selection in the bean's own selected field, not in the adapter. setList runs the base setList
 * and then makes sure one recipient is picked. selectAll marks every bean, and each bound row
 * toggles its own bean on a tap. All three paths redraw through notify calls, and onBindViewHolder
 * maps selected == 1 onto the row view's selected state.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.R;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

/**
 * The recipients strip of the gift panel (item_gift_person_layout): avatar and name of each
 * recipient; a tap selects or deselects one (SendGiftPeopleBean.selected). A list where nobody is
 * selected starts with the first recipient selected.
 */
public class SendGiftPeopleAdapter extends BaseListAdapter<SendGiftPeopleBean> {

    public SendGiftPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<SendGiftPeopleBean> list) {
        super.setList(list);
        // Any recipient already at 1 leaves the list as given. For example, flags [0, 0, 1] return
        // at the third item with no change, while [0, 0] fall through and the first becomes 1.
        for (SendGiftPeopleBean people : mList) {
            if (people.selected == 1) {
                return;
            }
        }
        // An empty list gets no default selection, and this check also keeps get(0) from failing.
        if (!mList.isEmpty()) {
            mList.get(0).selected = 1;
            // Only row 0 changed, so only that row is redrawn.
            notifyItemChanged(0);
        }
    }

    /** Selects every recipient. */
    public void selectAll() {
        for (SendGiftPeopleBean people : mList) {
            people.selected = 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_person_layout, parent, false);
        return new PeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PeopleViewHolder holder = (PeopleViewHolder) viewHolder;
        final SendGiftPeopleBean people = mList.get(position);
        ImageLoader.load(people.headImage, holder.headImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.nameText.setText(people.name);
        // Only the value 1 counts as selected; any other value shows the row unselected.
        holder.itemView.setSelected(people.selected == 1);
        // A new listener is set on every bind, so a recycled row view toggles the bean it shows
        // now and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns 1 into 0 and any other value into 1. notifyDataSetChanged then rebinds
                // every visible row, which refreshes the tapped row's selected state along with
                // the rest.
                people.selected = people.selected == 1 ? 0 : 1;
                notifyDataSetChanged();
            }
        });
    }

    static class PeopleViewHolder extends RecyclerView.ViewHolder {
        final ImageView headImage;
        final TextView nameText;

        PeopleViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.ivGiftPersonHead);
            nameText = itemView.findViewById(R.id.tvGiftPersonName);
        }
    }
}
