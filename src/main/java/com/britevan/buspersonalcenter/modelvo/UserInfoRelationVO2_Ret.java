/*
 * Holds an answer's code, message and UserInfoRelationVO2, a profile with isAttentionUser; getObj
 * returns retObj typed only as Object.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

public class UserInfoRelationVO2_Ret implements HttpRet {

	public int code;
	public String msg;
	public UserInfoRelationVO2 retObj;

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
