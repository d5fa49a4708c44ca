/*
 * Feeds a RecyclerView from a list of VideoItem in which null entries stand for ad slots.
 * getItemViewType tells the two kinds apart, and onCreateViewHolder builds either an inflated
 * video row or a bare empty View. onBindViewHolder fills only video rows and stores the item on
 * the holder, so a tap can start VideoPlayActivity with that item's URL and title. The list is
 * public and read directly, so changes to it need the usual adapter notify calls.
 */
package com.solderio.create.abc.hh.videolist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solderio.create.abc.R;
import com.solderio.create.abc.video.ApiClass.VideoItem;
import com.solderio.create.abc.video.VideoPlayActivity;

import java.util.ArrayList;

/**
 * MainActivity's list: a row per video showing its title, and a plain empty row for each null
 * entry, the list's ad slots.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned for a video entry and for a null entry.
     */
    static final int TYPE_VIDEO = 0;
    static final int TYPE_AD = 1;

    public ArrayList<VideoItem> items;
    Context context;

    public VideoAdapter(ArrayList<VideoItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        VideoItem item;

        VideoViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.videoTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, VideoPlayActivity.class);
            // The keys "Video" and "Title" are what the receiving activity gets the URL and title
            // under.
            intent.putExtra("Video", item.getUrl());
            intent.putExtra("Title", item.getTitle());
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_AD : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // RecyclerView.ViewHolder is abstract, hence the anonymous subclass around a View with
            // no content.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are skipped, so null entries are never dereferenced here.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Storing the item lets onClick read whatever item the holder was last bound to, even
            // after it is recycled to another position.
            videoHolder.item = items.get(position);
            videoHolder.title.setText(videoHolder.item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
