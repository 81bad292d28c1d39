package com.britevan.busseek.apicontrooler.model_fun;

/**
 * 设置用户技能结构体
 */
public class SeekController_setAppUserSkill {
    public String    featuredPicture;       //技能图片, 逗号分隔
    public String    schedule;              //时段ID, 逗号分隔
    public String    skillTextDescription;  //技能文字说明
    public long      skillTypeId;           //技能分类ID
    public long      skillTypeIdOld;        //修改前的技能分类ID
    public String    skillTypeTagIds;       //标签ID, 逗号分隔
    public double    unitPrice;             //报价
}
