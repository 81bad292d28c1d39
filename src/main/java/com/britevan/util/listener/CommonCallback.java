package com.britevan.util.listener;

/**
 * Hands a value back to the caller (null when it could not be had).
 */
public interface CommonCallback<T> {
    void callback(T bean);
}
