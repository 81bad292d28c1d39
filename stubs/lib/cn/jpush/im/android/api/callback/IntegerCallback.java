// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.callback;

/** An answer carrying a number: code 0 on success. */
public abstract class IntegerCallback {
    public abstract void gotResult(int code, String msg, Integer value);
}
