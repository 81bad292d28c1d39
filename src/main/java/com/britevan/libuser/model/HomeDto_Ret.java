/*
 * Holds code, msg and the square's HomeDto header; the HttpRet getters hand them out, the header
 * as Object.
 */
package com.britevan.libuser.model;

import com.britevan.base.http.HttpRet;

public class HomeDto_Ret implements HttpRet {

	public int code;
	public String msg;
	public HomeDto retObj;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}

}
