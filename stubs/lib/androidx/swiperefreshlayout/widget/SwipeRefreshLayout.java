// Stands in for androidx.swiperefreshlayout:swiperefreshlayout (androidx.swiperefreshlayout.widget.SwipeRefreshLayout),
// which is served only from Google's repository. It is the served SmartRefreshLayout 2.1.0 with a classic header,
// under SwipeRefreshLayout's called members.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SwipeRefreshLayout extends SmartRefreshLayout {

    /** Called when the user pulls the content down far enough to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setEnableLoadMore(false);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.onRefresh();
            }
        });
    }

    /** Shows (without calling the listener) or hides the refreshing header. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            autoRefreshAnimationOnly();
        } else {
            finishRefresh();
        }
    }

    /** A disabled layout can't be pulled to refresh. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnableRefresh(enabled);
    }

    /** Where the header starts: end is its offset from the top, in pixels. */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        setHeaderInsetStartPx(end);
    }

    public void setColorSchemeResources(int... colorResIds) {
        setPrimaryColorsId(colorResIds);
    }
}
