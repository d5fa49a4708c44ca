/*
 * Lets the user crop one parent's picked photo inside a circular frame, rotating it in 90-degree
 * steps. The result is stored in PhotoHolder, and the user returns to SelectPhotoActivity.
 * onCreate reads the "type" extra to choose which static bitmap from SelectPhotoActivity to show.
 * saveCroppedImage writes the crop into the matching PhotoHolder field and records the crop view's
 * size in static fields. All buttons share one click listener that dispatches on the clicked
 * view's id.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

public class CropActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * The crop view's width and height at save time, kept static so they stay readable after this
     * activity finishes.
     */
    static int cropWidth;
    static int cropHeight;

    private final View.OnClickListener clickListener = new CropClickListener();
    private CropImageView cropImageView;
    private String imageType;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Finds the crop view and attaches the shared listener to the done, back and rotate buttons.
     * It needs the layout set first, so onCreate calls it after setContentView.
     */
    private void bindViews() {
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.Iv_back_crop).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);


        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
    }

    public void saveCroppedImage() {

        // Only "dad" or "mom", in any letter case, stores a crop. Any other type still records the
        // size and navigates back.
        if (this.imageType.equalsIgnoreCase("dad")) {
            PhotoHolder.dadPhoto = this.cropImageView.getCroppedBitmap();

        } else if (this.imageType.equalsIgnoreCase("mom")) {
            PhotoHolder.momPhoto = this.cropImageView.getCroppedBitmap();

        }
        // The size is the crop view's on-screen size, not the cropped bitmap's size.
        cropWidth = cropImageView.getWidth();
        cropHeight = cropImageView.getHeight();

        startActivity(new Intent(CropActivity.this, SelectPhotoActivity.class));
        finish();

    }


    public void showInterstitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new CropAdListener(this));
    }


    @Override
    public void onBackPressed() {
        startActivity(new Intent(CropActivity.this, SelectPhotoActivity.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        bindViews();

        cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);


        // This one extra decides both which bitmap is shown here and which PhotoHolder field
        // saveCroppedImage writes later.
        this.imageType = getIntent().getStringExtra("type");
        if (this.imageType.equalsIgnoreCase("dad")) {
            this.cropImageView.setImageBitmap(SelectPhotoActivity.pickedDadBitmap);

        } else if (this.imageType.equalsIgnoreCase("mom")) {
            this.cropImageView.setImageBitmap(SelectPhotoActivity.pickedMomBitmap);

        }


    }

    class CropClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.buttonDone:
                    // Saving runs first, so the crop is stored and SelectPhotoActivity is started
                    // before the interstitial request begins.
                    saveCroppedImage();
                    showInterstitial();
                    finish();
                    break;
                case R.id.Iv_back_crop:
                    onBackPressed();
                    finish();

                    break;
                case R.id.buttonRotateLeft:
                    // Rotation changes the displayed image, so a later getCroppedBitmap call crops
                    // the rotated picture.
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                default:
                    break;
            }
        }
    }
}
