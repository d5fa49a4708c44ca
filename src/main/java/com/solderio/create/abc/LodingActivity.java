/*
 * Loading screen that sets the two parent photos chosen in SelectPhotoActivity as backgrounds and
 * runs the loading animation on two bars. It also initializes the Unity monetization SDK. After a
 * 9-second delay, ShowAdOrResultRunnable takes over. When a shown ad finishes, onAdFinished opens
 * ResultActivity and closes this screen. Back does nothing here.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.IUnityServicesListener;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class LodingActivity extends android.support.v7.app.AppCompatActivity implements IUnityServicesListener, IShowAdListener {

    private String gameId = "YOUR_UNITY_GAME_ID";
    String placementType = "video";

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState result) {
        Intent intent = new Intent(this, ResultActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAdStarted(String s) {
        // do nothing
    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
    }

    /**
     * All its callbacks are empty; it only supplies the listener that initialize requires.
     */
    private class MonetizationListener implements IUnityMonetizationListener {

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

        }

        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            // do nothing
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
            // do nothing
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);

        IUnityMonetizationListener listener = new LodingActivity.MonetizationListener();
        // The last argument turns test mode off for this initialization.
        UnityMonetization.initialize (this, gameId, listener, false);

        final View bar = findViewById(R.id.bar);
        Animation a = AnimationUtils.loadAnimation(this, R.anim.loading);
        // Each bar gets its own animation instance and its own HideOnAnimationEndListener holding
        // that bar, so each bar's end event is handled separately.
        a.setAnimationListener(new HideOnAnimationEndListener(this, bar));
        bar.startAnimation(a);

        final View bar1 = findViewById(R.id.bar1);
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.loading);
        a1.setAnimationListener(new HideOnAnimationEndListener(this, bar1));
        bar1.startAnimation(a1);

        // The Handler is created on the main thread, so 9000 ms later the runnable runs there with
        // this activity.
        new Handler().postDelayed(new ShowAdOrResultRunnable(this), 9000);

        Bitmap bitmapdad = SelectPhotoActivity.dadBitmap;
        LinearLayout linearLayoutdad = (LinearLayout) findViewById(R.id.dadimage);
        // Wraps the static bitmap left by SelectPhotoActivity and sets it as the dad layout's
        // background.
        Drawable drawabledad = new BitmapDrawable(bitmapdad);
        linearLayoutdad.setBackgroundDrawable(drawabledad);

        Bitmap bitmapmom = SelectPhotoActivity.momBitmap;
        LinearLayout linearLayoutmom = (LinearLayout) findViewById(R.id.momimage);
        // Same step for the mom photo, read from its own static field.
        Drawable drawablemom = new BitmapDrawable(bitmapmom);
        linearLayoutmom.setBackgroundDrawable(drawablemom);
    }

    @Override
    public void onBackPressed() {

    }
}
