package frame.core.common.config;

/**
 * Constants of the room's contribution ranking.
 */
public class AppConstants {
    /** The ranking of what users sent (contributionList's rankType, as rankList's 2). */
    public static final int CONTRIBUTION_TARGET = 2;
    /** A user of a list is tapped (payload: the user's id); the room screen opens the user's home page. */
    public static final String EVENT_USER_CLICK = "EVENT_USER_CLICK";
}
