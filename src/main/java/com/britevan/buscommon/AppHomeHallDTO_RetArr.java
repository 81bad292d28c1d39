/*
 * Wraps the server's list of AppHomeHallDTO for the HTTP layer, which reads code, msg and the list
 * through HttpRetArr.
 */
package com.britevan.buscommon;

import com.britevan.base.http.HttpRetArr;
import com.britevan.base.http.PageInfo;

import java.util.List;

/**
 * List response without paging fields, so getPageInfo always returns null.
 */
public class AppHomeHallDTO_RetArr implements HttpRetArr {

	public int code;
	public String msg;
	public List<AppHomeHallDTO> retArr;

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
		// A caller must check for null before it reads any paging field.
		return null;
	}

}
