package core.lib.common.config;

/**
 * Paths of the app's web pages on the server. OPEN_PAGE_PATH is the page where a user opens a
 * membership that a gift needs; callers append "_uid_=...&_token_=...", so it ends in "?".
 */
public class Constants {

    public static final String OPEN_PAGE_PATH = "/pub/h5page/index.html#/privilege?";
}
