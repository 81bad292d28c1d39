/*
 * Loads short videos from HttpApiAppShortVideo and shows them in a RecyclerView laid out by
 * PagerLayoutManager, with one TXVodPlayer moved from row to row. getVideoData fetches either a
 * single video or one page of a list, and show either replaces the rows or appends to them. When
 * the pager settles on a row, select stops the previous playback and remembers the row's holder;
 * if the row is a playable video, playVideo attaches the shared player to that row's view.
 * Visibility and lifecycle callbacks pause and resume the player unless the user paused it by
 * tapping, and the adapter's callbacks open the comment, share and gift dialogs.
 */
package com.britevan.shortvideo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.PageInfo;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.adapter.VideoPlayAdapter;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.PagerLayoutManager;
import com.britevan.util.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Short videos one screen at a time, the shown one playing: videoType 1 those of the users I
 * follow, 0 the recommended ones (both paged, pull to refresh), 4 the one video videoWorksType (the
 * player screen). A row's comment, share and gift go through the comment input, the share sheet
 * and the gift panel.
 */
public class ShortVideoFragment extends BaseFragment implements VideoPlayAdapter.OnItemVideoPlayListener {

    /**
     * Rows requested per list call; page is the 0-based page index sent with it.
     */
    private static final int PAGE_SIZE = 30;

    /** True on the player screen, false as a page of the home tab. */
    private boolean single;
    private int videoType;
    /**
     * Id of the one video fetched with getShortVideoInfo; read only when single is true.
     */
    private long videoWorksType;
    /**
     * 0-based index of the page last requested. It is raised before a next-page request and
     * lowered again when that request fails or comes back empty.
     */
    private int page;

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private View tvEmpty;
    private PagerLayoutManager mLayoutManager;
    private VideoPlayAdapter mAdapter;
    /**
     * Holder of the selected row. The player's click and event listeners read this field when they
     * fire, so they act on the row selected last.
     */
    private VideoPlayAdapter.ViewHolder viewHolder;
    /**
     * One player shared by all rows. It is created on the first playVideo and dropped in
     * onDestroy; releaseVideo stops it without dropping it.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * True after a tap paused the video. While it is set, visibility and lifecycle changes leave
     * the player paused; select clears it for each new row.
     */
    private boolean mClickPaused;
    /** -1 while no row is shown. */
    private int mSelectPosition = -1;

    /**
     * Android recreates fragments through this constructor, after which initView restores single,
     * videoType and videoWorksType from the arguments.
     */
    public ShortVideoFragment() {
    }

    public ShortVideoFragment(boolean single, int videoType) {
        this.single = single;
        this.videoType = videoType;
        // Kept in the arguments so the values survive a recreation, when only the no-argument
        // constructor runs.
        Bundle args = new Bundle();
        args.putBoolean("single", single);
        args.putInt("videoType", videoType);
        setArguments(args);
    }

