/*
 * Broadcast receiver that, on each broadcast it is registered for, checks connectivity through
 * ConnectivityChecker and only logs a debug message when a connected network exists; it takes no
 * other action.
 */
package com.solderio.create.abc.video.ApiClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {

    //Check Network Connection
    boolean isNetworkAvailable(Context context) {
        return new ConnectivityChecker(context).isOnline();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (isNetworkAvailable(context)) {

            Log.d("Message", "Network Available Do operations");

        }

    }
}
