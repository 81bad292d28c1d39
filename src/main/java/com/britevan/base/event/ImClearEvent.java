package com.britevan.base.event;

/**
 * 清空IM 记录事件
 */
public class ImClearEvent {
}
