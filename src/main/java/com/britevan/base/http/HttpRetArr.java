package com.britevan.base.http;

/**
 * A list answer of the server, {code, msg, retArr} and, for paged lists, pageIndex, pageSize,
 * outTotalPage and outTotalCount: what every *_RetArr / *_RetPageArr model implements.
 */
public interface HttpRetArr {

    int getCode();

    String getMsg();

    /** The list (retArr); null when the answer carries none. */
    Object getRetArr();

    /** The paging fields, or null for an answer without paging. */
    PageInfo getPageInfo();
}
