/*
 * Bottom dialog for showing, replacing or clearing the live room's shop banner. The current URL
 * comes from the "bannerUrl" argument and is shown with a delete button, or a default picture is
 * shown instead. Tapping the image offers camera or album, and the picked file goes to
 * ImagePickHandler, which uploads it and keeps the subscription in uploadDisposable. Delete clears
 * the banner on screen at once, then sends an empty banner with LiveRoomState.liveUid. On result
 * code 1 it tells the BannerChangeListener.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.R;
import com.britevan.util.dialog.ActionSheetDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.picker.MediaPicker;
import com.makeramen.roundedimageview.RoundedImageView;

import framework.network.api.http.HttpCallback;
import frame.app.base.live.LiveRoomState;

/**
 * shop activity banner
 */
public class LiveShopActivityDialogFragment extends BaseDialogFragment {
    RoundedImageView bannerImage;
    /**
     * An empty string means no banner; it stays null when the dialog has no arguments.
     */
    String bannerUrl;
    private MediaPicker mediaPicker;
    /**
     * Set by ImagePickHandler to the running upload subscription.
     */
    io.reactivex.disposables.Disposable uploadDisposable;
    private TextView deleteButton;
    /**
     * Optional; the delete flow passes it an empty string once the server returns code 1.
     */
    LiveShopActivityDialogFragment.BannerChangeListener bannerListener;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_shop_activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mContext is cast to FragmentActivity, so the dialog must be shown from one.
        mediaPicker = new MediaPicker((FragmentActivity) mContext);
        bannerImage = mRootView.findViewById(R.id.LiveShopActivity_Image);
        // The banner the room shows now (argument "bannerUrl").
        if (getArguments() != null) {
            bannerUrl = getArguments().getString("bannerUrl", "");
        }
        deleteButton = mRootView.findViewById(R.id.bt_delete);
        // Runs after deleteButton is found, because refreshBannerView sets its visibility.
        refreshBannerView();

        deleteButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The view is cleared before the request is sent, so the default picture shows
                // even when the request does not return code 1.
                bannerUrl = "";
                refreshBannerView();
                deleteButton.setVisibility(View.GONE);

                HttpApiHttpLive.setShopLiveBanner(LiveRoomState.liveUid, "", new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        // Any other code leaves the cleared view as it is and does not call the
                        // listener.
                        if (code == 1) { // 设置成功则删除图片
                            bannerImage.setImageResource(R.mipmap.bg_shop_activity);
                            deleteButton.setVisibility(View.GONE);
                            if (bannerListener != null) {
                                bannerListener.onBannerChanged("");
                            }
                        }
                    }
                });
            }
        });

        mRootView.findViewById(R.id.LiveShopActivity_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveShopActivityDialogFragment.this.showImageSourcePicker();
            }
        });

        // The handler keeps this fragment so it can store the upload's Disposable on it.
        mediaPicker.setImagePickCallback(new ImagePickHandler(this));
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setBannerChangeListener(BannerChangeListener listener) {
        bannerListener = listener;
    }

    /**
     * Receives the new banner value; an empty string means the banner was removed.
     */
    public interface BannerChangeListener {
        void onBannerChanged(String banner);
    }

    /**
     * Does nothing while bannerUrl or bannerImage is null. For example, with no arguments
     * bannerUrl stays null and the layout's image is kept. A non-empty URL is loaded and the
     * delete button shown; an empty one shows bg_shop_activity with the button hidden.
     */
    final void refreshBannerView() {
        if (null != bannerUrl && null != bannerImage) {
            if (!bannerUrl.isEmpty()) {
                ImageLoader.load(bannerUrl, bannerImage);
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                bannerImage.setImageResource(R.mipmap.bg_shop_activity);
                deleteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The chosen file reaches ImagePickHandler through the callback set on mediaPicker in
     * onActivityCreated.
     */
    private void showImageSourcePicker() {
        ActionSheetDialog.show(
                mContext,
                new Integer[] {R.string.common_camera, R.string.common_album},
                new ActionSheetDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(String text, int position) {
                        // the item id is the string resource of the chosen entry
                        if (position == R.string.common_camera) {
                            mediaPicker.openCamera(false);
                        } else {
                            // Any position other than the camera string resource opens the album.
                            mediaPicker.openAlbum(false);
                        }
                    }
                });
    }

}
