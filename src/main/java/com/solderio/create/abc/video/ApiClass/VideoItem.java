package com.solderio.create.abc.video.ApiClass;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a list's "array": the video's title and its URL.
 */
public class VideoItem {

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;
}
