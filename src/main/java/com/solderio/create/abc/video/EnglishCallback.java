/*
 * Handles the reply to the English video request that EnglishClickListener sends, and reaches
 * MainActivity and the language dialog through that listener. On success it replaces the
 * activity's video list, retitles the toolbar, builds a padded copy with null slots, installs a
 * new VideoAdapter on that copy and dismisses the dialog.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

class EnglishCallback implements retrofit2.Callback<VideoListResponse> {
    final EnglishClickListener englishListener;

    EnglishCallback(EnglishClickListener englishListener) {
        this.englishListener = englishListener;
    }

    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
        try {
            englishListener.activity.videoItems = response.body().getVideos();
            englishListener.activity.toolbar.setTitle("English");
            // The padded list is rebuilt on each reply, so no entries from an earlier language
            // remain. Example: 5 videos a to e give a, b, c, null, d, e.
            englishListener.activity.paddedItems = new ArrayList<>();
            for (int i = 0; i < englishListener.activity.videoItems.size(); i++) {
                if (i % 4 == 3){
                    englishListener.activity.paddedItems.add(null);
                }
                englishListener.activity.paddedItems.add(englishListener.activity.videoItems.get(i));
            }
            englishListener.activity.recyclerView.setAdapter(new VideoAdapter(englishListener.activity.paddedItems, englishListener.activity));
            if (englishListener.dialog.isShowing()) {
                englishListener.dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(englishListener.activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
    }
}
