package com.britevan.busseek.modelvo;

/**
 * Another user's text for one skill type, shown as an example (getOtherUserSkillText).
 */
public class AppOtherUserSkillTextVO {

    /** 用户头像 */
    public String userAvatar;

    /** 用户昵称 */
    public String userName;

    /** 技能文字说明 */
    public String skillTextDescription;
}
