/*
 * Shows a vertically paged feed of short videos and picture posts, playing one item at a time
 * through a single shared TXVodPlayer. Items come from the constructor list or from getVideoData,
 * chosen by videoType. The pager listener sets mSelectPosition, binds viewHolder and calls
 * initPlay, which either starts the player or builds an image pager. The player callbacks, tap
 * handlers and lifecycle hooks all share mVodPlayer, viewHolder and mClickPaused, so
 * visibility-driven pause and resume leave a manual pause in place. Selecting the second-to-last
 * item requests the next page.
 */
package com.britevan.trend.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libuser.model.InviteDto;
import com.britevan.trend.R;
import com.britevan.trend.adapter.TrendPlayAdapter;
import com.britevan.trend.listener.FinishCallback;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.PagerLayoutManager;
import com.britevan.videocommon.fragment.ImageFragment;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;
import framework.network.api.http.UserSession;

import java.util.ArrayList;
import java.util.List;

public class TrendPlayFragment extends BaseFragment {

    private RecyclerView recyclerView;
    TrendPlayAdapter mAdapter;
    private PagerLayoutManager mLayoutManager;
    private TXVodPlayConfig config;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Set when the user taps the video to pause it. While it is true, onPauseFragment,
     * onResumeFragment and setShowed leave the player alone. Refresh, page selection and the first
     * load clear it.
     */
    private boolean mClickPaused;//手动点击暂停

    /**  0.拉取多个视频，1.单个视频,-1表示直接传来视频  */
    private int videoType;

    private int itemPosition;
    private String location;
    /**
     * Zero-based page index for getVideoList. It is incremented before a load-more request and
     * decremented again when that request returns nothing, so the next attempt asks for the same
     * page.
     */
    private int page;
    /**  查询类型  */
    private int communityType;
    private int communityHotId;
    private long communityUid;
    /**  推广交易分成接口  */
    InviteDto inviteDto;

    private ImageFragment.OnTapListener onImageFragmentListener;

    public TrendPlayFragment() {
    }

    /**
     * A fragment built with the no-argument constructor keeps videoType 0 and an empty
     * appShortVideos list, so loadData sets empty data.
     */
    public TrendPlayFragment(int videoType, int itemPosition, String location, int initPosition, ArrayList<ApiUserVideo> appShortVideos, int page, int communityType, int communityHotId,long communityUid) {
        this.videoType = videoType;
        this.itemPosition = itemPosition;
        this.location = location;
        this.mInitPosition = initPosition;
        this.appShortVideos = appShortVideos;
        this.page = page;
        this.communityType = communityType;
        this.communityHotId = communityHotId;
        this.communityUid = communityUid;
    }

