package app.common.core.model;

/**
 * The IM session has been idle while online (ImManager posts it on EventBus).
 */
public class IdleEvent {
}
