/*
 * Reports whether the device has a connected network right now by asking the platform's
 * connectivity service on each call; the context given at construction supplies that service.
 */
package com.solderio.create.abc.video.ApiClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    private Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network at all, which counts as offline below.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting or has disconnected does not count.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
