// Stand-in for the live-cloud RTC SDK's client (sdk.live.cloud.client), a device and renderer SDK
// that can't be had: it keeps what the app asked of it (its settings, the channel it joined, the
// song it mixes in, the microphone and camera) and sends nothing anywhere.

package sdk.live.cloud.client;

import java.util.UUID;

/**
 * The SDK's client: register() hands it the app's settings, joinChannel() enters a room's voice
 * channel with the token the backend gave, the music calls mix a song into the channel.
 */
public final class SdkClient {

    /** The settings the app hands the SDK. */
    public interface Config {
        long getUid();
    }

    private static final SdkClient INSTANCE = new SdkClient();

    private final String clientId = UUID.randomUUID().toString();
    private Config config;
    private String channelToken;
    private String musicUrl;
    private boolean musicPaused;
    private boolean localAudioMuted;
    private boolean cameraOn;
    private boolean frontCamera = true;

    public static SdkClient getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Config config) {
        this.config = config;
    }

    public String getClientId() {
        return clientId;
    }

    public synchronized void joinChannel(String token) {
        channelToken = token;
    }

    /** Leaves the channel joined; 0 when done. */
    public synchronized int leaveChannel() {
        channelToken = null;
        return 0;
    }

    public synchronized void muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized void setCamera(boolean on) {
        cameraOn = on;
    }

    public synchronized boolean isCameraOn() {
        return cameraOn;
    }

    /** Turns to the other camera (front or back). */
    public synchronized void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** The token of the channel joined last; null before any. */
    public synchronized String getChannelToken() {
        return channelToken;
    }

    public synchronized void playMusic(String url) {
        musicUrl = url;
        musicPaused = false;
    }

    public synchronized void pauseMusic() {
        musicPaused = musicUrl != null;
    }

    public synchronized void resumeMusic() {
        musicPaused = false;
    }

    public synchronized void stopMusic() {
        musicUrl = null;
        musicPaused = false;
    }
}
