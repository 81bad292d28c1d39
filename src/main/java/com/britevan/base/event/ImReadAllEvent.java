package com.britevan.base.event;

/**
 * 所有未读消息标记已读
 */
public class ImReadAllEvent {
}
