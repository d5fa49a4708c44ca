/*
 * Handles the reply to the Gujarati video request that GujaratiClickListener sends, reaching
 * MainActivity and the language dialog through that listener. On success it stores the videos,
 * sets the toolbar title, builds a padded list with null slots, gives it to a new VideoAdapter and
 * closes the dialog.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

class GujaratiCallback implements retrofit2.Callback<VideoListResponse> {
    final GujaratiClickListener gujaratiListener;

    GujaratiCallback(GujaratiClickListener gujaratiListener) {
        this.gujaratiListener = gujaratiListener;
    }

    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
        try {
            gujaratiListener.activity.videoItems = response.body().getVideos();
            gujaratiListener.activity.toolbar.setTitle("Gujarati");
            // A fresh list on each reply drops entries from the previous language. Example: 7
            // videos give 8 entries, with one null placed before the fourth video.
            gujaratiListener.activity.paddedItems = new ArrayList<>();
            for (int i = 0; i < gujaratiListener.activity.videoItems.size(); i++) {
                if (i % 4 == 3){
                    gujaratiListener.activity.paddedItems.add(null);
                }
                gujaratiListener.activity.paddedItems.add(gujaratiListener.activity.videoItems.get(i));
            }
            gujaratiListener.activity.recyclerView.setAdapter(new VideoAdapter(gujaratiListener.activity.paddedItems, gujaratiListener.activity));
            if (gujaratiListener.dialog.isShowing()) {
                gujaratiListener.dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(gujaratiListener.activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
    }
}
