/*
 * Shows one trip post (the ApiUserVideo passed in by route) with its author, media, text, like and
 * collect counters and the first page of comments, and handles every action on it. initData
 * renders the post from userVideo and picks no media, a video cover or an image pager by type. It
 * then wires the click listeners and starts three requests: invite info, comment count and the
 * first ten comments. Like and collect flip userVideo's flag and count only after the server
 * answers with code 1, then post the new state on EventBus. Posting or replying to a comment, or a
 * change reported by the comment dialog, reloads both the count and the list.
 */
package com.britevan.trip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.trip.R;
import com.britevan.trip.adapter.TripCommentAdapter;
import com.britevan.trip.databinding.ActivityTripDetailsBinding;
import com.britevan.trip.dialog.TripCommentFragmentDialog;
import com.britevan.trip.event.CollectEvent;
import com.britevan.trip.event.LikeEvent;
import com.britevan.trip.event.VideoEvent;
import com.britevan.trip.fragment.TripImageFragment;
import com.britevan.trip.viewModel.TripDetailsViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ViewUtils;
import com.britevan.videocommon.fragment.CommentInputPopup;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅途
 */
@Route(path = "/KlcTrip/TripDetailsActivity")
public class TripDetailsActivity extends BaseMVVMActivity<ActivityTripDetailsBinding, TripDetailsViewModel> implements View.OnClickListener {
    /**
     * Filled from the intent extra "ApiUserVideo" by ARouter autowiring. Like and collect change
     * its flags and counts in place, so routes opened later receive the updated object.
     */
    @Autowired(name = "ApiUserVideo")
    public ApiUserVideo userVideo;

