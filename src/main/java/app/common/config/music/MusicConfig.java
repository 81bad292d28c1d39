package app.common.config.music;

import com.britevan.util.utils.ApplicationUtil;

import java.io.File;

/**
 * Where sound files are kept, under the app's files directory. Read after the Application has
 * set ApplicationUtil.
 */
public class MusicConfig {

    /** Folder of recorded voice messages. */
    public static final String AUDIO_PATH = new File(ApplicationUtil.getContext().getFilesDir(), "audio").getAbsolutePath();

    /** Folder of music tracks, ending in a separator: a track is MUSIC_DIR + name + ".mp3". */
    public static final String MUSIC_DIR = new File(ApplicationUtil.getContext().getFilesDir(), "music").getAbsolutePath() + File.separator;
}
