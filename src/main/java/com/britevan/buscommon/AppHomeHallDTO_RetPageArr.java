/*
 * Wraps one page of AppHomeHallDTO for the HTTP layer, which reads code, msg, the list and the
 * paging through HttpRetArr.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * Paged list response: retArr with the page asked for and the totals.
 */
public class AppHomeHallDTO_RetPageArr implements HttpRetArr {

	public int code;
	public String msg;
	public List<AppHomeHallDTO> retArr;
	public int outTotalCount;
	public int outTotalPage;
	public int pageIndex;
	public int pageSize;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getRetArr() {
		return retArr;
	}

	@Override
	public PageInfo getPageInfo() {
		// A new PageInfo is built on each call from the four paging fields; outTotalPage is copied
		// as sent, not worked out from outTotalCount and pageSize.
		PageInfo pageInfo = new PageInfo();
		pageInfo.pageIndex = pageIndex;
		pageInfo.pageSize = pageSize;
		pageInfo.outTotalPage = outTotalPage;
		pageInfo.outTotalCount = outTotalCount;
		return pageInfo;
	}

}
