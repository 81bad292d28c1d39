// Stand-in for the app's backend: its state, kept in memory for as long as the server runs.

package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The state of the stand-in backend: the catalogue, the users with their sessions and follows,
 * and one state object per module (see state). Requests change it under its lock.
 */
public final class Store {

    final Catalogue catalogue;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> userByDevice = new HashMap<>();
    private final Map<Long, String> tokenByUser = new HashMap<>();
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    private final Map<Class<?>, Object> moduleStates = new HashMap<>();
    private long nextUserId = 10001;
    private long clock;

    Store(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** The user of this device; a new user when the device is new. */
    User userOfDevice(String phoneUuid) {
        Long uid = userByDevice.get(phoneUuid);
        if (uid != null) {
            return users.get(uid);
        }
        User user = new User();
        user.userId = nextUserId++;
        user.username = "用户" + user.userId;
        user.phoneUuid = phoneUuid;
        user.created = tick();
        users.put(user.userId, user);
        userByDevice.put(phoneUuid, user.userId);
        return user;
    }

    /** Starts a new session for the user: a fresh token, which replaces the previous one. */
    String newToken(long uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokenByUser.put(uid, token);
        return token;
    }

    boolean isValidToken(long uid, String token) {
        return token != null && !token.isEmpty() && token.equals(tokenByUser.get(uid));
    }

    /** Whether the user has a session (shown as online). */
    boolean isOnline(long uid) {
        return tokenByUser.containsKey(uid);
    }

    /** The user, or null. */
    public User user(long uid) {
        return users.get(uid);
    }

    List<User> users() {
        return new ArrayList<>(users.values());
    }

    boolean isFollowing(long uid, long otherUid) {
        Set<Long> followed = follows.get(uid);
        return followed != null && followed.contains(otherUid);
    }

    /** Makes uid follow otherUid (on) or stop following them. */
    void setFollowing(long uid, long otherUid, boolean on) {
        if (on) {
            follows.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>()).add(otherUid);
        } else if (follows.containsKey(uid)) {
            follows.get(uid).remove(otherUid);
        }
    }

    /** A counter for the order in which things were made (larger is newer). */
    long tick() {
        return ++clock;
    }

    /** The state of one module (its class with a no-argument constructor), made on first use. */
    public <T> T state(Class<T> type) {
        Object state = moduleStates.get(type);
        if (state == null) {
            try {
                state = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            moduleStates.put(type, state);
        }
        return type.cast(state);
    }
}
