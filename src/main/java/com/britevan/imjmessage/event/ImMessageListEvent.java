/*
 * Wraps a list of ImUserMsgEvent items in one event object; the list is stored as given, not
 * copied.
 */
package com.britevan.imjmessage.event;

import com.britevan.imjmessage.bean.ImUserMsgEvent;

import java.util.List;

public class ImMessageListEvent {
    public List<ImUserMsgEvent> list;
    public ImMessageListEvent(List<ImUserMsgEvent> list) {
        this.list = list;
    }
}
