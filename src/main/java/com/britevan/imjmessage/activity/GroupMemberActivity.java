/*
 * Lists the members of a group. onCreate reads the group id from the "uid" extra (0 if it is
 * absent), sets up a vertical RecyclerView with a GroupMemberAdapter, shows a loading dialog and
 * starts loadGroupMembers. That method fetches the group info through JMessage and converts each
 * member's user info into a SendGiftPeopleBean. It then hands the whole list to the adapter at
 * once.
 */
package com.britevan.imjmessage.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.adapter.GroupMemberAdapter;
import com.britevan.util.dialog.LoadingDialogUtils;

import java.util.ArrayList;

public class GroupMemberActivity extends BaseActivity {
    RecyclerView recyclerView;
    GroupMemberAdapter adapter;
    long groupId;
    Dialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("群成员");

        groupId = getIntent().getLongExtra("uid", 0L);

        adapter = new GroupMemberAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        loadingDialog = LoadingDialogUtils.createLoadingDialog(this);
        loadingDialog.show();
        loadGroupMembers();
    }

    /**
     * 获取参加指定群聊的所有成员
     */
    private void loadGroupMembers() {
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                // The dialog is dismissed before the result is checked, so it closes on failure
                // too. With a non-zero code, the adapter is not updated and the list stays as it
                // was.
                loadingDialog.dismiss();
                ArrayList<SendGiftPeopleBean> lsit = new ArrayList<>();
                if (responseCode == 0) {
                    for (GroupMemberInfo member : groupInfo.getGroupMemberInfos()) {
                        SendGiftPeopleBean item = new SendGiftPeopleBean();
                        // Each member's user name must parse as a long, otherwise Long.parseLong
                        // throws NumberFormatException inside the callback.
                        item.taggerUserId = Long.parseLong(member.getUserInfo().getUserName());
                        item.name = member.getUserInfo().getNickname();
                        // The avatar URL is read from the user's "avatarUrlStr" extra rather than
                        // from a dedicated avatar field.
                        item.headImage = member.getUserInfo().getExtra("avatarUrlStr");

                        lsit.add(item);
                    }
                    adapter.setMembers(lsit);
                }

            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
