/*
 * Holds the getAppMyChatFamilyBasisInfoVO answer: retObj is the user's family, which getObj
 * returns as a plain Object to be cast back.
 */
package com.britevan.buschatroom.modelvo;

import com.britevan.base.http.HttpRet;

public class AppMyChatFamilyBasisInfoVO_Ret implements HttpRet {

	public int code;
	public String msg;
	public AppMyChatFamilyBasisInfoVO retObj;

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
