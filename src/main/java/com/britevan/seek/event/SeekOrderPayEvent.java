/*
 * Empty marker class: an instance carries no data, only its type.
 */
package com.britevan.seek.event;

public class SeekOrderPayEvent {

}
