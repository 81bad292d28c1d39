// Stand-in for the app's backend: one request, its form fields and the state it works on.

package stubserver;

import java.util.Map;

/**
 * One request to the stand-in backend: its form fields, read as the types the endpoint expects
 * (a missing or empty field reads as "" / 0), and the Store it works on.
 */
final class Call {

    final Store store;
    private final Map<String, String> params;

    Call(Store store, Map<String, String> params) {
        this.store = store;
        this.params = params;
    }

    /** The signed-in caller (checked against _token_ before any endpoint but the login runs). */
    long uid() {
        return lng("_uid_");
    }

    String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    long lng(String key) {
        String value = str(key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    int integer(String key) {
        String value = str(key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    double dbl(String key) {
        String value = str(key);
        return value.isEmpty() ? 0d : Double.parseDouble(value);
    }

    boolean has(String key) {
        return !str(key).isEmpty();
    }
}
