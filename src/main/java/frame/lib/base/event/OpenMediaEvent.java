package frame.lib.base.event;

/**
 * Posted by the me tab's add button: asks for the media sheet.
 */
public class OpenMediaEvent {
}
