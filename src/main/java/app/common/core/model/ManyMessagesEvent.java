package app.common.core.model;

/**
 * Many IM messages arrived at once (ImManager posts it on EventBus); they are in the message
 * cache, not posted one by one.
 */
public class ManyMessagesEvent {
}
