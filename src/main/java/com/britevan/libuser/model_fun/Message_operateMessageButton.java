package com.britevan.libuser.model_fun;

/**
 * The meaning of btnValue depends on type, so always read the two together.
 */
public class Message_operateMessageButton {

    /**
     * 操作类型
     */
    public int type;
    /**
     * 按钮取值，含义随 type 而定
     */
    public int btnValue;
}
