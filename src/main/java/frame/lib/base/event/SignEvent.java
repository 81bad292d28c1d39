package frame.lib.base.event;

/**
 * Posted when the user has signed in for the day (SignInDialog); the me tab hides its marker.
 */
public class SignEvent {
}
