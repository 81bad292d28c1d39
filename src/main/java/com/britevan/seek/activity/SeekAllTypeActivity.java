/*
 * Lists every skill category in a vertical list with pull-to-refresh. Tapping a category opens the
 * skill list for it. The same request runs once from initData and again on each pull-to-refresh.
 * Its callback first ends any refresh or load-more animation and then replaces the list on
 * success.
 */
package com.britevan.seek.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.SeekAllTypeAdapter;
import com.britevan.seek.databinding.ActivitySeekAllTypeBinding;
import com.britevan.seek.viewModel.SeekAllTypeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

@Route(path = "/KlcSeek/SeekAllTypeActivity")
public class SeekAllTypeActivity extends BaseMVVMActivity<ActivitySeekAllTypeBinding, SeekAllTypeViewModel> {

    /**
     * Created in initData before initListeners, which attaches the item click listener to it.
     */
    private SeekAllTypeAdapter typeAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_all_type;
    }

    @Override
    public void initData() {
        setTitle("全部分类");

        binding.rvSeekAllType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        typeAdapter = new SeekAllTypeAdapter(mContext);
        binding.rvSeekAllType.setAdapter(typeAdapter);

        initListeners();
        loadSkillTypes();
    }

    private void initListeners() {
        binding.refreshSeekAllType.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadSkillTypes();
            }
        });
        typeAdapter.setOnItemClickListener(new OnItemClickListener<AppSkillTypeVO>() {
            @Override
            public void onItemClick(int position, AppSkillTypeVO item) {
                // Passes the tapped category as a Parcelable under the key "skillType".
                ARouter.getInstance().build("/KlcSeek/SeekSkillListActivity").withParcelable("skillType", item).navigation();
            }
        });
    }

    //获取技能分类列表
    private void loadSkillTypes() {
        // The initial load and every refresh send the same request with the fixed 0L argument.
        HttpApiSeekController.getSkillTypeList(0L, new HttpCallback2<AppSkillTypeVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppSkillTypeVO> list) {

                // Both animations are stopped before the result is checked, so a failed request
                // still ends the spinner.
                binding.refreshSeekAllType.finishRefresh();
                binding.refreshSeekAllType.finishLoadMore();

                // On a non-1 code or a null list the previous categories stay on screen.
                if (retCode == 1 && null != list) {
                    typeAdapter.setList(list);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
