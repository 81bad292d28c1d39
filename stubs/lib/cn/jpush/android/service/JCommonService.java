// Stands in for the JPush SDK's service (cn.jpush.android.service.JCommonService), a vendor push
// service that can't be had: a plain Service that the app's XService extends and the manifest
// declares; it does nothing and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