    /**
     * Zero-based index of the image page now shown. onPageSelected sets it, and it is sent as
     * "index" to the full-screen picture viewer so that screen opens on the same image.
     */
    private int picIndex = 0;
    private TripCommentAdapter commentAdapter;
    /**
     * Null until loadInviteInfo succeeds. The copy-link share action does nothing while it is
     * null.
     */
    private InviteDto inviteDto;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_details;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        ImageLoader.load(userVideo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(userVideo.nobleAvatarFrame)) {
            ImageLoader.load(userVideo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
        }
        binding.tvName.setText(userVideo.userName);
        // Type 0 shows neither media block, 1 shows the video cover, and any other value shows the
        // image pager.
        if (userVideo.type == 0) {
            binding.layoutVideo.setVisibility(View.GONE);
            binding.layoutPicture.setVisibility(View.GONE);
        } else if (userVideo.type == 1) {
            binding.layoutVideo.setVisibility(View.VISIBLE);
            binding.layoutPicture.setVisibility(View.GONE);
            ImageLoader.load(userVideo.thumb, binding.ivVideoCover);
        } else {
            binding.layoutVideo.setVisibility(View.GONE);
            binding.layoutPicture.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userVideo.images)) {
                List<Fragment> fragments = new ArrayList<>();
                // images holds comma-separated URLs: "a,b,c" gives three pages and a counter that
                // starts at "1/3". String.split drops trailing empty strings, so "a,b," still
                // counts as two.
                String[] images = userVideo.images.split(",");
                int length = images.length;
                binding.tvPicNum.setText("1/" + length);
                for (String s : images) {
                    // Every page opens the same viewer with the whole post. picIndex is a field
                    // read at click time, so the viewer gets the page the user has scrolled to,
                    // not the page this fragment was built for.
                    fragments.add(new TripImageFragment(s, new TripImageFragment.OnImageFragmentListener() {
                        @Override
                        public void onImageClick() {
                            ARouter.getInstance().build("/KlcTrip/TripPlayPictureActivity")
                                    .withParcelable("ApiUserVideo", userVideo)
                                    .withInt("index", picIndex)
                                    .navigation();
                        }
                    }));
                }
                BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
                binding.viewpager.setAdapter(adapter);
                // The listener captures the local length to rebuild the "n/length" counter and
                // keeps picIndex in step with the selected page.
                binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        picIndex = position;
                        // position is zero-based, so selecting the second of three pages shows
                        // "2/3".
                        binding.tvPicNum.setText((position + 1) + "/" + length);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        }
        if (!TextUtils.isEmpty(userVideo.title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(userVideo.title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userVideo.content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(userVideo.content);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new TripCommentAdapter(mContext);
        binding.rvComment.setAdapter(commentAdapter);
        // Tapping a comment opens the input popup with 2, the comment's id and its author's name.
        // Posting on the post itself uses 1, the post id and an empty name. After a successful
        // send, the count and the list are both reloaded.
        commentAdapter.setOnItemClickListener(new OnItemClickListener<ApiUsersVideoComments>() {
            @Override
            public void onItemClick(int position, ApiUsersVideoComments apiUsersVideoComments) {
                CommentInputPopup commentInputPopup = new CommentInputPopup(mContext);
                commentInputPopup.show(false, binding.tvCommentInput, 2, apiUsersVideoComments.commentid, false, apiUsersVideoComments.userName);
                commentInputPopup.setListener(new CommentInputPopup.CommentSuccessListener() {
                    @Override
                    public void onTrendSuccess(ApiUsersVideoComments apiUsersVideoComments) {
                        loadCommentCount();
                        loadComments();
                    }

                    // Only the trend-comment callback refreshes this screen; the short-video
                    // variant is left empty.
                    @Override
                    public void onVideoSuccess(ApiShortVideoComments apiShortVideoComments) {
                    }
                });
            }
        });
        // isLike and isCollect count as set only when equal to 1; any other value shows the plain
        // icon.
        if (userVideo.isLike == 1) {
            ViewUtils.setDrawableRes(binding.tvLike, R.mipmap.icon_trip_detail_like_red);
        } else {
            ViewUtils.setDrawableRes(binding.tvLike, R.mipmap.icon_trip_detail_like);
        }
        binding.tvLike.setText(NumberFormatUtil.format(userVideo.likes));
        if (userVideo.isCollect == 1) {
            ViewUtils.setDrawableRes(binding.tvCollect, R.mipmap.icon_trip_detail_collect_red);
        } else {
            ViewUtils.setDrawableRes(binding.tvCollect, R.mipmap.icon_trip_detail_collect);
        }
        binding.tvCollect.setText(NumberFormatUtil.format(userVideo.collectNum));
        // Listeners are attached once the views are filled. The three requests are then started
        // one after another, and each callback updates only its own views or field.
        initListeners();
        loadInviteInfo();
        loadCommentCount();
        loadComments();
    }

    /**
     * Every clickable view shares this activity as its listener, so onClick dispatches by view id.
     */
    private void initListeners() {
        binding.layoutTitle.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.layoutVideo.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvMessage.setOnClickListener(this);
        binding.tvCommentMore.setOnClickListener(this);
        binding.tvCommentInput.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops the click whenever ClickUtils.isFastClick() returns true, before any branch runs.
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.layoutTitle) {
            // Opens the author's home page, keyed by the post's uid as "anchor_id".
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", userVideo.uid).navigation();
        } else if (v.getId() == R.id.ivShare) {
            showShareDialog();
        } else if (v.getId() == R.id.layoutVideo) {
            ARouter.getInstance().build("/KlcTrip/TripPlayVideoActivity")
                    .withParcelable("ApiUserVideo", userVideo)
                    .navigation();
        } else if (v.getId() == R.id.tvLike) {
            toggleLike();
        } else if (v.getId() == R.id.tvCollect) {
            toggleCollect();
        } else if (v.getId() == R.id.tvMessage || v.getId() == R.id.tvCommentMore) { // 查看评论
            TripCommentFragmentDialog commentFragmentDialog = new TripCommentFragmentDialog();
            Bundle bundleEx = new Bundle();
            bundleEx.putParcelable("ActivityBean", userVideo);
            commentFragmentDialog.setArguments(bundleEx);
            commentFragmentDialog.setOnCommentNumChangeListener(new TripCommentFragmentDialog.OnCommentNumChangeListener() {
                @Override
                public void onChange(int commentCount) {
                    loadCommentCount();
                    loadComments();
                }
            });
            commentFragmentDialog.show(getSupportFragmentManager(), "TrendCommentFragmentDialog");
        } else if (v.getId() == R.id.tvCommentInput) { // 发表评论
            CommentInputPopup commentInputPopup = new CommentInputPopup(mContext);
            // A top-level comment on the post: mode 1, target the post id, no reply name.
            commentInputPopup.show(false, binding.tvCommentInput, 1, userVideo.id, false, "");
            commentInputPopup.setListener(new CommentInputPopup.CommentSuccessListener() {
                @Override
                public void onTrendSuccess(ApiUsersVideoComments apiUsersVideoComments) {
                    loadCommentCount();
                    loadComments();
                }

                @Override
                public void onVideoSuccess(ApiShortVideoComments apiShortVideoComments) {
                }
            });
        }
    }

    /**
     * Asks the server to toggle the collect state. The local flag, count and icon change only on
     * code 1; otherwise the server message is toasted and the screen stays as it was. Example:
     * isCollect 0 with collectNum 5 becomes isCollect 1 with collectNum 6, and the CollectEvent
     * posted on the default EventBus carries id, 1 and 6.
     */
    private void toggleCollect() {
        HttpApiVideoController.addOrdelDynamicCollect(userVideo.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    if (userVideo.isCollect == 1) {
                        userVideo.isCollect = 0;
                        userVideo.collectNum--;
                        ViewUtils.setDrawableRes(binding.tvCollect, R.mipmap.icon_trip_detail_collect);
                    } else {
                        userVideo.isCollect = 1;
                        userVideo.collectNum++;
                        ViewUtils.setDrawableRes(binding.tvCollect, R.mipmap.icon_trip_detail_collect_red);
                    }
                    binding.tvCollect.setText(NumberFormatUtil.format(userVideo.collectNum));
                    CollectEvent event = new CollectEvent();
                    event.setId(userVideo.id);
                    event.setIsCollect(userVideo.isCollect);
                    event.setCollectNum(userVideo.collectNum);
                    EventBus.getDefault().post(event);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 评论条数
     */
    private void loadCommentCount() {
        // The count arrives as a string in HttpNone.no_use and is parsed to an int before
        // formatting. The same number fills both the header text and the comment icon label.
        HttpApiVideoController.getCommentCount(userVideo.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1 && info != null) {
                    binding.tvCommentNum.setText("共" + NumberFormatUtil.format(Integer.parseInt(info.no_use)) + "条评论");
                    binding.tvMessage.setText(NumberFormatUtil.format(Integer.parseInt(info.no_use)));
                }
            }
        });
    }

