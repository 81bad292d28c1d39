/*
 * Shows the IM conversation list and keeps it in step with EventBus traffic. Loading is a round
 * trip: getListData posts ImGetConversationEvent, this fragment's own subscriber waits 500 ms,
 * reads the list from ChatBlacklistManager on a worker thread and posts ImMessageListEvent, and
 * the main-thread handler for that event fills the adapter. After each full list load, and
 * whenever a new conversation is inserted or a remark changes, the peers' remark names are fetched
 * over HTTP and handed to the adapter. Registration in initView and unregistration in onDestroy
 * bound the window in which the subscribers run.
 */
package com.britevan.imjmessage.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.modeldo.AppUserAvatar;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.adapter.ConversationAdapter;
import com.britevan.imjmessage.bean.ImUserMsgEvent;
import com.britevan.imjmessage.event.ImGetConversationEvent;
import com.britevan.imjmessage.event.ImMessageListEvent;
import com.britevan.imjmessage.manager.ChatBlacklistManager;

import com.britevan.base.event.ReadMsgEvent;
import app.core.base.event.RemarkModifyEvent;
import framework.network.api.http.HttpCallback2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ConversationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void initView() {
        // Registering here, before initData runs, lets this fragment receive the
        // ImGetConversationEvent it posts itself.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ConversationAdapter();

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        getListData();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Reloads on every return to the fragment, in addition to the first load from initData.
        getListData();
    }

    private void getListData() {
        EventBus.getDefault().post(new ImGetConversationEvent());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMsgEvent(ReadMsgEvent event) {
        // The manager is notified first, so the adapter reload runs after it.
        ChatBlacklistManager.getInstance().onMessagesRead();
        adapter.reloadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImGetConversationEvent(ImGetConversationEvent event) {
        //延迟后在子线程读取会话列表
        if (adapter != null) {
            // Handler() binds to the main looper because this subscriber runs on MAIN. The worker
            // thread keeps the list read off the UI thread, and the result comes back through
            // ImMessageListEvent, which EventBus delivers on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ImMessageListEvent(ChatBlacklistManager.getInstance().getConversationList()));

                        }
                    }).start();

                }
            }, 500);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessageListEvent(ImMessageListEvent event) {
        // A null event or list is ignored, leaving the current rows in place.
        if (event != null && event.list != null) {
            adapter.setList(event.list);
            // The list is read back from the adapter rather than from the event, so remarks are
            // requested for exactly what the adapter holds.
            getUserNameRemarks(adapter.getList());
        }
    }

    /**
     * 备注名
     */
    private void getUserNameRemarks(List<ImUserMsgEvent> list) {
        // Only entries with user info contribute. For example, uids 12 and 34 build "12,34,", and
        // the trailing comma is cut to give "12,34". If no entry qualifies, the string stays empty
        // and no request is sent.
        if (list != null && list.size() > 0) {
            String s = "";
            for (ImUserMsgEvent e : list) {
                if (e.getUserInfo() != null) {
                    s += e.getUid() + ",";
                }
            }
            if (s.length() > 0) {
                s = s.substring(0, s.length() - 1);
                HttpApiAppUser.getUserNameRemarks(s, new HttpCallback2<AppUserAvatar>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppUserAvatar> list) {
                        // Code 1 is treated as success; any other reply leaves the current avatars
                        // untouched.
                        if (code == 1) {
                            if (list != null && adapter != null) {
                                adapter.setAvatars(list);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 单条会话
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(ImUserMsgEvent event) {
        if (event != null && recyclerView != null && adapter != null) {
            // A negative index means the conversation is not listed yet, so it is put on top and
            // remarks are refetched for the whole list. An existing conversation is replaced at
            // its index without a new remark request.
            int index = adapter.indexOfConversation(event);
            if (index < 0) {
                adapter.prependConversation(event);
                getUserNameRemarks(adapter.getList());
            } else {
                adapter.replaceConversation(event, index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        // A changed remark refetches remark names for every listed conversation.
        if (adapter != null) {
            getUserNameRemarks(adapter.getList());
        }
    }
}
