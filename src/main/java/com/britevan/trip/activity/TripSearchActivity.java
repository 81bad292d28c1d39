/*
 * Search page for trip videos. It keeps up to 10 past queries, newest first, persisted under
 * "tripSearchHistory", and shows them while the input is empty. A search moves its text to the
 * front of the history, fixes it as query and loads page 0. Pull-to-refresh and load-more then
 * page through results, 30 per request, into a two-column staggered grid. EventBus events for
 * deleted, collected and liked videos are forwarded to the result adapter. The activity registers
 * in initData and unregisters in onDestroy. Like taps toggle a video's like state once the server
 * accepts.
 */
package com.britevan.trip.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trip.R;
import com.britevan.trip.adapter.SearchHistoryAdapter;
import com.britevan.trip.adapter.TripVideoAdapter;
import com.britevan.trip.databinding.ActivityTripSearchBinding;
import com.britevan.trip.event.CollectEvent;
import com.britevan.trip.event.LikeEvent;
import com.britevan.trip.event.VideoEvent;
import com.britevan.trip.viewModel.TripSearchViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.KeyboardUtils;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;
import app.event.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页
 */
@Route(path = "/KlcTrip/TripSearchActivity")
public class TripSearchActivity extends BaseMVVMActivity<ActivityTripSearchBinding, TripSearchViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_search;
    }

    private SearchHistoryAdapter historyAdapter;
    private TripVideoAdapter resultAdapter;

    private List<String> historyList;
    /**
     * Zero-based page index for the search request. Refresh resets it, load-more increments it,
     * and loadResults undoes a failed increment.
     */
    private int page;
    /**
     * Holds the text of the last submitted search, not the live edit text. Paging keeps using it
     * even after the field is edited.
     */
    private String query = "";

    @Override
    public void initData() {
        // Must be paired with the unregister in onDestroy. The three @Subscribe methods receive
        // events on the main thread.
        EventBus.getDefault().register(this);
        historyAdapter = new SearchHistoryAdapter(mContext);
        binding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvSearchHistory.setAdapter(historyAdapter);

        binding.rvResult.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        resultAdapter = new TripVideoAdapter(mContext);
        binding.rvResult.setAdapter(resultAdapter);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The left column (span 0) gets 3dp on its right and the right column gets 3dp on
                // its left, giving a 6dp gutter with no outer margin. Every cell gets 5dp above
                // and below.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = DensityUtils.dp2px(5);
                outRect.bottom = DensityUtils.dp2px(5);
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(3);

                } else {
                    outRect.left = DensityUtils.dp2px(3);
                    outRect.right = 0;
                }
            }
        };
        binding.rvResult.addItemDecoration(itemDecoration);

        // A null stored list becomes an empty list, because the text watcher, performSearch and
        // the clear button call size, add or clear on it.
        historyList = ConfigManager.getInstance().getList("tripSearchHistory", String.class);
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            if (historyList.size() > 0) {
                historyAdapter.setList(historyList);
                binding.layoutHistory.setVisibility(View.VISIBLE);
            }
        }

        initListeners();
    }

    private void initListeners() {
        binding.ivTxtClear.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvClearHistory.setOnClickListener(this);

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivTxtClear.setVisibility(View.GONE);
                    // Clearing the text returns to the history view and empties the results only
                    // when there is history. With no history, the old results stay visible.
                    if (historyList.size() > 0) {
                        binding. layoutHistory.setVisibility(View.VISIBLE);
                        binding.layoutResult.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                        resultAdapter.clearList();
                    }
                } else {
                    binding.ivTxtClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action is consumed (true) even for empty input, which shows a
                    // prompt instead of searching.
                    if (!TextUtils.isEmpty(binding.edit.getText().toString())) {
                        performSearch();
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        historyAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String data) {
                // setText runs afterTextChanged first. performSearch then reads the text just set.
                binding.edit.setText(data);
                performSearch();
            }
        });

        resultAdapter.setOnTripListener(new TripVideoAdapter.OnTripListener() {
            @Override
            public void onLikeClick(int position, ApiUserVideo userVideo) {
                likeVideo(position);
            }
        });

        binding.refreshResult.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads from page 0 and replaces the list. Load-more requests the next
                // page and appends.
                page = 0;
                loadResults(true);
            }
        });
        binding.refreshResult.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadResults(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivTxtClear) {
            binding.edit.setText("");
        } else if (v.getId() == R.id.tvSearch) {
            if (!TextUtils.isEmpty(binding.edit.getText().toString())) {
                performSearch();
            } else {
                ToastUtils.show("请输入搜索内容");
            }
        } else if (v.getId() == R.id.tvClearHistory) {
            // Empties both the in-memory list and the persisted copy, so the history stays empty
            // on the next launch.
            historyList.clear();
            ConfigManager.getInstance().putList("tripSearchHistory", historyList);
            binding.layoutHistory.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(VideoEvent videoEvent) {
        // A null event or a null video falls through with id 0 to removeVideo.
        int videoId = 0;
        if (videoEvent != null){
            if (videoEvent.video != null){
                videoId = videoEvent.video.id;
            }
        }
        resultAdapter.removeVideo(videoId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTripCollectEvent(CollectEvent collectEvent) {
        resultAdapter.updateCollect(collectEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTripLikeEvent(LikeEvent likeEvent) {
        resultAdapter.updateLike(likeEvent);
    }

    private void performSearch() {
        KeyboardUtils.hideKeyboard(binding.edit);
        // 如果文本已存在历史列表中，则删除
        for (int i = 0; i < historyList.size(); i++) {
            String searchText = historyList.get(i);
            if (searchText.equals(binding.edit.getText().toString().trim())) {
                historyList.remove(i);
                break;
            }
        }
        historyList.add(0, binding.edit.getText().toString().trim());
        //只留10条
        if (historyList.size() > 10) {
            historyList = historyList.subList(0, 10);
        }

        historyAdapter.setList(historyList);
        ConfigManager.getInstance().putList("tripSearchHistory", historyList);
        binding.layoutHistory. setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.VISIBLE);
        binding.tvNoData.setVisibility(View.GONE);
        // The trimmed text becomes the query used by this and all later page loads.
        query = binding.edit.getText().toString().trim();

        page = 0;
        loadResults(true);
    }

    private void loadResults(boolean isRefresh) {
        // The query submitted by the last search is used on every load, in pages of 30.
        HttpApiDynamicController.getSearchDynamicList(page, 30, query, new HttpCallback2<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserVideo> list) {
                // Both indicators are finished on every response, because the callback does not
                // track whether a refresh or a load-more started it.
                binding.refreshResult.finishRefresh();
                binding.refreshResult.finishLoadMore();
                // Code 1 means success, and a null list then leaves the adapter unchanged. On a
                // failed load-more, page is stepped back. For example, if page 2 fails, page
                // returns to 1 and the next load-more asks for 2 again.
                if (code == 1) {
                    if (list != null) {
                        if (isRefresh) {
                            resultAdapter.setList(list);
                        } else {
                            resultAdapter.insertList(list);
                        }
                    }
                } else if (!isRefresh) {
                    page--;
                }

                // The empty-state view is recomputed from the adapter after every response,
                // success or not.
                if (resultAdapter.getItemCount() > 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //点赞
    public void likeVideo(int position) {
        // The video object is captured before the request. Its index is looked up again in the
        // response, because the list may have been replaced in the meantime. If it is no longer
        // there (-1), no item is refreshed.
        final ApiUserVideo video = resultAdapter.getItem(position);
        HttpApiVideoController.videoZan(video.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone ret) {
                if (code == 1) {
                    // Mirrors the server toggle locally. isLike 1 becomes 0 with likes minus one,
                    // and any other value becomes 1 with likes plus one.
                    if (video.isLike == 1) {
                        video.isLike = 0;
                        video.likes = video.likes - 1;
                    } else {
                        video.isLike = 1;
                        video.likes = video.likes + 1;
                    }
                    int index = resultAdapter.getList().indexOf(video);
                    if (index >= 0) {
                        // The "like" payload lets the adapter rebind only the like part of the
                        // item.
                        resultAdapter.notifyItemChanged(index, "like");
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
