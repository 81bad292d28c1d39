package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * A user's profile as the caller sees it: isAttentionUser 1 when the caller follows them.
 */
public class UserInfoRelationVO2 {

    public ApiUserInfo userInfo;
    public int isAttentionUser;
}
