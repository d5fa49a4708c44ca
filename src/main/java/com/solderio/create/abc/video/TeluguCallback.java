/*
 * Handles the Telugu video list reply. It stores the videos on MainActivity, sets the toolbar
 * title, builds a padded list with null slots, gives that list to a new VideoAdapter and closes
 * the dialog held by TeluguClickListener. The listener starts the request and is kept as owner so
 * the reply can reach its activity and dialog.
 */
package com.solderio.create.abc.video;

import android.widget.Toast;

import com.solderio.create.abc.video.ApiClass.VideoListResponse;
import com.solderio.create.abc.hh.videolist.VideoAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TeluguCallback implements Callback<VideoListResponse> {

    final TeluguClickListener owner;

    TeluguCallback(final TeluguClickListener owner) {
        this.owner = owner;
    }

    /**
     * Runs on the main thread through RetrofitClient's callback executor, so it can touch views
     * directly.
     */
    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Any exception shows the toast, including a null body from a non-2xx reply. In that case
        // the dialog stays open and the earlier list stays in the view.
        try {


            owner.activity.videoItems = response.body().getVideos();

            owner.activity.toolbar.setTitle("Telugu");
            owner.activity.paddedItems = new ArrayList<>();

            // For 8 videos v0 to v7, nulls go in at i=3 and i=7: v0 v1 v2 null v3 v4 v5 v6 null
            // v7, which is 10 entries.
            for (int i = 0; i < owner.activity.videoItems.size(); i++) {
                // a null placeholder goes before every fourth video
                if (i % 4 == 3) {
                    owner.activity.paddedItems.add(null);
                }
                owner.activity.paddedItems.add(owner.activity.videoItems.get(i));
            }

            owner.activity.recyclerView.setAdapter(new VideoAdapter(owner.activity.paddedItems, owner.activity));

            if (owner.dialog.isShowing()) {
                owner.dialog.dismiss();
            }

        } catch (Exception e) {
            Toast.makeText(owner.activity, "NETWORK FAIL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport failures arrive here instead of onResponse; nothing happens, so the dialog stays
     * showing.
     */
    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {

    }
}
