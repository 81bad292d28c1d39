package com.britevan.libuser.model;

/**
 * The answer to leaving a room; it carries nothing the app reads.
 */
public class ApiLeaveRoom {

    public ApiLeaveRoom() {
    }
}
