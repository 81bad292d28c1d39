package com.britevan.libuser.model;

/**
 * What a login answers: the signed-in user's id and the token that later requests send as
 * _uid_ / _token_ (UserSession.setSession stores them).
 */
public class AppLoginVO {

    /** 用户ID */
    public long uid;

    /** 登录凭证 */
    public String token;
}
