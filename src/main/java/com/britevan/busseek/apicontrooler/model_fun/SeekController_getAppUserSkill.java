/*
 * Names whose skill to fetch: a skill type and its owner.
 */
package com.britevan.busseek.apicontrooler.model_fun;

/**
 * 获取用户技能结构体
 */
public class SeekController_getAppUserSkill {
    public long      skillTypeId;       //技能分类ID
    public long      toUserId;          //技能所属用户ID
}
