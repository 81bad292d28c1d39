package app.core.base.config;

/**
 * Names of the app-wide events that the music window dispatches (EventDispatcher), and whether a
 * song is playing.
 */
public final class AppEvents {

    /** The playlist is asked for (no payload). */
    public static final String MUSIC_LIST = "music_list";
    /** The voice settings are asked for (payload: the MusicPlayer). */
    public static final String VOICE_SETTINGS = "voice_settings";

    public static volatile boolean musicPlaying;

    private AppEvents() {
    }
}
