/*
 * Handles the reply to the Punjabi video request that PunjabiClickListener sends, reaching
 * MainActivity and the language dialog through that listener. A successful reply replaces the
 * videos, renames the toolbar, pads the list with null slots for a new VideoAdapter and closes the
 * dialog.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

class PunjabiCallback implements retrofit2.Callback<VideoListResponse> {
    final PunjabiClickListener punjabiListener;

    PunjabiCallback(PunjabiClickListener punjabiListener) {
        this.punjabiListener = punjabiListener;
    }

    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
        try {
            punjabiListener.activity.videoItems = response.body().getVideos();
            punjabiListener.activity.toolbar.setTitle("Punjabi");
            // Recreated on every reply so earlier items are gone. Example: 3 videos give a, b, c
            // with no null, since no index reaches 3.
            punjabiListener.activity.paddedItems = new ArrayList<>();
            for (int i = 0; i < punjabiListener.activity.videoItems.size(); i++) {
                if (i % 4 == 3){
                    punjabiListener.activity.paddedItems.add(null);
                }
                punjabiListener.activity.paddedItems.add(punjabiListener.activity.videoItems.get(i));
            }
            punjabiListener.activity.recyclerView.setAdapter(new VideoAdapter(punjabiListener.activity.paddedItems, punjabiListener.activity));
            if (punjabiListener.dialog.isShowing()) {
                punjabiListener.dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(punjabiListener.activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
    }
}
