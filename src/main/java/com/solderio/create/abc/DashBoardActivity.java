/*
 * Home screen that loads a native ad into its container and checks connectivity by running a
 * one-shot ping on a background thread. When the device is online, it shows a horizontal list of
 * more apps fetched over HTTP with Volley. Ad, response and error events go to listener classes
 * that receive this activity; for example, DashBoardNativeAdListener calls back into
 * populateNativeAd. The three image buttons lead through their own listeners to the photo screen,
 * a rate action and the main screen. Back asks for confirmation before exiting.
 */
package com.solderio.create.abc;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DashBoardActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Endpoint that fetchMoreApps requests with GET.
     */
    public static String MORE_APPS_URL = "http://www.moreapps.example/More_Apps/apps_json.php?dirpath=Baby_Pre";
    /**
     * Command run by isOnline. It sends a single echo request, so exit code 0 means a reply came
     * back.
     */
    public static String PING_COMMAND = "/system/bin/ping -c 1 8.8.8.8";

    MoreAppsAdapter moreAppsAdapter;
    RecyclerView moreAppsList;
    /**
     * Created empty in onCreate, before the background connectivity check can start a fetch.
     */
    ArrayList<AppItem> moreAppsItems;
    NativeAd nativeAd;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    ImageView rateImage,startImage,statusImage;
    TextView moreAppsText;

    /**
     * The listener receives this activity, so it can fill the ad views through populateNativeAd.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native_placement_id_baby));
        nativeAd.setAdListener(new DashBoardNativeAdListener(this));

        nativeAd.loadAd();
    }

    /**
     * Fills the layout with the loaded ad's text and registers the ad so taps on the chosen views
     * are tracked.
     */
    void populateNativeAd(NativeAd nativeAd) {
        // Clears any earlier view binding, because the ad is registered again with the freshly
        // inflated layout at the end.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(DashBoardActivity.this);
        // attachToRoot is false, so the inflated view comes back unattached and is added to the
        // container explicitly on the next line.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the ad choices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE hides the button but keeps its layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to taps. The media and icon views
        // are passed separately for rendering.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void fetchMoreApps() {

   // The raw string body of a successful response goes to MoreAppsResponseListener, and failures
   // go to MoreAppsErrorListener.
   com.android.volley.toolbox.StringRequest jsonRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, MORE_APPS_URL,
                new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));
        // Each call creates a new request queue for its single request.
        com.android.volley.toolbox.Volley.newRequestQueue(this).add(jsonRequest);
    }

    public boolean isOnline() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec(PING_COMMAND);
            // waitFor blocks until ping ends. Any exit code other than 0, an IOException or an
            // interruption yields false.
            int     exitValue = ipProcess.waitFor();
            return (exitValue == 0);

        } catch (IOException e)          { e.printStackTrace(); }
        catch (InterruptedException e) { e.printStackTrace(); }

        return false;
    }

    /**
     * Builds an interstitial for the ad unit in R.string.full and starts loading it. The listener
     * is attached after loadAd, and its events go to DashBoardAdListener.
     */
    public void loadInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new DashBoardAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. "Yes" is handled by ExitDialogListener and
        // "no" by DismissDialogListener.
        new AlertDialog.Builder(this)
                .setTitle("Exit Alert")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton(android.R.string.yes, new ExitDialogListener(this))
                .setNegativeButton(android.R.string.no, new DismissDialogListener(this))
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        moreAppsText = (TextView) findViewById(R.id.moreappsText);

        // The native ad request starts before the rest of the screen is wired, and its result
        // arrives later through the listener.
        loadNativeAd();

        moreAppsItems = new ArrayList<>();
        // Hidden until the ping succeeds, so an offline device never shows the label or starts the
        // fetch.
        moreAppsText.setVisibility(View.GONE);
        // The ping blocks, so it runs off the main thread; its answer comes back to it.
        new Thread(() -> {
            if (isOnline()) {
                // The view change and the Volley request run back on the main thread, because
                // views may only be changed there.
                runOnUiThread(() -> {
                    moreAppsText.setVisibility(View.VISIBLE);
                    fetchMoreApps();
                });
            }
        }).start();
        moreAppsList = (RecyclerView) findViewById(R.id.moreappsRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // A horizontal layout manager makes the more-apps list scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        moreAppsList.setLayoutManager(layoutManager);
        rateImage = (ImageView) findViewById(R.id.imgRate);
        startImage = (ImageView) findViewById(R.id.imgStart);
        statusImage = (ImageView) findViewById(R.id.imgStatus);
        startImage.setOnClickListener(new OpenPhotoClickListener(this));
        rateImage.setOnClickListener(new RateClickListener(this));
        statusImage.setOnClickListener(new OpenMainClickListener(this));

    }
}
