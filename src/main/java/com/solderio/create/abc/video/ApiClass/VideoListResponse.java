/*
 * Gson model of a video list: the JSON key array becomes the videos list, which stays null when
 * the key is absent.
 */
package com.solderio.create.abc.video.ApiClass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoListResponse {

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

    @SerializedName("array")
    private ArrayList<VideoItem> videos;
}
