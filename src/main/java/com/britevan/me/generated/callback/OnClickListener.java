package com.britevan.me.generated.callback;

import android.view.View;

/**
 * The click listener a binding sets on a view: hands the click to the binding with its id.
 */
public final class OnClickListener implements View.OnClickListener {

    private final Listener mListener;
    private final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
