/*
 * Tests SelectPhotoActivity's flow. Tapping a parent's image asks for storage permission, or once
 * it is granted, starts a gallery pick; the returned image is decoded into a static picked bitmap
 * and handed to CropActivity. Gallery is a fake content provider whose one row carries a file path
 * in MediaStore's DATA column, set per test through its static path. Start needs both PhotoHolder
 * photos, copies them and the chosen gender into static fields, and opens the loading screen; back
 * reopens the dashboard. PhotoHolder is static, so it is cleared before each test.
 */
package com.solderio.create.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The gallery: one picked image whose DATA column is a file's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric builds reads what the test sets; null
         * gives a row with no path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI or projection, returns this one row holding only the
            // DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void noPhotos() {
        PhotoHolder.dadPhoto = null;
        PhotoHolder.momPhoto = null;
    }

    private static SelectPhotoActivity start() {
        return Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
    }

    private File image(String name) throws Exception {
        // A real 30x20 PNG on disk, so a decoded width of 30 proves this file was read.
        File image = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    @Test
    public void tappingAParentAsksForStorageThenPicksAndCrops() throws Exception {
        SelectPhotoActivity activity = start();
        activity.dadImage.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Without the permission, the tap asks for storage with request code 10 instead of
        // starting a pick.
        assertEquals(10, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // With both storage permissions granted, the next tap goes straight to the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.momImage.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick's request code is what tells the result which parent it belongs to.
        assertEquals(activity.momRequestCode, pick.requestCode);

        Gallery.path = image("mom.png").getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // RESULT_OK with a gallery URI leads to the path being read and the file decoded, then
        // cropping starts with type "mom" and this activity finishes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/1")));
        assertEquals(30, SelectPhotoActivity.pickedMomBitmap.getWidth());
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("mom", crop.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickWithNoFilePathIsReadThroughItsUri() throws Exception {
        File image = image("picked.png");
        Gallery.path = null;
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        SelectPhotoActivity activity = start();
        // No provider answers for "cloud", so its pick has no cursor; the gallery's row has no path.
        Uri cloud = Uri.parse("content://cloud/images/1"), gallery = Uri.parse("content://gallery/images/2");
        // Both URIs also serve the PNG as a stream; both picks still decode to width 30, so the
        // stream is the fallback when there is no cursor or no path.
        shadowOf(activity.getContentResolver()).registerInputStream(cloud, new FileInputStream(image));
        shadowOf(activity.getContentResolver()).registerInputStream(gallery, new FileInputStream(image));
        // onActivityResult is called directly, and the dad and mom request codes route each image
        // to its own static field.
        activity.onActivityResult(activity.dadRequestCode, Activity.RESULT_OK, new Intent().setData(cloud));
        assertEquals(30, SelectPhotoActivity.pickedDadBitmap.getWidth());
        activity.onActivityResult(activity.momRequestCode, Activity.RESULT_OK, new Intent().setData(gallery));
        assertEquals(30, SelectPhotoActivity.pickedMomBitmap.getWidth());
    }

    @Test
    public void startNeedsBothPhotosThenKeepsThemAndTheGender() {
        PhotoHolder.dadPhoto = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SelectPhotoActivity activity = start();
        // With only the dad photo present, start opens nothing.
        activity.startButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        PhotoHolder.momPhoto = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        activity = start();
        // Checking girl stores gender 2.
        activity.girlRadio.setChecked(true);
        activity.startButton.performClick();
        assertEquals(2, SelectPhotoActivity.gender);
        // The photos are handed over by reference, as assertSame shows.
        assertSame(PhotoHolder.dadPhoto, SelectPhotoActivity.dadBitmap);
        assertSame(PhotoHolder.momPhoto, SelectPhotoActivity.momBitmap);
        assertEquals(LodingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity with the default choice stores gender 1.
        activity = start();
        activity.startButton.performClick();
        assertEquals(1, SelectPhotoActivity.gender);
    }

    @Test
    public void backReopensTheDashboard() {
        SelectPhotoActivity activity = start();
        activity.onBackPressed();
        // Back starts the dashboard and finishes this activity.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
