/*
 * Empty marker event that IMUtil posts when several IM messages arrive together.
 */
package com.britevan.base.event;

public class ImReceiveManyMsgEvent {
}
