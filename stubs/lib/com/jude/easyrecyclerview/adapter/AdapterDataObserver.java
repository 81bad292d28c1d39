// Stands in for com.jude:easyrecyclerview's adapter observer (com.jude.easyrecyclerview.adapter), which is
// not served: a served RecyclerView.AdapterDataObserver that HeaderFooterAdapter registers for the list
// it is attached to.
package com.jude.easyrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView recyclerView;

    public AdapterDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
