package lib.base.core.config;

/**
 * Process-wide launch flags.
 */
public class LaunchState {
    /**
     * True while a live room screen is open (the one-voice live screens set it on create and
     * clear it on destroy).
     */
    public static boolean active;

    /**
     * Set by the push click screen before it cold-starts the app, so the launcher knows it was
     * opened from a notification.
     */
    public static boolean launchedFromPush;
}
