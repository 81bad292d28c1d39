package framework.network.api.http;

import com.renvivik.ydy.BuildConfig;

/**
 * Where the app's requests go. The server URL is BuildConfig.SERVER_URL unless the Java system
 * property app.server.url names another one (the tests and the start point it at the stand-in
 * backend on 127.0.0.1). It is read at each request, so setting the property takes effect at once.
 */
public class HttpConfig {

    /** The system property that overrides BuildConfig.SERVER_URL. */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    /** The server URL without a trailing "/"; request paths start with "/". */
    public String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = BuildConfig.SERVER_URL;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
