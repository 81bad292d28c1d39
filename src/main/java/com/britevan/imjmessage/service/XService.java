/*
 * A subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.britevan.imjmessage.service;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
