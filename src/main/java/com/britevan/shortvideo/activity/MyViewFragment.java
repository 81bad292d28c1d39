/*
 * Shows one user's video posts in a three-column grid and opens a tapped video in the player.
 * initView builds the list and the load-more hook. initData asks for page 0. Each load-more raises
 * page and calls getVideoList, whose reply appends only the type 1 posts, decides whether
 * load-more stays on, and shows the empty text when the list has no items. The page field is the
 * one piece of state that the requests and replies share.
 */
package com.britevan.shortvideo.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemMyViewBinding;
import com.britevan.tpush.navigation.PushNavigator;
import com.britevan.util.glide.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import framework.network.api.http.ListHttpCallback;

/**
 * The 视频 tab of a user's home page (built with the user's id): the user's video posts, a page at
 * a time, three a row; a tap opens the video in the player.
 */
public class MyViewFragment extends BaseFragment {

    /**
     * Serves both as the request size and as the test for a full page, which means more pages may
     * follow.
     */
    private static final int PAGE_SIZE = 30;

    private Long userId;
    /**
     * Zero-based index of the last page requested. It is raised before each request and lowered
     * again when that request fails.
     */
    private int page = 0;
    private SmartRefreshLayout refreshLayout;
    private TextView tvNoData;
    private BaseListAdapter<ApiUserVideo> adapter;

    /** The system's, when it restores the tab; the user's id is then read from the arguments. */
    public MyViewFragment() {
    }

    /**
     * The id is also put in the arguments, so an instance the system rebuilds through the empty
     * constructor still finds it in initView.
     */
    public MyViewFragment(Long userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_view;
    }

    @Override
    protected void initView() {
        // Reading the id from the arguments, not the field, works the same for both constructors.
        userId = getArguments().getLong("userId");
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        tvNoData = mParentView.findViewById(R.id.tvNoData);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new BaseListAdapter<ApiUserVideo>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemMyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_my_view, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The binding was stored on the item root when onCreateViewHolder inflated it, so
                // getBinding finds it again here.
                ItemMyViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
                final ApiUserVideo video = mList.get(position);
                ImageLoader.load(video.thumb, binding.ivCover);
                binding.tvTitle.setText(video.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PushNavigator.getInstance().openVideoPlayer(video.id);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getVideoList();
            }
        });
    }

    @Override
    protected void initData() {
        getVideoList();
    }

    /**
     * Page page of the user's posts; the videos (type 1) among them are shown. A full page of posts
     * leaves load-more on; a full page without a video asks for the next one.
     */
    private void getVideoList() {
        HttpApiVideoController.getVideoList(0, page, PAGE_SIZE, userId.intValue(), 0, new ListHttpCallback<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String message, PageInfo pageInfo, List<ApiUserVideo> data) {
                // The load-more spinner is stopped on every reply, whether it succeeded or failed.
                refreshLayout.finishLoadMore();
                if (code == 1 && data != null) {
                    List<ApiUserVideo> videos = new ArrayList<>();
                    for (ApiUserVideo post : data) {
                        if (post.type == 1) {
                            videos.add(post);
                        }
                    }
                    adapter.insertList(videos);
                    // For example, 30 posts with 5 videos insert 5 and keep load-more on. A reply
                    // of 12 posts turns it off.
                    refreshLayout.setEnableLoadMore(data.size() == PAGE_SIZE);
                    // A full page without any video would leave nothing new to scroll to, so the
                    // next page is fetched at once. The return skips the empty-text update, which
                    // the later reply makes instead.
                    if (videos.isEmpty() && data.size() == PAGE_SIZE) {
                        page++;
                        getVideoList();
                        return;
                    }
                } else if (page > 0) {
                    // Undoes the raise from onLoadMore, so the next load-more asks for the same
                    // page again. Page 0 stays at 0.
                    page--;
                }
                tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