    /**
     * 获取前10条评论
     */
    private void loadComments() {
        // Requests offset 0 and size 10 for this post, matching the ten rows shown here.
        HttpApiVideoController.getCommentBasicInfo(0, 10, userVideo.id, new ListHttpCallback<ApiUsersVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo info, List<ApiUsersVideoComments> list) {
                // A non-1 code, a null list or an empty list all show the empty hint. In those
                // cases setList is not called, so the adapter keeps any rows it already had.
                if (code == 1 && list != null && list.size() > 0) {
                    binding.tvCommentNone.setVisibility(View.GONE);
                    commentAdapter.setList(list);
                    // A full page of ten is taken as a sign that more comments exist, so the
                    // "more" link is shown.
                    if (list.size() >= 10) {
                        binding.tvCommentMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvCommentNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only a successful, non-null response is stored; a failure leaves inviteDto as it was.
     */
    private void loadInviteInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto info) {
                if (code == 1 && info != null) {
                    inviteDto = info;
                }
            }
        });
    }

    /**
     * Builds the extra share-sheet entries: copy link (1002) always, then delete (1001) when the
     * post's uid equals the logged-in uid, otherwise report (1003). onItemClick tells these apart
     * by id from 1 to 4, which the branch comments name as share targets.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        ArrayList<ShareDialogBean> shareBeans = new ArrayList<>();
        ShareDialogBean copyLink = new ShareDialogBean();
        copyLink.id = 1002;
        copyLink.iconRes = R.mipmap.icon_invitation_url_copy;
        copyLink.title = "复制链接";
        shareBeans.add(copyLink);
        if (userVideo.uid == UserSession.getUid()) {
            ShareDialogBean delete = new ShareDialogBean();
            delete.id = 1001;
            delete.iconRes = R.mipmap.icon_share_delete;
            delete.title = "删除";
            shareBeans.add(delete);
        } else {
            ShareDialogBean report = new ShareDialogBean();
            report.id = 1003;
            report.iconRes = R.mipmap.icon_share_report;
            report.title = "举报";
            shareBeans.add(report);
        }
        bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", shareBeans);
        shareDialog.setArguments(bundle);
        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onItemClick(long id) {
                if (id == 3) { // 分享微信好友
                    ShareHelper.getInstance().share(0, 1, userVideo.uid, "wx");
                } else if (id == 4) { // 分享朋友圈
                    ShareHelper.getInstance().share(0, 1, userVideo.uid, "wchat");
                } else if (id == 1) {// 分享qq好友
                    ShareHelper.getInstance().share(0, 1, userVideo.uid, "qq");
                } else if (id == 2) { // 分享QQ空间
                    ShareHelper.getInstance().share(0, 1, userVideo.uid, "qzone");
                } else if (id == 1002) { // 复制链接
                    // Copy link does nothing until the invite info has loaded.
                    if (inviteDto == null) {
                        return;
                    }
                    ClipboardUtils.copy(inviteDto.inviteUrl);
                } else if (id == 1001) { // 删除
                    // On success, a VideoEvent carrying the post is posted before the screen
                    // finishes. The server message is toasted whether or not the delete succeeded.
                    HttpApiVideoController.videoDel(userVideo.id, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            if (code == 1) {
                                EventBus.getDefault().post(VideoEvent.of(userVideo));
                                finish();
                            }
                            ToastUtils.show(msg);
                        }
                    });
                } else if (id == 1003) {
                    // Report opens the trend report screen and passes the post id as "trendId".
                    ARouter.getInstance().build("/KlcTrend/TrendReportActivity")
                            .withLong("trendId", userVideo.id)
                            .navigation();
                }
            }
        });
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * 点赞
     */
    private void toggleLike() {
        // Works like toggleCollect: one endpoint toggles, and only on code 1 does the local flag
        // flip and likes move by one. For example, isLike 1 with 12 likes becomes isLike 0 with
        // 11, and a LikeEvent with those values is then posted.
        HttpApiVideoController.videoZan(userVideo.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    if (userVideo.isLike == 1) {
                        userVideo.isLike = 0;
                        userVideo.likes--;
                        ViewUtils.setDrawableRes(binding.tvLike, R.mipmap.icon_trip_detail_like);
                    } else {
                        userVideo.isLike = 1;
                        userVideo.likes++;
                        ViewUtils.setDrawableRes(binding.tvLike, R.mipmap.icon_trip_detail_like_red);
                    }
                    binding.tvLike.setText(NumberFormatUtil.format(userVideo.likes));
                    LikeEvent event = new LikeEvent();
                    event.setId(userVideo.id);
                    event.setIsLike(userVideo.isLike);
                    event.setLikes(userVideo.likes);
                    EventBus.getDefault().post(event);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
