package com.britevan.base.http;

/**
 * Paging of a list answer: the page asked for (pageIndex, from 0), its size, and the totals.
 */
public class PageInfo {
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
}
