/*
 * Shows a paged list of users for one skill category, with a header holding the category name and
 * description. initData sets up the toolbar action, the list, item navigation and the refresh and
 * load-more listeners, then starts the first load. loadUserList requests one page of 30 users for
 * skillType.id at the stored location. Its callback replaces or appends the adapter contents
 * depending on pageNum, which the refresh, load-more and response callbacks all share. initData
 * and every request dereference skillType, so it must already be set when initData runs.
 */
package com.britevan.seek.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.commonview.utils.SeekUtil;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SeekSkillAdapter;
import com.britevan.seek.databinding.ActivitySeekSkillListBinding;
import com.britevan.seek.viewModel.SeekSkillListViewModel;
import com.britevan.util.utils.ClickUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;
import app.event.ConfigManager;

import java.util.List;

/**
 * 技能分类下的用户列表页
 */
@Route(path = "/KlcSeek/SeekSkillListActivity")
public class SeekSkillListActivity extends BaseMVVMActivity<ActivitySeekSkillListBinding, SeekSkillListViewModel> {

    /**
     * Read for the title, the header, item navigation and every page request, so a missing value
     * throws on first use in initData.
     */
    @Autowired(name = "skillType")
    public AppSkillTypeVO skillType; // 技能分类信息

    private SeekSkillAdapter adapter;
    /**
     * Zero-based page index sent with each request. At 0 the response replaces the list, and above
     * 0 it is appended.
     */
    private int pageNum;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_skill_list;
    }

    @Override
    public void initData() {
        // 设置标题为分类名称
        setTitle(skillType.skillName);

        TextView tvOther = (TextView) findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("完善技能");
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils reports a fast click, so a quick repeat tap does
                // not run the action again.
                if (ClickUtils.isFastClick()) return;
                SeekUtil.getSeekConsultant(mContext);
            }
        });

        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new SeekSkillAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);

        // 设置标题
        adapter.setHeader(skillType.skillName,skillType.classifyDescription);

        // item点击
        adapter.setOnItemClickListener(new OnItemClickListener<AppSeekUserVO>() {
            @Override
            public void onItemClick(int position, AppSeekUserVO item) {
                // Opens the skill overview with TYPE 1, the tapped user's id and this category's
                // id.
                ARouter.getInstance().build("/KlcSeek/SkillOverviewActivity")
                        .withInt("TYPE", 1)
                        .withLong("userId", item.userId)
                        .withLong("skillTypeId", skillType.id)
                        .navigation();
            }
        });

        // 刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0 so that the response replaces the list
                // instead of appending to it.
                pageNum = 0;
                loadUserList();
            }
        });

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the callback sees the new page. The callback
                // rolls it back if that page fails.
                pageNum++;
                loadUserList();
            }
        });

        // First load uses page 0, because pageNum still holds its default 0.
        loadUserList();
    }

    /**
     * 加载用户列表
     */
    private void loadUserList() {
        // Location is read from ConfigManager, with fixed fallback coordinates when no value is
        // stored.
        HttpApiSeekController.getSeekHomeUserList(
                0,
                0,
                0,
                ConfigManager.getInstance().get("latitude", 30.471287F),      // 纬度
                ConfigManager.getInstance().get("longitude", 114.42173F),     // 经度
                pageNum,          // 当前页码
                30,               // 每页数量
                skillType.id,     // 技能分类ID
                new HttpCallback2<AppSeekUserVO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppSeekUserVO> list) {
                        // 结束刷新
                        binding.refreshLayout.finishRefresh();
                        // Both indicators are finished whichever gesture started the load, and on
                        // failure too, so neither keeps spinning.
                        binding.refreshLayout.finishLoadMore();

                        // pageNum is read when the response arrives, not when the request was
                        // sent. Example: after two load-more gestures pageNum is 2 and insertList
                        // appends that page. If page 2 fails, pageNum drops back to 1, so the next
                        // load-more asks for 2 again. A failed page 0 leaves the current items as
                        // they are.
                        if (code == 1 && list != null) {
                            if (pageNum == 0) {
                                adapter.setList(list);
                            } else {
                                adapter.insertList(list);
                            }
                        } else if (pageNum > 0) {
                            // 加载失败时回退页码，下次加载更多重新请求该页
                            pageNum--;
                        }
                    }
                });
    }
}
