// Stands in for com.bigkoo:convenientbanner 2.0.x (com.bigkoo.convenientbanner.listener.OnItemClickListener), which is not served.
package com.bigkoo.convenientbanner.listener;

/**
 * Called with the index of the tapped page in the list given to setPages.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
