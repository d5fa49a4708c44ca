/*
 * Runs DashBoardActivity with its static network hooks replaced. PING_COMMAND decides whether the
 * connectivity check passes, and MORE_APPS_URL points the more-apps request at a local
 * MockWebServer. Tests cover the native ad and image layout, the rate link, the exit dialog,
 * filling the more-apps list from the server's JSON, and server and JSON errors. They also check
 * that a failing or slow check neither sends a request nor holds up setup. The fields are static,
 * so the command is reset before each test; only tests that need a URL set one.
 */
package com.solderio.create.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.create.abc.video.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void offline() {
        // The command "false" exits non-zero, so every test starts with the check failing unless
        // it swaps in one that succeeds.
        DashBoardActivity.PING_COMMAND = "false";
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private DashBoardActivity start() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Runs any work already posted to the main looper before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper until done holds, while a server answers on another thread. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s in all, before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private DashBoardActivity startOnline(MockResponse response) throws Exception {
        server.enqueue(response);
        // A single ping to the loopback address succeeds, so the check passes and the list request
        // goes to the server.
        DashBoardActivity.PING_COMMAND = "ping -c 1 127.0.0.1";
        // This path and query are what the server is later checked to have received.
        DashBoardActivity.MORE_APPS_URL = server.url("/More_Apps/apps_json.php?dirpath=Baby_Pre").toString();
        return start();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nativeAdFillsItsContainerAndImagesAreWired() {
        DashBoardActivity activity = start();
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals(activity.nativeAd.getAdvertiserName(), ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ad_choices_container)).getChildCount());
        // The qualifiers give a 360x640 dp screen, so each of the three images must have a height
        // and end inside the window height.
        int windowHeight = activity.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.imgStart, R.id.imgStatus, R.id.imgRate}) {
            View image = activity.findViewById(id);
            int[] at = new int[2];
            image.getLocationInWindow(at);
            assertTrue(image.getHeight() > 0 && at[1] + image.getHeight() <= windowHeight);
        }

        // The finishing check comes after the start click, so it shows only that the start image
        // finishes the dashboard.
        activity.statusImage.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.startImage.performClick();
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        DashBoardActivity activity = start();
        activity.rateImage.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The id is this app's own package, read from the activity at click time.
        assertEquals("https://play.google.com/store/apps/details?id=com.solderio.create.abc", intent.getDataString());
    }

    @Test
    public void backAsksBeforeExiting() {
        DashBoardActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        // The looper is idled after each click so the dialog's dismissal runs: negative keeps the
        // activity, and positive finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineTheServersListFillsTheMoreApps() throws Exception {
        // The JSON is an object whose "Sky" array holds App_Package and IMG_URL pairs; the image
        // URLs point at the same server.
        DashBoardActivity activity = startOnline(new MockResponse().setBody(
                "{\"Sky\":[{\"App_Package\":\"com.example.one\",\"IMG_URL\":\"" + server.url("/one.png") + "\"},"
                        + "{\"App_Package\":\"com.example.two\",\"IMG_URL\":\"" + server.url("/two.png") + "\"}]}"));
        // The heading turning visible shows the check passed; the adapter is set only after the
        // response is parsed.
        idleUntil(() -> activity.moreAppsText.getVisibility() == View.VISIBLE);
        idleUntil(() -> activity.moreAppsList.getAdapter() != null);
        // takeRequest returns requests in arrival order, so the first is the list request, ahead
        // of any image fetch.
        assertEquals("/More_Apps/apps_json.php?dirpath=Baby_Pre", server.takeRequest().getPath());
        assertEquals(2, activity.moreAppsList.getAdapter().getItemCount());

        // Binding position 1 and clicking its layout opens the store page of the second entry,
        // com.example.two.
        RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> adapter = activity.moreAppsAdapter;
        MoreAppsAdapter.MoreAppsViewHolder holder = adapter.onCreateViewHolder(activity.moreAppsList, 0);
        adapter.onBindViewHolder(holder, 1);
        holder.moreLayout.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.two",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aServerErrorShowsAToast() throws Exception {
        startOnline(new MockResponse().setResponseCode(500).setBody("down"));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A 500 reply reaches Volley's error path as ServerError, whose name ends the toast text.
        assertEquals("null   js  com.android.volley.ServerError", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whenTheCheckFailsTheHeadingStaysHiddenAndNothingIsAsked() throws Exception {
        // The URL is set but the command stays "false", so the server must receive no request.
        DashBoardActivity.MORE_APPS_URL = server.url("/").toString();
        DashBoardActivity activity = start();
        // Sleeping gives a background check time to finish before its posted work is run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.moreAppsText.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aSlowCheckDoesNotHoldUpTheScreen() {
        // The check takes 8 s before timeout stops it, yet setup must return within 4 s, so the
        // check cannot block onCreate.
        DashBoardActivity.PING_COMMAND = "timeout 8 sleep 9";
        long begun = System.nanoTime();
        start();
        assertTrue(System.nanoTime() - begun < 4_000_000_000L);
    }

    @Test
    public void aJsonErrorKeepsTheEntriesBeforeItAndSetsNoAdapter() {
        DashBoardActivity activity = start();
        // The listener is called directly. The second entry lacks IMG_URL, so parsing stops after
        // one entry is added, and no adapter is set.
        new MoreAppsResponseListener(activity).onResponse(
                "{\"Sky\":[{\"App_Package\":\"a\",\"IMG_URL\":\"u\"},{\"App_Package\":\"b\"}]}");
        assertEquals(1, activity.moreAppsItems.size());
        assertNull(activity.moreAppsList.getAdapter());
    }
}
