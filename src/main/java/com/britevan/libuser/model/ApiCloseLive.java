package com.britevan.libuser.model;

/**
 * Sent with RoomState.EVENT_ROOM_CLOSED when the room the user was in has closed.
 */
public class ApiCloseLive {

    public ApiCloseLive() {
    }
}
