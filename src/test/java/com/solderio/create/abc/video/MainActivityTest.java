/*
 * Runs MainActivity against a MockWebServer whose URL replaces RetrofitClient's static BASE_URL
 * before each test, so each list the activity loads is a JSON body queued here, and each request
 * can be read back. startWithHindi queues one body, builds the activity, waits for the adapter and
 * checks that the startup request went to the Hindi list. The tests then drive the ad-slot
 * padding, the language dialog, an offline tap, the drawer's items with the back key, and
 * AboutActivity. A response must be queued before the action that requests it, since the server
 * answers in queue order.
 */
package com.solderio.create.abc.video;

import static com.solderio.create.abc.DashBoardActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.solderio.create.abc.R;
import com.solderio.create.abc.video.ApiClass.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtTheServer() {
        // BASE_URL is static, so it is reset each time to the new server's own port; every path
        // asserted later sits under this encoded prefix.
        RetrofitClient.BASE_URL = server.url("/app/Video%20Category/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    static String list(int videos) {
        StringBuilder json = new StringBuilder("{\"array\":[");
        for (int i = 0; i < videos; i++) {
            json.append(i == 0 ? "" : ",").append("{\"title\":\"v").append(i).append("\",\"url\":\"http://localhost/v").append(i).append(".mp4\"}");
        }
        return json.append("]}").toString();
    }

    private MainActivity startWithHindi(int videos) throws Exception {
        server.enqueue(new MockResponse().setBody(list(videos)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the activity has set an adapter on the list, which the test takes as the
        // response having been handled.
        idleUntil(() -> activity.recyclerView.getAdapter() != null);
        assertEquals("/app/Video%20Category/Hindi%20Video/Hindi%20All%20Video.json", server.takeRequest().getPath());
        return activity;
    }

    @Test
    public void loadsTheHindiListWithAnAdSlotBeforeEveryFourthVideoAndATapPlaysAVideo() throws Exception {
        MainActivity activity = startWithHindi(8);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals("Hindi", activity.toolbar.getTitle().toString());
        // Eight videos give ten items, because a null ad slot goes in before v3 and before v7:
        // indexes 0-2 are v0-v2, 3 is null, 4-7 are v3-v6, 8 is null and 9 is v7.
        assertEquals(10, activity.paddedItems.size());
        assertNull(activity.paddedItems.get(3));
        assertNull(activity.paddedItems.get(8));
        assertEquals("v3", activity.paddedItems.get(4).getTitle());
        RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
        assertEquals(10, adapter.getItemCount());

        // The ad slot's row is built from its own view type and bound by hand, as RecyclerView
        // would do on scrolling; tapping it must start nothing.
        RecyclerView.ViewHolder slot = adapter.onCreateViewHolder(activity.recyclerView, adapter.getItemViewType(3));
        adapter.onBindViewHolder(slot, 3);
        slot.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(activity.recyclerView, adapter.getItemViewType(4));
        adapter.onBindViewHolder(row, 4);
        assertEquals("v3", ((TextView) row.itemView.findViewById(R.id.videoTitle)).getText().toString());
        // Tapping a video row opens the player with that item's URL and title as the Video and
        // Title extras.
        row.itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://localhost/v3.mp4", play.getStringExtra("Video"));
        assertEquals("v3", play.getStringExtra("Title"));
    }

    private Dialog openLanguages(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.languageMenu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void aLanguageReplacesTheListAndTitleAndClosesTheDialog() throws Exception {
        MainActivity activity = startWithHindi(5);
        // Each entry holds the dialog's view-id prefix, the expected toolbar title and the list
        // path under BASE_URL.
        for (String[] language : new String[][]{{"tamil", "Tamil", "Tamil%20Video/Tamil%20All%20Video.json"},
                {"english", "English", "English%20Video/English%20All%20Video.json"}}) {
            // Queued before the tap, since the tap sends the request.
            server.enqueue(new MockResponse().setBody(list(2)));
            Dialog dialog = openLanguages(activity);
            int id = activity.getResources().getIdentifier(language[0] + "Img", "id", activity.getPackageName());
            dialog.findViewById(id).performClick();
            // The wait uses the dialog's closing as its signal that the tap's load has run.
            idleUntil(() -> !dialog.isShowing());
            assertEquals("/app/Video%20Category/" + language[2], server.takeRequest().getPath());
            assertEquals(language[1], activity.toolbar.getTitle().toString());
            // The two new videos replace the earlier five, and two are too few for an ad slot, so
            // the count is 2.
            assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void offlineALanguageTapDoesNothing() throws Exception {
        MainActivity activity = startWithHindi(1);
        // From here on there is no active network; the asserts below show that the tap then sends
        // nothing and leaves the dialog open.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog dialog = openLanguages(activity);
        dialog.findViewById(R.id.hindiImg).performClick();
        // The sleep gives any background request time to reach the server before the count is
        // read; idle then runs anything posted to the main thread.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // Only the startup Hindi request.
        assertEquals(1, server.getRequestCount());
    }

    /** Lets the drawer's slide run to its end, as the frames after it would on a device. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames, so computeScroll is called by hand to advance the drawer's
        // settling after the clock moves.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackClosesTheDrawerFirst() throws Exception {
        MainActivity activity = startWithHindi(1);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection listener as a tap would.
        navigation.getMenu().performIdentifierAction(R.id.nav_about, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        navigation.getMenu().performIdentifierAction(R.id.nav_more, 0);
        assertEquals(MoreAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        navigation.getMenu().performIdentifierAction(R.id.nav_update, 0);
        Intent update = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.solderio.create.abc", update.getDataString());

        // Opened without animation, so the drawer is already open when the home item and the back
        // key act.
        drawer.openDrawer(Gravity.START, false);
        navigation.getMenu().performIdentifierAction(R.id.nav_home, 0);
        settle(drawer);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Back with the drawer open only closes it, and the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndItsBackIconClosesIt() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.versionTxt)).getText().toString());
        about.findViewById(R.id.imgBack).performClick();
        assertTrue(about.isFinishing());
    }
}
