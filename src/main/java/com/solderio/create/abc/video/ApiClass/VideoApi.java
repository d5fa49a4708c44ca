/*
 * Retrofit service interface with one GET method per language. Each method fetches a single JSON
 * file of that language's videos, relative to RetrofitClient.BASE_URL, and Gson decodes it into a
 * VideoListResponse. Each method returns an unstarted Call, and callers run it with enqueue so the
 * result arrives in a Callback.
 */
package com.solderio.create.abc.video.ApiClass;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's folder instead of
 * resolving them from the host root.
 */
public interface VideoApi {

    ///////////////////////Punjabi/////////////////////

    @GET("Punjabi%20Video/Punjabi%20All%20Video.json")
    Call<VideoListResponse> getPunjabiVideos();


    ///////////////////////Tamil/////////////////////

    @GET("Tamil%20Video/Tamil%20All%20Video.json")
    Call<VideoListResponse> getTamilVideos();

    ///////////////////////Gujarati/////////////////////

    @GET("Gujarati%20Video/Gujarati%20All%20Video.json")
    Call<VideoListResponse> getGujaratiVideos();

    ///////////////////////Kannada/////////////////////

    @GET("Kannad%20Video/Kannad%20All%20Video.json")
    Call<VideoListResponse> getKannadaVideos();

    ///////////////////////English/////////////////////

    @GET("English%20Video/English%20All%20Video.json")
    Call<VideoListResponse> getEnglishVideos();

    ///////////////////////Hindi/////////////////////

    @GET("Hindi%20Video/Hindi%20All%20Video.json")
    Call<VideoListResponse> getHindiVideos();

    ///////////////////////Marathi/////////////////////

    @GET("Marathi%20Video/Marathi%20All%20Video.json")
    Call<VideoListResponse> getMarathiVideos();

    ///////////////////////Telugu/////////////////////

    @GET("Telugu%20Video/Telugu%20All%20Video.json")
    Call<VideoListResponse> getTeluguVideos();


}