    /** The player screen's one video. */
    public ShortVideoFragment(boolean single, int videoType, long videoWorksType) {
        this(single, videoType);
        this.videoWorksType = videoWorksType;
        // getArguments is not null here, because the delegated constructor has just set the
        // arguments.
        getArguments().putLong("videoWorksType", videoWorksType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Fields are overwritten only when arguments exist; a missing videoWorksType falls back to
        // the field's current value.
        if (args != null && args.containsKey("single")) {
            single = args.getBoolean("single");
            videoType = args.getInt("videoType");
            videoWorksType = args.getLong("videoWorksType", videoWorksType);
        }
        mRefreshLayout = (SwipeRefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        tvEmpty = mParentView.findViewById(R.id.tvEmpty);
    }

    @Override
    protected void initData() {
        mLayoutManager = new PagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        mAdapter = new VideoPlayAdapter(getActivity());
        mAdapter.setOnItemVideoPlayListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The player screen shows one video and never pages, so pull to refresh is off there.
        mRefreshLayout.setEnabled(!single);
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0, and a page-0 result replaces the rows instead of
                // appending to them.
                page = 0;
                getVideoData();
            }
        });
        mLayoutManager.setOnViewPagerListener(new PagerLayoutManager.PagerListener() {
            @Override
            public void onInitComplete(View itemView) {
                // Selects row 0 on the first layout, but only when nothing is selected yet and the
                // adapter has rows. show resets mSelectPosition to -1, so a new first page can be
                // selected again.
                if (mSelectPosition == -1 && mAdapter.getItemCount() > 0) {
                    select(0, itemView);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {
                // Skips re-selecting the row already selected and ignores positions past the
                // adapter's end.
                if (position != mSelectPosition && position < mAdapter.getItemCount()) {
                    select(position, itemView);
                    // the row before the last asks for the next page
                    if (!single && position == mAdapter.getItemCount() - 2) {
                        // With 30 rows loaded, settling on position 28 requests the next page.
                        // With fewer than two rows, count minus 2 is below 0 and no next page is
                        // ever requested.
                        page++;
                        getVideoData();
                    }
                }
            }
        });
        if (!mFirstLoadData) {
            getVideoData();
        }
    }

    /**
     * On the player screen this fetches the one video and shows it as a one-row list; otherwise it
     * fetches page number page of videoType's list. A result code of 1 counts as success, and any
     * other code shows msg as a toast.
     */
    private void getVideoData() {
        if (single) {
            HttpApiAppShortVideo.getShortVideoInfo(videoWorksType, new HttpCallback<ApiShortVideoDto>() {
                @Override
                public void onHttpRet(int code, String msg, ApiShortVideoDto data) {
                    if (code == 1 && data != null) {
                        // true replaces whatever rows were there and resets the selection.
                        show(Collections.singletonList(data), true);
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            });
            return;
        }
        HttpApiAppShortVideo.getShortVideoList(videoType, page, PAGE_SIZE, new ListHttpCallback<ApiShortVideoDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiShortVideoDto> list) {
                // The spinner stops on every outcome, success or not.
                mRefreshLayout.setRefreshing(false);
                if (code != 1) {
                    // A failed next page rolls page back, e.g. from 2 to 1, so the next trigger
                    // requests page 2 again; page 0 stays 0.
                    if (page > 0) {
                        page--;
                    }
                    ToastUtils.show(msg);
                    return;
                }
                // An empty later page sets page back and leaves the rows as they are, with no
                // toast. An empty page 0 still reaches show and clears the rows.
                if (page > 0 && (list == null || list.isEmpty())) {
                    page--;
                    return;
                }
                // A null list becomes an empty one before it reaches the adapter; page == 0
                // decides whether to replace or append.
                show(list == null ? new ArrayList<ApiShortVideoDto>() : list, page == 0);
            }
        });
    }

    /**
     * Replacing stops playback first and clears the selection, so a later onInitComplete can
     * select row 0 of the new rows. Appending leaves the current row playing.
     */
    private void show(List<ApiShortVideoDto> list, boolean first) {
        if (first) {
            releaseVideo();
            mSelectPosition = -1;
            mAdapter.setData(list);
            recyclerView.scrollToPosition(0);
        } else {
            mAdapter.loadData(list);
        }
        // The empty view follows the adapter's total, so an empty later page never shows it while
        // earlier rows remain.
        tvEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops the previous row, records the new position and clears the tap pause before looking up
     * the row's holder, which playVideo and the player's listeners use.
     */
    private void select(int position, View itemView) {
        releaseVideo();
        mSelectPosition = position;
        mClickPaused = false;
        viewHolder = (VideoPlayAdapter.ViewHolder) recyclerView.getChildViewHolder(itemView);
        ApiShortVideoDto bean = mAdapter.getItem(position);
        // Plays only a type 1 row with a non-empty URL that is not both private and unpaid. For
        // example, isPrivate 1 with isPay 0 keeps its cover and no player starts; a row of any
        // other type is never played.
        if (bean.type == 1 && !TextUtils.isEmpty(bean.videoUrl) && !(bean.isPrivate == 1 && bean.isPay == 0)) {
            playVideo(bean);
        }
    }

    private void playVideo(ApiShortVideoDto bean) {
        // A tap toggles playback. mClickPaused takes isPlaying from before the call, so a playing
        // video pauses and shows ivVideoPlay, while a paused one resumes and hides it.
        viewHolder.binding.txVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVodPlayer == null) {
                    return;
                }
                mClickPaused = mVodPlayer.isPlaying();
                if (mClickPaused) {
                    mVodPlayer.pause();
                } else {
                    mVodPlayer.resume();
                }
                viewHolder.binding.ivVideoPlay.setVisibility(mClickPaused ? View.VISIBLE : View.GONE);
            }
        });
        // Built once. autoPlay makes startPlay begin playing at once, and loop restarts the video
        // when it ends.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getContext());
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    // If the fragment is not shown by the first frame, playback pauses at once;
                    // setShowed resumes it later.
                    if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) { // first frame: the cover goes
                        viewHolder.binding.ivVideoCover.setVisibility(View.GONE);
                        if (!mShowed && mVodPlayer != null) {
                            mVodPlayer.pause();
                        }
                    } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) { // resolution: portrait fills, landscape fits
                        // Landscape when the first event parameter is at least the second. For
                        // example, 720 and 1280 with R.bool.videoPlayCut true fill the screen,
                        // while 1280 and 720, or videoPlayCut false, keep the video's proportions.
                        boolean landscape = param.getInt(TXLiveConstants.EVT_PARAM1, 0) >= param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                        mVodPlayer.setRenderMode(!ConfigUtils.getBoolean(R.bool.videoPlayCut) || landscape ? TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION : TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {
                }
            });
        }
        // Moves the shared player onto the new row's video view before starting the new URL.
        mVodPlayer.setPlayerView(viewHolder.binding.txVideoView);
        mVodPlayer.startPlay(bean.videoUrl);
    }

    /**
     * Stops the player but keeps it for the next row, and does nothing while no player exists yet.
     */
    private void releaseVideo() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // the home tab asks its start page before the pager has made the page's view: initData loads then
        if (isFirstLoadData() && mParentView != null) {
            getVideoData();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Runs only once the first load has happened and the view exists. It starts again at page
        // 0 and shows the spinner on list screens only.
        if (!mFirstLoadData && mRefreshLayout != null) {
            page = 0;
            mRefreshLayout.setRefreshing(!single);
            getVideoData();
        }
    }

    @Override
    public void setShowed(boolean showed) {
        // The keep-screen-on flag follows visibility, and so does the player, unless a tap paused
        // it; then it stays paused until tapped again.
        super.setShowed(showed);
        Activity activity = getActivity();
        if (activity != null) {
            if (showed) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        if (mVodPlayer != null && !mClickPaused) {
            if (showed) {
                mVodPlayer.resume();
            } else {
                mVodPlayer.pause();
            }
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // mPaused marks that this pause came from the lifecycle, so onResumeFragment resumes the
        // player only after such a pause, and only if the fragment is also shown.
        mPaused = true;
        if (mVodPlayer != null && !mClickPaused) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mPaused && mShowed && mVodPlayer != null && !mClickPaused) {
            mVodPlayer.resume();
        }
        mPaused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and drops the player so nothing keeps playing after the fragment is destroyed.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
    }

    /** No short video of this build is paid for (the backend lists none private). */
    @Override
    public void onPay(ApiShortVideoDto bean, int position) {
    }

    @Override
    public void onComment(final ApiShortVideoDto bean, final int position) {
        // When the dialog's callback runs, the row at position is redrawn from the same bean
        // object, so it shows that bean's current values, such as its comment count.
        VideoCommentDialog.show(this, bean, new Runnable() {
            @Override
            public void run() {
                mAdapter.setItemData(position, bean);
            }
        });
    }

    @Override
    public void onShare(ApiShortVideoDto bean, int position) {
        // Only the author's id goes into the share call.
        final long userId = bean.userId;
        ShareDialog dialog = new ShareDialog();
        dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onItemClick(long id) {
                String[] channels = {"qq", "qzone", "wx", "wchat"};
                // Sheet ids 1 to 4 pick channels[id - 1], e.g. 2 gives qzone; any other id shares
                // nothing.
                if (id >= 1 && id <= 4) {
                    ShareHelper.getInstance().share(0, 1, userId, channels[(int) id - 1]);
                }
            }
        });
        dialog.show(getChildFragmentManager(), "ShareDialog");
    }

    @Override
    public void onGift(ApiShortVideoDto bean) {
        // The gift panel gets a one-entry list under SendList, with the author and video taken
        // from the bean and the remaining fields set to fixed values.
        ArrayList<SendGiftPeopleBean> users = new ArrayList<>();
        SendGiftPeopleBean people = new SendGiftPeopleBean();
        people.taggerUserId = bean.userId;
        people.name = bean.userName;
        people.headImage = bean.avatar;
        people.shortVideoId = bean.id;
        people.type = 2;
        people.roomId = -1;
        people.showId = "-1";
        people.anchorId = -1;
        users.add(people);
        SendGiftDialogFragment fragment = new SendGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", users);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "SendGiftDialogFragment");
    }

    /** The shop row shows only with R.bool.containShopping, which is off: there is no shop. */
    @Override
    public void onShop(View view, long productId) {
    }
}
