/*
 * Plain holder that pairs a name string with an integer count. It offers an empty constructor and
 * one that sets both fields.
 */
package com.britevan.seek.bean;

public class SeekOrderCommentTagBean {

    public String name;
    public int num;

    public SeekOrderCommentTagBean() {

    }
    public SeekOrderCommentTagBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

}
