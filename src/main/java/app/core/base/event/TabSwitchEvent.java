package app.core.base.event;

/**
 * Asks the main screen to show the bottom tab at index (posted by the home page after an edit of
 * the user's own information).
 */
public class TabSwitchEvent {

    public final int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }
}
