/*
 * Handles the roomType 4 entry path: once RoomJoiner's pre-entry checks call onReady, it fetches
 * the session user's info and passes itself to UserInfoCallback, which reads joiner and dto to
 * join the room or show a tip dialog.
 */
package com.britevan.commonview.badge;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;

import framework.network.api.http.UserSession;

/**
 * 直播间进入检查回调
 * 用于在进入房间前的预处理检查
 * 检查项：贵族等级、免费观看时长
 */
class RoomEnterCheckCallback implements RoomJoiner.EnterCallback {
    final RoomJoiner joiner;      // 房间加入器
    final AppHomeHallDTO dto;    // 房间信息DTO

    RoomEnterCheckCallback(RoomJoiner joiner, AppHomeHallDTO dto) {
        this.joiner = joiner;
        this.dto = dto;
    }

    /**
     * 检查准备就绪，获取用户信息进行进一步验证
     */
    @Override
    public void onReady() {
        HttpApiAppUser.getUserInfo(UserSession.getUid(), new UserInfoCallback(this));
    }
}
