package com.britevan.busseek.modelvo;

/**
 * A text of the seek screens' dictionary (getCfgWordDictionaryVO). wordType says where it is shown:
 * 1 skill text page, 2 schedule, 3 skill overview tip, 4 booking tip.
 */
public class CfgWordDictionaryVO {

    /** 文字类型 */
    public int wordType;

    /** 标题 */
    public String title;

    /** 内容（HTML） */
    public String content;
}
