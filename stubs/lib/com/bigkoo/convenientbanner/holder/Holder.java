// Stands in for com.bigkoo:convenientbanner 2.0.x (com.bigkoo.convenientbanner.holder.Holder), which is not served.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds its view once, UpdateUI fills it with the page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
