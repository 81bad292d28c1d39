/*
 * Lists the groups the signed-in user belongs to in a JoinedGroupAdapter. onCreate first asks
 * JMessage for the group ids, then requests each group's info separately. Every group whose
 * request succeeds is appended as one row.
 */
package com.britevan.imjmessage.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.adapter.JoinedGroupAdapter;

import java.util.List;

/**
 * The groups the user is in, each with four members' avatars and its name; a tap opens the group's
 * chat (JoinedGroupAdapter).
 */
@Route(path = "/KlcImJmessage/MyJoinGroupActivity")
public class MyJoinGroupActivity extends BaseActivity {

    private JoinedGroupAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_join_group;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.chat_my_groups));
        adapter = new JoinedGroupAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int code, String msg, List<Long> groupIds) {
                // Nothing is shown until this callback runs, and a nonzero code leaves the list
                // empty without any notice.
                if (code == 0) {
                    for (long groupId : groupIds) {
                        // There is one request per id and each is answered on its own. Rows
                        // therefore appear in the order the answers arrive, which need not match
                        // the id order, and a group whose request fails is simply missing.
                        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
                            @Override
                            public void gotResult(int code, String msg, GroupInfo groupInfo) {
                                if (code == 0) {
                                    adapter.getList().add(groupInfo);
                                    // The new group is the last element, so its index is the count
                                    // minus one; notifying just that row avoids rebinding the rows
                                    // already shown.
                                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
