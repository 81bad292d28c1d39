package com.britevan.base.activty;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.utils.DensityUtils;
import com.example.base.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of every screen. onCreate injects the ARouter @Autowired fields and, when
 * {@link #setBaseActivityView()} returns true, shows the base layout: a status bar spacer, a title
 * bar (ivBack finishes the screen, tvTitle shows {@link #setTitle(String)}, tvOther is a right-hand
 * button that screens set up themselves) and below it the layout of {@link #initContentView(Bundle)}.
 * Subclasses that return false set their own content view (see BaseMVVMActivity).
 * <p>
 * The status bar is transparent and the layout draws under it; {@link #isStatusBarWhite()} picks
 * white (true) or dark (false) status bar text and icons.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // @Autowired fields are filled before the subclass reads them in initContentView/onCreate.
        ARouter.getInstance().inject(this);
        setStatusBarWhite(isStatusBarWhite());

        if (setBaseActivityView()) {
            setContentView(R.layout.activity_base);
            ViewGroup content = (ViewGroup) findViewById(R.id.layoutBaseContent);
            LayoutInflater.from(this).inflate(initContentView(savedInstanceState), content, true);

            View statusBarView = findViewById(R.id.viewStatusBar);
            if (statusBarView != null && statusBarView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
                layoutParams.height = DensityUtils.getStatusBarHeight();
                statusBarView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Runs whenever a content view is set, by this class or by a subclass (DataBindingUtil's
     * setContentView too): a back button with the id ivBack or btn_back that has no click listener yet closes
     * the screen. A subclass may set its own listener afterwards.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        for (int id : new int[]{R.id.ivBack, R.id.btn_back}) {
            View back = findViewById(id);
            if (back != null && !back.hasOnClickListeners()) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * The layout of this screen: inflated under the base title bar, or set as the whole content by
     * subclasses that do not use the base view.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Whether the base layout with its title bar wraps {@link #initContentView(Bundle)}.
     */
    protected boolean setBaseActivityView() {
        return true;
    }

    /**
     * Status bar text and icons at start: white (true) for a dark or picture header, dark (false)
     * for a white title bar.
     */
    protected boolean isStatusBarWhite() {
        return true;
    }

    /**
     * Shows the text in the title bar's tvTitle, in the base layout or in the subclass's own.
     */
    public void setTitle(String title) {
        View titleView = findViewById(R.id.tvTitle);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * Adds the fragment into the container view of this screen.
     */
    public void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Shows the fragment in the container view of this screen, in place of what it showed.
     */
    public void showFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Makes the status bar transparent, with white (true) or dark (false) text and icons. Dark
     * icons need API 23; below it they stay white.
     */
    public void setStatusBarWhite(boolean white) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!white && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
