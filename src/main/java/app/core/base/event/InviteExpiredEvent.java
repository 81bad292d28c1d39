package app.core.base.event;

/**
 * EventBus event: the invitation being answered has expired.
 */
public class InviteExpiredEvent {

    public InviteExpiredEvent() {
    }
}
