package com.britevan.libuser.model_fun;

/**
 * 一键登录结构体
 */
public class AppLogin_oneClickLogin {
    /**
     * Every field, version code included, is a String and stays null unless set.
     */
    public String    source;            //来源
    public String    appVersion;        //当前APP版本
    public String    appVersionCode;    //当前app版本号
    public String    loginTokenVerify;  //登录token验证
    public String    phoneSystem;       //手机系统描述
    public String    phoneFirm;         //手机厂商
    public String    phoneModel;        //手机型号
    public String    phoneUuid;        //设备号
}
