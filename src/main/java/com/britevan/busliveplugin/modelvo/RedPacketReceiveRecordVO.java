package com.britevan.busliveplugin.modelvo;

/**
 * One user's share of a red packet, as the packet's record list shows it.
 */
public class RedPacketReceiveRecordVO {

    public long userId;
    public String userName;
    public String userAvatar;
    public double receivedValue;
}
