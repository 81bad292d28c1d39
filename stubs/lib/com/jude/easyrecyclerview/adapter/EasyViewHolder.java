// Stands in for com.jude:easyrecyclerview's row holder (com.jude.easyrecyclerview.adapter), which is not
// served: a served RecyclerView.ViewHolder whose row shows its item in setData.
package com.jude.easyrecyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EasyViewHolder<M> extends RecyclerView.ViewHolder {

    public EasyViewHolder(View itemView) {
        super(itemView);
    }

    /** A row shows its item here; header and footer rows show none. */
    public void setData(M data) {
    }
}
