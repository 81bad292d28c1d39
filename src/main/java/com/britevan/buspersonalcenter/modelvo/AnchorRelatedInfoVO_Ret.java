/*
 * Holds an answer's code, message and AnchorRelatedInfoVO with isAtten; getAnchorRelatedInfoVO
 * passes this class to HttpRetCallback as its result.
 */
package com.britevan.buspersonalcenter.modelvo;

import com.britevan.base.http.HttpRet;

public class AnchorRelatedInfoVO_Ret implements HttpRet {

	public int code;
	public String msg;
	public AnchorRelatedInfoVO retObj;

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
