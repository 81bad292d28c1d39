package com.britevan.libbas.model;

/**
 * Payload of an answer that carries no object. A few calls put a single value into no_use (a new
 * order id, a count).
 */
public class HttpNone {
    public String no_use;
}
