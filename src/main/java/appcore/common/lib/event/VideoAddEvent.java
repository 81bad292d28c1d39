package appcore.common.lib.event;

/**
 * Posted on EventBus by the home tab's add button (QxShortVideoContainFragment): the user asks to
 * publish a short video.
 */
public class VideoAddEvent {
}
