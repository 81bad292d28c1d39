package com.britevan.util.callback;

/**
 * The result of some work: the value, or null when it failed.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
