/*
 * Runs user searches from the keyboard's search key and asks for one page of 30 results. searchSeq
 * ties each reply to the search that sent it. Every new search, and every time the text becomes
 * empty, increments it, and a reply carrying an older number is dropped. Emptying the text also
 * clears the list at once, and the clear icon shows only while there is text.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.fans.R;
import com.britevan.fans.adapter.SearchAdapter;
import com.britevan.fans.databinding.ActivitySearchBinding;
import com.britevan.fans.viewmodel.SearchViewModel;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import framework.network.api.http.HttpCallback2;

/**
 * Search for users by name or ID (the home tab's search button). The keyboard's search key
 * searches; a result opens the user's room when they have one, else their home page. Clearing
 * the text clears the results; ivBack closes the screen.
 */
@Route(path = "/KlcFans/SearchActivity")
public class SearchActivity extends BaseMVVMActivity<ActivitySearchBinding, SearchViewModel> {

    private static final int PAGE_SIZE = 30;

    private SearchAdapter adapter;

    /**
     * Number of the latest search or clear. For example, search A gets 1 and search B gets 2, so
     * when A's reply arrives late it sees 1 != 2 and is ignored.
     */
    private int searchSeq;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchAdapter(mContext);
        binding.refreshView.setAdapter(adapter);
        binding.edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.edit.getText().toString().trim());
                // Returning true consumes the search action; any other action goes on to the
                // default handling.
                return true;
            }
            return false;
        });
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.ivTxtClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    // Incrementing the counter makes any reply still in flight be dropped, so
                    // stale results do not refill the emptied list.
                    searchSeq++;
                    adapter.setItems(new ArrayList<>());
                }
            }
        });
        // Setting empty text goes through afterTextChanged, which hides this icon and clears the
        // results.
        binding.ivTxtClear.setOnClickListener(v -> binding.edit.setText(""));
    }

    private void search(String keyword) {
        // Input of only spaces arrives here empty, because the caller trims it.
        if (keyword.isEmpty()) {
            ToastUtils.show(getString(R.string.fans_search_hint));
            return;
        }
        final int seq = ++searchSeq;
        // Only page 0 is requested, with 30 items.
        HttpApiAppUser.searchUser(keyword, 0, PAGE_SIZE, new HttpCallback2<LiveBean>() {
            @Override
            public void onHttpRet(int code, String msg, List<LiveBean> list) {
                if (seq != searchSeq) {
                    return;
                }
                // A null list with code 1 falls through to the toast of msg, as any other code
                // does. An empty list still replaces the results, clearing the old ones, and adds
                // the no-result toast.
                if (code == 1 && list != null) {
                    adapter.setItems(list);
                    if (list.isEmpty()) {
                        ToastUtils.show(getString(R.string.fans_search_none));
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
