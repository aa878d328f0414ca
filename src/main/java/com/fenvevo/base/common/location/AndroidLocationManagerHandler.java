/*
 * Delivers delayed stop messages for AndroidLocationManager on the main thread. Messages go to a
 * Handler on the main looper, whose callback routes them to handleMessage, which calls
 * stopLocationUpdates for MSG_ID_STOP. The manager is held weakly, so a pending message does not
 * keep it reachable. If the manager has been collected, the message is dropped.
 */
package com.fenvevo.base.common.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class AndroidLocationManagerHandler implements LocationManagerHandler {

    private final WeakReference<AndroidLocationManager> androidLocationManagerRef;

    private final Handler handler;

    public AndroidLocationManagerHandler(AndroidLocationManager androidLocationManager) {
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            handleMessage(msg);
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not invoked.
            return true;
        });
        this.androidLocationManagerRef = new WeakReference<>(androidLocationManager);
    }

    @Override
    public void handleMessage(Message msg) {
        AndroidLocationManager androidLocationManager = androidLocationManagerRef.get();
        if (androidLocationManager != null) {
            if (msg.what == AndroidLocationManager.MSG_ID_STOP) {
                androidLocationManager.stopLocationUpdates();
            }
        }
    }

    @Override
    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int msgId, long delay) {
        return handler.sendEmptyMessageDelayed(msgId, delay);
    }
}
