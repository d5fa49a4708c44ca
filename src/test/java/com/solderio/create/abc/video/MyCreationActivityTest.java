/*
 * Tests MyCreationActivity's grid of videos saved under "All Video status" on Robolectric's
 * external storage. Before each test the read permission is granted and the folder is emptied, so
 * each test sees only the files it makes with save. The tests cover which files are listed and in
 * what order, the permission request and its grant, and the empty state.
 */
package com.solderio.create.abc.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solderio.create.abc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "All Video status");

    @Before
    public void grantAndEmpty() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        folder.mkdirs();
        for (File file : folder.listFiles()) file.delete();
    }

    private void save(String name, int bytes) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(folder, name), "rw")) {
            // setLength sizes the file without writing content; size matters here, since the
            // 1024-byte small.mp4 below is left out while the 2000-byte files are kept.
            file.setLength(bytes);
        }
    }

    @Test
    public void listsTheSavedVideosInDescendingOrder() throws Exception {
        save("a.mp4", 2000);
        save("c.mp4", 2000);
        save("b.txt", 2000);
        save("small.mp4", 1024);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.photosGridView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.noVideoImage.getVisibility());
        // Of the four files only a.mp4 and c.mp4 are listed: b.txt is not an .mp4, and small.mp4
        // is too small.
        assertEquals(2, grid.getAdapter().getCount());
        // Full paths come in descending name order, c before a, and each cell shows only the file
        // name.
        assertEquals(new File(folder, "c.mp4").getPath(), grid.getAdapter().getItem(0));
        assertEquals(new File(folder, "a.mp4").getPath(), grid.getAdapter().getItem(1));
        assertEquals("c.mp4", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());

        activity.findViewById(R.id.icBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantingTheAskedPermissionShowsTheVideos() throws Exception {
        // Denied, so that setup has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // VideoStore.videoPaths is static; clearing it keeps paths from an earlier test out of
        // this grid.
        VideoStore.videoPaths.clear();
        save("a.mp4", 2000);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // The activity's own request is replayed as the system's answer: permission granted, then
        // onRequestPermissionsResult with the same code and permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        GridView grid = activity.findViewById(R.id.photosGridView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void anEmptyFolderShowsTheNoVideoImage() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noVideoImage.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.photosGridView).getVisibility());
    }
}
