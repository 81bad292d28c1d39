package app.common.base.event;

/**
 * EventBus event posted when a room screen has opened after a join.
 */
public class BaseMessageSettings {
}
