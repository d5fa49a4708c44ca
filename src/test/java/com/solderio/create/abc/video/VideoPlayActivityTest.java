/*
 * Tests VideoPlayActivity as a list tap opens it, through play() with the Video and Title extras.
 * The tests cover playback and release, the save button's permission request, the DownloadManager
 * download with its progress dialog, the polling runnable's exit on failure, and sharing a saved
 * file through a content URI. Each test points external storage at one class-wide temporary folder
 * and deletes Rhyme.mp4 there, so the activity starts with the save button unless a test writes
 * the file first. The LegacyStorageRequest shadow set in @Config lets the download destination
 * resolve into that storage.
 */
package com.solderio.create.abc.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import cn.jzvd.Jzvd;

import com.solderio.create.abc.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoPlayActivityTest.LegacyStorageRequest.class)
public class VideoPlayActivityTest {
    /**
     * The app targets SDK 28, so a newer device keeps its legacy storage and lets it download
     * into any public folder; the host's request allows only the standard ones.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The shadowed Request itself, returned so that calls on the builder can chain as they do
         * on the real one.
         */
        @RealObject
        DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // The public folder is resolved under whatever external storage directory the test has
            // set, and is created if missing, before subPath is joined to it.
            File base = Environment.getExternalStoragePublicDirectory(dirType);
            base.mkdirs();
            setDestinationFromBase(base, subPath);
            return request;
        }
    }

    static final String URL = "http://localhost/videos/rhyme.mp4";
    private File saved;

    /** One storage folder for the whole class, as a device has: the file provider keeps its root. */
    @ClassRule
    public static final TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void noSavedVideo() {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        // This is the path the activity checks for the downloaded title; deleting it makes each
        // test start without a saved video unless it writes one.
        saved = new File(Environment.getExternalStorageDirectory(), "All Video status/Rhyme.mp4");
        saved.delete();
    }

    private static ActivityController<VideoPlayActivity> play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("Video", URL).putExtra("Title", "Rhyme.mp4");
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
    }

    @Test
    public void playsTheTappedVideoToastsAtTheEndAndReleasesOnPause() {
        ActivityController<VideoPlayActivity> controller = play();
        MyJzvdStd player = controller.get().findViewById(R.id.videoview);
        assertEquals(URL, player.jzDataSource.getCurrentUrl());
        assertEquals("Rhyme.mp4", player.jzDataSource.title);
        // Setup alone hands the URL and title to the player and starts preparing it.
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // Called directly to stand for the end of playback.
        player.onAutoCompletion();
        assertEquals("Complete", ShadowToast.getTextOfLatestToast());

        controller.pause();
        // Pausing releases the player, leaving no current Jzvd.
        assertNull(Jzvd.CURRENT_JZVD);
        controller.destroy();
        // After destroy, no VideoDownloadReceiver stays registered with the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver() instanceof VideoDownloadReceiver));
    }

    @Test
    public void saveAsksForPermissionWhenItIsMissing() {
        VideoPlayActivity activity = play().get();
        activity.saveButton.performClick();
        // Without WRITE_EXTERNAL_STORAGE the tap only asks for it, with request code 102, and
        // starts no download.
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.downloadStarted);
    }

    @Test
    public void saveDownloadsWithProgressThenOffersShare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoPlayActivity activity = play().get();
        activity.saveButton.performClick();
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud instanceof ProgressDialog && hud.isShowing());
        // The save tap's request is index 0 here, and the broadcast below names it with id 0L.
        DownloadManager.Request request = shadowOf(activity.downloadManager).getRequest(0);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/All Video status/Rhyme.mp4"));
        // The host's download does not move on by itself: here it succeeds, which ends the polling.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The completion broadcast reaches the activity's receiver; idle then runs the work that
        // receiver posts to the main thread.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hud.isShowing());
        assertEquals("Rhyme Download Complete", ShadowToast.getTextOfLatestToast());
        // After success, share replaces the save button, and a chooser starts at once whose inner
        // intent carries a content URI rather than a file path.
        assertEquals(View.GONE, activity.saveButton.getVisibility());
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("content", ((Uri) chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void pollingSurvivesAnUnknownSizeAndEndsWhenTheDownloadFails() throws Exception {
        VideoPlayActivity activity = play().get();
        // Set here because no save tap has created the manager; the request is enqueued directly
        // and marked as failed.
        activity.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = activity.downloadManager.enqueue(new DownloadManager.Request(Uri.parse(URL)));
        shadowOf(shadowOf(activity.downloadManager).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // The runnable runs on its own thread so that join can bound it at 5 s; an uncaught
        // exception is captured rather than lost, and either a live thread or a captured exception
        // fails the test.
        Thread polling = new Thread(new DownloadPollingRunnable(activity, id));
        polling.setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        polling.start();
        polling.join(5000);
        assertFalse(polling.isAlive());
        assertNull(crash.get());
    }

    @Test
    public void aSavedVideoShowsShareWhichSendsTheFileAndTheAppLink() throws Exception {
        // Writing the file before launch is what makes the activity start with share instead of
        // save.
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), "mp4".getBytes());
        VideoPlayActivity activity = play().get();
        assertEquals(View.GONE, activity.saveButton.getVisibility());
        assertEquals(View.VISIBLE, activity.shareButton.getVisibility());

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is the folder's name, a newline, and the activity's playStoreUrl.
        assertEquals("All Video status\n" + activity.playStoreUrl, share.getStringExtra(Intent.EXTRA_TEXT));
        // The grant flag lets the receiving app read the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI is queried back through the resolver, and its name and size must match the
        // 3-byte file written above.
        try (Cursor file = activity.getContentResolver().query(share.getParcelableExtra(Intent.EXTRA_STREAM), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("Rhyme.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
