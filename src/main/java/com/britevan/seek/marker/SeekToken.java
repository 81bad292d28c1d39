package com.britevan.seek.marker;

/**
 * Posted on the EventBus when the user's skill list changed (a skill saved or deleted). The screens
 * of the publishing flow close on it and the skill list reloads. Has no fields: only the event
 * type carries meaning.
 */
public class SeekToken {

}
