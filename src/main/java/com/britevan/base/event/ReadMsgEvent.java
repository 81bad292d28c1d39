/*
 * Event holding a public count field, which stays zero unless set.
 */
package com.britevan.base.event;

public class ReadMsgEvent {
    public int count;
}
