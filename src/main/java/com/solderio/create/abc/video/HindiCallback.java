/*
 * Handles the reply to the Hindi request sent from the language dialog through HindiClickListener.
 * It swaps in the new videos and toolbar title, builds the null-padded list the VideoAdapter gets,
 * and dismisses the dialog held by the listener.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

class HindiCallback implements retrofit2.Callback<VideoListResponse> {
    final HindiClickListener hindiListener;

    HindiCallback(HindiClickListener hindiListener) {
        this.hindiListener = hindiListener;
    }

    @Override
    public void onResponse(retrofit2.Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
        try {
            hindiListener.activity.videoItems = response.body().getVideos();
            hindiListener.activity.toolbar.setTitle("Hindi");
            // Built new for each reply. Example: 4 videos become a, b, c, null, d, because the
            // only index with i % 4 == 3 is 3.
            hindiListener.activity.paddedItems = new ArrayList<>();
            for (int i = 0; i < hindiListener.activity.videoItems.size(); i++) {
                if (i % 4 == 3){
                    hindiListener.activity.paddedItems.add(null);
                }
                hindiListener.activity.paddedItems.add(hindiListener.activity.videoItems.get(i));
            }
            hindiListener.activity.recyclerView.setAdapter(new VideoAdapter(hindiListener.activity.paddedItems, hindiListener.activity));
            if (hindiListener.dialog.isShowing()) {
                hindiListener.dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(hindiListener.activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
    }
}
