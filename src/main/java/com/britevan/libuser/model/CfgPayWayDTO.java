package com.britevan.libuser.model;

/**
 * One way to pay: payChannel 1 Alipay, 2 WeChat, 6 bank card; any other channel pays with the
 * user's coins (SVIP and guard only). name is the way's label.
 */
public class CfgPayWayDTO {

    public long id;
    public int payChannel;
    public String name;
}
