package com.britevan.seek.marker;

/**
 * Posted on the EventBus once an order is placed (SeekOrderBookActivity); the skill screens that
 * led to the booking close on it. Has no fields: only the event type carries meaning.
 */
public class SeekMarker {

}
