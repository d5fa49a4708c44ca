/*
 * Checks, under Robolectric, that NetworkChangeReceiver is the app's receiver for
 * CONNECTIVITY_ACTION, and that onReceive logs one "Message" line while a network is active and
 * nothing once the active network info is null.
 */
package com.solderio.create.abc.video.ApiClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void isRegisteredForConnectivityChangesAndLogsWhenOnline() {
        Application app = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(change, 0);
        // Only the first match is checked, so this asserts the receiver's declaration for the
        // action.
        assertEquals(NetworkChangeReceiver.class.getName(), receivers.get(0).activityInfo.name);

        new NetworkChangeReceiver().onReceive(app, change);
        assertEquals("Network Available Do operations", ShadowLog.getLogsForTag("Message").get(0).msg);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new NetworkChangeReceiver().onReceive(app, change);
        // Still one entry: the offline call added no log under the tag.
        assertEquals(1, ShadowLog.getLogsForTag("Message").size());
    }
}
