package app.core.base.event;

/**
 * Posted when the user has set a remark name for another user: the screens that show names load
 * them again.
 */
public class RemarkModifyEvent {
}
