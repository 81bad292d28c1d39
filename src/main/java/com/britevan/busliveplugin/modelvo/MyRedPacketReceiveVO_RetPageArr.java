/*
 * Wraps one page of MyRedPacketReceiveVO replies with code, message and the server's paging
 * counts, which getPageInfo repackages as a PageInfo.
 */
package com.britevan.busliveplugin.modelvo;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

public class MyRedPacketReceiveVO_RetPageArr implements HttpRetArr {

	public int code;
	public String msg;
	public List<MyRedPacketReceiveVO> retArr;
    // 页大小
	public int pageSize;
    // 页码
	public int pageIndex;
    // 总页数
	public int outTotalPage;
    // 总记录数
	public int outTotalCount;
	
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
		// Builds a fresh PageInfo on each call, copying the four counts unchanged, so changing it
		// never touches this object.
		PageInfo pageInfo = new PageInfo();
		pageInfo.pageIndex = pageIndex;
		pageInfo.pageSize = pageSize;
		pageInfo.outTotalPage = outTotalPage;
		pageInfo.outTotalCount = outTotalCount;
		return pageInfo;
	}

}
