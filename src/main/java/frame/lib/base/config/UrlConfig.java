package frame.lib.base.config;

/**
 * Web pages of the server, appended to its host; a query follows.
 */
public class UrlConfig {

    public static final String NOBLE_PAGE = "/pub/h5page/index.html#/noble?";
}
