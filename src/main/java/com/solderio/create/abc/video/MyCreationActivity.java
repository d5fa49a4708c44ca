/*
 * Lists the videos saved in the download folder as a grid, or shows a placeholder image when there
 * are none. setupGrid checks the storage permission, and the paths are loaded into the shared
 * VideoStore.videoPaths when read access is held. Otherwise it asks for access, and
 * onRequestPermissionsResult reruns setupGrid once it is granted. Paths appear in descending name
 * order.
 */
package com.solderio.create.abc.video;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.solderio.create.abc.R;
import com.solderio.create.abc.hh.videolist.GalleryAdapter;

import java.io.File;
import java.util.Collections;

public class MyCreationActivity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener {
    ImageView noVideoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        setupGrid();

    }

    private void setupGrid() {
        noVideoImage = (ImageView) findViewById(R.id.novideoimage);
        ImageView backImageButton = (ImageView) findViewById(R.id.icBack);
        backImageButton.setOnClickListener(new BackClickListener(this));
        GridView videosGridView = (GridView) findViewById(R.id.photosGridView);
        // This must run before the size check, because it refills VideoStore.videoPaths when
        // permission is held. While a request is pending, the list keeps whatever an earlier load
        // left in it.
        checkStoragePermission();
        if (VideoStore.videoPaths.size() <= 0) {
            noVideoImage.setVisibility(View.VISIBLE);
            videosGridView.setVisibility(View.GONE);
        } else {
            noVideoImage.setVisibility(View.GONE);
            videosGridView.setVisibility(View.VISIBLE);
        }
        // Sorting then reversing gives descending string order, for example .../b.mp4 before
        // .../a.mp4, and both steps change the static list in place.
        Collections.sort(VideoStore.videoPaths);
        Collections.reverse(VideoStore.videoPaths);
        videosGridView.setAdapter(new GalleryAdapter(this, VideoStore.videoPaths));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 5 is the request code both permission requests in this class use.
        if (requestCode == 5) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Loads the videos and shows them in the grid.
                setupGrid();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // On denial the same request is made again while the permission is still not
                // granted.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }

        }
    }

    private void loadVideos() {
        // Cleared first because scanFolder only appends, so a repeated load would duplicate paths.
        VideoStore.videoPaths.clear();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        String VIDEO_FOLDER_NAME = VideoStore.folderName;
        // This is the folder VideoPlayActivity downloads into, under the external storage root.
        final File dir = new File(path + "/" + VIDEO_FOLDER_NAME + "/");
        VideoStore.scanFolder(dir);
    }

    private void checkStoragePermission() {
        // Before Android M, permissions are granted at install time, so the videos load directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadVideos();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        }
    }
}
