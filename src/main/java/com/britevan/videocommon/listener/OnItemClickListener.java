package com.britevan.videocommon.listener;

/**
 * What a picture grid reports about one of its cells.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T itemData, int position);

    void onItemDelete(T itemData, int position);

    void onItemLongClick(T itemData, int position);
}
