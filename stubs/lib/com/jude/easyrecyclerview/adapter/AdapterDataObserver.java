// Stands in for com.jude:easyrecyclerview's adapter observer (com.jude.easyrecyclerview.adapter), which is
// not served: a served RecyclerView.AdapterDataObserver that HeaderFooterAdapter registers for the list
// it is attached to; the app has no empty or progress view for it to switch, so it overrides nothing.
package com.jude.easyrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public AdapterDataObserver(RecyclerView recyclerView) {
    }
}
