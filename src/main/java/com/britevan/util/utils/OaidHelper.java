/*
 * Requests the device OAID through MdidSdkHelper and hands the result to a caller-supplied
 * AppIdsUpdater on the main thread. getDeviceIds starts the SDK with this object as its
 * IIdentifierListener, so the SDK reports back by calling OnSupport. Every branch of OnSupport
 * posts exactly one OnIdGet call, carrying either the OAID or an empty string when none is
 * available.
 */
package com.britevan.util.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * miit获取OAID的工具类
 */
public class OaidHelper implements IIdentifierListener {

    public interface AppIdsUpdater{
        void OnIdGet(String oaid);
    }




    /**
     * Receives the OAID. It may be null, in which case the posted tasks do nothing.
     */
    private AppIdsUpdater _listener;
    public OaidHelper(AppIdsUpdater _Object)
    {
        _listener = _Object;
    }

    public void getDeviceIds(Context cxt) {
        long startTime = System.currentTimeMillis();
        // The returned code is only logged; the OAID itself arrives later through OnSupport, not
        // through this value.
        int errCode = CallFromReflect(cxt);
        long endTime = System.currentTimeMillis();
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));

    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {

        // A null supplier delivers an empty string to the listener on the main looper.
        if(_supplier == null)
        {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(_listener != null)
                        _listener.OnIdGet("");
                }
            });
            return;
        }

        String _oaid = "";
        //获取oaid
         _oaid = _supplier.getOAID();

        // Copied into a final local so the anonymous Runnable can capture it.
        final String oaid = _oaid;

        // TextUtils.isEmpty treats a null OAID like an empty one, so both take the else branch and
        // report an empty string.
        if(!TextUtils.isEmpty(oaid)){
            //获取到OAID
            //把OAID转交主线程处理
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(_listener != null)
                        _listener.OnIdGet(oaid);
                }
            });

        }
        else{
            //获取OAID失败
            //把OAID通知主线程，返回空字符串
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(_listener != null)
                        _listener.OnIdGet("");
                }
            });
        }

    }
}
