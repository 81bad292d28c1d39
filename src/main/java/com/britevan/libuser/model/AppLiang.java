package com.britevan.libuser.model;

/**
 * A pretty number (靓号) on sale: its id, the number and its price in coins.
 */
public class AppLiang {
    public long id;
    public String liangNum;
    public double coin;
}
