package app.core.base.event;

/**
 * Posted when the signed-in user changed the remark of another user; lists that show remarks
 * fetch them again.
 */
public class RemarkModifyEvent {
}