    /**
     * 获取推广认证分成重信息
     */
    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto object) {
                // Any failure keeps the previous inviteDto, which is null until the first success.
                if (code == 1 && object != null) {
                    inviteDto = object;
                }
            }
        });
    }

    //------------------------ 设置数据start ---------------------------//

    /**
     * 获取视频数据
     */
    private void getVideoData() {
        // The single result is wrapped in a one-item list so the adapter and pager treat it like a
        // feed. On failure the player is stopped and dropped, so the next playVideo builds a new
        // one.
        if (videoType == 1) {
            HttpApiVideoController.getUserVideoInfo(communityType, communityHotId, communityUid, new HttpCallback<ApiUserVideo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserVideo object) {
                    if (code == 1 && object != null) {
                        mParentView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                        List<ApiUserVideo> list = new ArrayList<>();

                        list.add(object);
                        mAdapter.setData(list);
                    } else {
                        mParentView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
                        mAdapter.clearData();
                        if (mVodPlayer != null) {
                            mVodPlayer.stopPlay(false);
                            mVodPlayer = null;
                        }
                    }
                }
            });

        } else if (videoType == 0) {
            // Requests 30 items per page.
            HttpApiVideoController.getVideoList(communityHotId, page, 30 , (int) communityUid, communityType, new ListHttpCallback<ApiUserVideo>() {
                @Override
                public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> list) {
                    // The spinner is stopped on every response, successful or not.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                    }
                    if (code == 1 && list != null && !list.isEmpty()) {
                        // Page 0 replaces the data. Resetting mInitPosition to 0 and
                        // mSelectPosition to -1 lets onInitComplete start playback at the first
                        // item again.
                        if (page == 0) {
                            mInitPosition = 0;
                            mSelectPosition = -1;
                            mAdapter.setData(list);
                        } else {
                            mAdapter.loadData(list);
                        }
                    } else {
                        if (page == 0) {
                            mAdapter.clearData();
                            if (mVodPlayer != null) {
                                mVodPlayer.stopPlay(false);
                                mVodPlayer = null;
                            }
                        } else {
                            page -= 1;
                        }
                    }
                }
            });
        }
    }
    //------------------------ 设置数据end ---------------------------//

    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                mClickPaused = false;
                getVideoData();
            }
        });

        mAdapter.setOnItemTrendPlayListener(new TrendPlayItemListener(this));

        mLayoutManager.setOnViewPagerListener(new PagerLayoutManager.PagerListener() {
            @Override
            public void onInitComplete(View itemView) {
                // Only acts while nothing is selected, which is the first layout or after a page-0
                // reload, and does nothing on an empty adapter.
                if (mSelectPosition == -1) {

                    if (mAdapter.getItemCount() == 0) {
                        return;
                    }

                    // 是否是最后一项
                    if (mAdapter.getItemCount() == mInitPosition) {
                        mSelectPosition = mAdapter.getItemCount() - 1;
                    } else {
                        mSelectPosition = mInitPosition;
                    }
                    if (recyclerView.getChildViewHolder(itemView) != null) {
                        viewHolder = (TrendPlayAdapter.TrendPlayViewHolder) recyclerView.getChildViewHolder(itemView);
                        initPlay(mSelectPosition);
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {
                mClickPaused = false;
                // Ignores positions beyond the adapter and re-selection of the current item.
                // Otherwise the previous item is stopped before the new holder is bound.
                if (mAdapter != null && position < mAdapter.getItemCount()) {
                    if (mSelectPosition != position) {
                        releaseVideo();
                        mSelectPosition = position;
                        if (recyclerView.getChildViewHolder(itemView) != null) {
                            viewHolder = (TrendPlayAdapter.TrendPlayViewHolder) recyclerView.getChildViewHolder(itemView);
                            initPlay(position);

                            // Prefetch trigger: with 30 loaded items, selecting position 28
                            // requests the next page. Videos passed in directly (-1) have no
                            // server source to page from.
                            if (position == mAdapter.getItemCount() - 2) {
                                if (videoType != -1) {  //-1表示直传视频
                                    page += 1;
                                    getVideoData();
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * The callback is fired when an image in a picture post is tapped.
     */
    public void setFinishCallBack(FinishCallback finishCallBack) {
        this.finishCallBack = finishCallBack;
    }

    FinishCallback finishCallBack;

    /**
     * Holder of the currently selected item, replaced before each initPlay. playVideo, showPic,
     * the player event callback and CommentNumUpdater all write into it.
     */
    TrendPlayAdapter.TrendPlayViewHolder viewHolder;

    /**
     * 初始化播放
     */
    private void initPlay(int position) {
        ApiUserVideo videoBean = mAdapter.getItem(position);

        viewHolder.binding.tvCommentNum.setText(videoBean.comments + "");
        // The follow button is hidden when the user already follows the author (isAtt 1) or owns
        // the post.
        if (videoBean.isAtt == 1 || videoBean.uid == UserSession.getUid()) {
            viewHolder.binding.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.tvFollow.setVisibility(View.VISIBLE);
        }
        // Type 1 is played as video; every other type is shown as an image pager.
        if (videoBean.type == 1) { //视频类型
            viewHolder.binding.txVideoView.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
            viewHolder.binding.viewpager.setVisibility(View.GONE);
            viewHolder.binding.tvPicNum.setVisibility(View.GONE);

            playVideo(videoBean);
        } else {
            viewHolder.binding.txVideoView.setVisibility(View.GONE);
            viewHolder.binding.ivVideoCover.setVisibility(View.GONE);
            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
            viewHolder.binding.viewpager.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPicNum.setVisibility(View.VISIBLE);

            showPic(videoBean);
        }
    }

    /**
     * 播放视频
     */
    private void playVideo(ApiUserVideo videoBean) {
        // Without a URL, nothing is attached and the player keeps its previous, already stopped
        // state.
        if (TextUtils.isEmpty(videoBean.href)) {
            return;
        }
        // A tap toggles pause and resume, records a manual pause in mClickPaused, and shows the
        // play icon while paused.
        viewHolder.binding.txVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVodPlayer != null) {
                    if (mVodPlayer.isPlaying()) {
                        mClickPaused = true;
                        mVodPlayer.pause();
                        if (viewHolder != null) {
                            viewHolder.binding.ivVideoPlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mClickPaused = false;
                        mVodPlayer.resume();
                        if (viewHolder != null) {
                            viewHolder.binding.ivVideoPlay.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // One player is created lazily and reused for every item. Its config and event listener
        // are set only here, at creation.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getContext());
            mVodPlayer.setConfig(config);//设置开启预加载
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setLoop(true);
            //  点播事件回调
            mVodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    switch (event) {
                        case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: //收到首帧，隐藏封面
                            viewHolder.binding.ivVideoCover.setVisibility(View.GONE);
                            // Autoplay starts as soon as startPlay runs, so a fragment that is not
                            // shown pauses on the first frame instead of playing hidden.
                            if (!mShowed && mVodPlayer != null) {
                                mVodPlayer.pause();
                            }
                            break;
                        case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION://视频分辨率改变
                            // With videoPlayCut on, landscape or square video keeps its aspect
                            // ratio and portrait video fills the screen. For example, 1280x720
                            // adjusts to the resolution and 720x1280 fills the screen. Missing
                            // params default to 0x0, which counts as square.
                            if (ConfigUtils.getBoolean(R.bool.videoPlayCut)) {
                                int width = param.getInt(TXLiveConstants.EVT_PARAM1, 0);
                                int height = param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                                if (width >= height) {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                                } else {
                                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                                }
                            } else {
                                mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                            }

                            break;
                        default:
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle status) {

                }
            });
        }
        // The player is rebound to the current holder's view before startPlay so frames render in
        // the selected item.
        mVodPlayer.setPlayerView(viewHolder.binding.txVideoView);

        mVodPlayer.startPlay(videoBean.href);
    }

    /**
     * 停止播放
     */
    final void releaseVideo() {
        // Stops playback but keeps the instance for reuse. In contrast, the failure paths and
        // onDestroy also null it.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
    }

    /**
     * 图片
     *
     * @param videoBean
     */
    private void showPic(ApiUserVideo videoBean) {

        // Created once and shared by every ImageFragment of every picture post.
        if (onImageFragmentListener == null) {
            onImageFragmentListener = new ImageFragment.OnTapListener() {
                @Override
                public void onTap() {
                    if (finishCallBack != null) {
                        finishCallBack.isFinish();
                    }
                }
            };
        }
        String imgList = videoBean.images;
        if (!TextUtils.isEmpty(imgList)) {

            List<Fragment> fragments = new ArrayList<>();
            // images is a comma-separated list. For "a,b,c" this builds 3 fragments showing "1/3",
            // and selecting page 1 shows "2/3". An empty string leaves the pager unchanged.
            String[] split = imgList.split(",");
            int count = split.length;
            viewHolder.binding.tvPicNum.setText("1/" + count);

            for (String img : split) {
                fragments.add(new ImageFragment(img, onImageFragmentListener));
            }
            // The child fragment manager ties the image fragments to this fragment's lifecycle.
            BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments);
            viewHolder.binding.viewpager.setAdapter(baseFragmentAdapter);
            viewHolder.binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    viewHolder.binding.tvPicNum.setText((i + 1) + "/" + count);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_play;
    }

    @Override
    protected void initData() {
        // Uses recyclerView, so initView must already have found it. initListener needs mAdapter
        // and mLayoutManager, so it runs after they are created.
        mLayoutManager = new PagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        mAdapter = new TrendPlayAdapter(getActivity());
        mAdapter.setSourceInfo(itemPosition, location);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        config = new TXVodPlayConfig();
        // Player cache lives in the app cache directory and holds up to 15 videos.
        config.setCacheFolderPath(getContext().getCacheDir().getAbsolutePath());
        config.setMaxCacheItems(15); //最大缓存视频数量
        initListener();
        getInviteCodeInfo();
    }

    @Override
    protected void initView() {
        mRefreshLayout = (SwipeRefreshLayout) mParentView.findViewById(R.id.refreshLayout);
        // Moves the refresh spinner down 70dp from the top.
        mRefreshLayout.setProgressViewOffset(false, 0, DensityUtils.dp2px(70));
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
    }

    @Override
    public void loadData() {
        super.loadData();
        if (isFirstLoadData()) {
            // Runs once, on the first load, 300 ms after the call. Swipe refresh is enabled only
            // for videoType 0. Only type 1 fetches here. A non-null list from the constructor is
            // shown and scrolled to mInitPosition, and onInitComplete then starts playback there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoType == -1 || videoType == 1) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setEnabled(false);
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setEnabled(true);
                        }
                    }
                    if (videoType == 1) {
                        getVideoData();
                    }
                    mClickPaused = false;
                    if (appShortVideos != null) {

                        mAdapter.setData(appShortVideos);
                        recyclerView.scrollToPosition(mInitPosition);
                    }
                }
            }, 300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so no playback continues after the fragment is destroyed.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
            mVodPlayer = null;
        }
    }


    /**
     * fragment暂停了
     */
    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // mPaused marks this pause so onResumeFragment resumes only after one. A manual pause is
        // left untouched.
        mPaused = true;
        if (!mClickPaused) {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
        }
    }

    /**
     * fragment重新显示了
     */
    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (mPaused) {
            if (!mClickPaused) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
            }
        }
        mPaused = false;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Acts only after the first load and once the views exist. It stops playback, returns to
        // the top and reloads page 0 with the spinner shown.
        if (!mFirstLoadData && mRefreshLayout != null && recyclerView != null) {
            if (mVodPlayer != null) {
                mVodPlayer.stopPlay(false);
            }
            recyclerView.scrollToPosition(0);
            page = 0;
            mClickPaused = false;
            mRefreshLayout.setRefreshing(true);
            getVideoData();
        }
    }

    @Override
    public void setShowed(boolean isShowed) {
        super.setShowed(isShowed);
        Activity activity = getActivity();

        // The screen is kept awake only while the fragment is shown. Playback follows visibility
        // unless the user paused manually.
        if (isShowed) {   //显示
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (!mClickPaused) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
            }
        } else { //隐藏
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (!mClickPaused) {
                if (mVodPlayer != null) {
                    mVodPlayer.pause();
                }
            }
        }
    }

    /**
     * 视频播放器
     */
    private TXVodPlayer mVodPlayer;

    /**
     * Item to start on; compared with the item count in onInitComplete.
     */
    int mInitPosition;// 初始视频位置
    /**
     * -1 means nothing is selected yet, which lets onInitComplete pick the starting item.
     */
    int mSelectPosition = -1;// 选中播放视频的位置

    /**
     * List passed through the constructor; loadData shows it when not null.
     */
    private List<ApiUserVideo> appShortVideos = new ArrayList<ApiUserVideo>();
}
