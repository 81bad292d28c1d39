package com.britevan.buscommon.entity;

/**
 * A category that a report of a user is filed under.
 */
public class AppUsersVideoReportClassify {
    public long id;
    public String name;
}
