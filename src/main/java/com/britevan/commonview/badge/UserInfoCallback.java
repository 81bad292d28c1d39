/*
 * Finishes the roomType 4 check begun by RoomEnterCheckCallback: a noble grade above zero or
 * remaining free watch time admits the user, joining a live room (liveType 1) with an empty
 * password or a voice room with typeVal. Otherwise RoomJoiner's tip dialog appears, and its
 * confirm opens the web page.
 */
package com.britevan.commonview.badge;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;

import framework.network.api.http.HttpCallback;

class UserInfoCallback implements HttpCallback<ApiUserInfo> {
    final RoomEnterCheckCallback owner;

    UserInfoCallback(RoomEnterCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onHttpRet(int retCode, String retMsg, ApiUserInfo user) {
        if (user.nobleGrade > 0 || this.owner.dto.freeWatchTime > 0) {
            if (this.owner.dto.liveType == 1) {
                this.owner.joiner.joinLiveRoom(this.owner.dto.roomId, this.owner.dto.roomType, "");
            } else {
                this.owner.joiner.joinVoiceRoom(this.owner.dto.roomId, this.owner.dto.roomType, this.owner.dto.typeVal);
            }
        } else {
            this.owner.joiner.showOtherTipDialog(this.owner.dto);
        }

    }
}
