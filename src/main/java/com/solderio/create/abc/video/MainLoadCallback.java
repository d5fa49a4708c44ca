/*
 * Handles the reply to the Hindi list request sent from MainActivity.onCreate. It stores the
 * videos, builds the padded list, installs a VideoAdapter and dismisses the activity's loading
 * dialog. Unlike the language callbacks, it leaves the toolbar title as onCreate set it.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

class MainLoadCallback implements retrofit2.Callback<VideoListResponse> {
    final MainActivity activity;

    MainLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
        try {
            activity.videoItems = response.body().getVideos();
            activity.paddedItems = new ArrayList<>();
            // Example: 8 videos give nulls before indices 3 and 7, so paddedItems holds 10
            // entries.
            for (int i = 0; i < activity.videoItems.size(); i++) {
                // a null entry is inserted before every fourth item
                if (i % 4 == 3){
                    activity.paddedItems.add(null);
                }
                activity.paddedItems.add(activity.videoItems.get(i));
            }
            activity.recyclerView.setAdapter(new VideoAdapter(activity.paddedItems, activity));
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
    }
}
