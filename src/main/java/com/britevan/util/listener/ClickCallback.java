package com.britevan.util.listener;

/**
 * A click that hands over the item (or value) it concerns.
 */
public interface ClickCallback<T> {
    void onClick(T t);
}
