// Stands in for com.bigkoo:convenientbanner 2.0.x (com.bigkoo.convenientbanner.holder.CBViewHolderCreator), which is not served.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new page holder for each page the banner shows.
 */
public interface CBViewHolderCreator<VH> {
    VH createHolder();
}
