package com.britevan.libuser.model;

/**
 * The user's privacy switches (1 shown, 0 hidden): in contribution lists, on joining a room, on
 * recharging.
 */
public class InvisiblePrivilegeDTO {

    public int devoteShow;
    public int joinRoomShow;
    public int chargeShow;
}
