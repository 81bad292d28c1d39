/*
 * Declares option accessors on top of SettingsBase. Retry count, timeout and limit each have a
 * getter and a setter, while the other settings expose only one of the two.
 */
package app.im;

public interface Options extends SettingsBase {

    int getRetryCount();

    void setRetryCount(final int retryCount);

    void setEnabled(boolean enabled);

    int getTimeout();

    void setTimeout(final int timeout);

    void setVerbose(boolean verbose);

    void setPriority(final int priority);

    boolean isCompressed();

    int getLimit();

    void setLimit(final int limit);

    void setSecure(final boolean secure);

    void setCacheable(boolean cacheable);

    boolean isOnline();

    boolean isDebug();

    boolean isStrict();

    int getBufferSize();


}
