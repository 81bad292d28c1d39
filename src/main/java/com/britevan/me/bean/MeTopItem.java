package com.britevan.me.bean;

/**
 * One cell of the me tab's top grid: its icon (which also tells the cells apart) and its name.
 */
public class MeTopItem {

    public int iconRes;
    public String name;

    public MeTopItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
