/*
 * Screen where the user picks a dad photo, a mom photo and a gender. Tapping a photo view runs
 * DadPhotoClickListener or MomPhotoClickListener, which open the gallery; onActivityResult decodes
 * the picked image into a static field, opens CropActivity with a "type" extra and finishes this
 * screen. StartClickListener reads dadSelected and momSelected, which onCreate sets from
 * PhotoHolder, before it moves on. Static fields carry bitmaps and gender across activities
 * because each hand-off finishes this one.
 */
package com.solderio.create.abc;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RadioButton;

import java.io.IOException;
import java.io.InputStream;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectPhotoActivity extends AppCompatActivity {
    CircleImageView dadImage, momImage;
    Button startButton;
    RadioButton boyRadio, girlRadio;

    /**
     * Picker request codes; 100 and 101 differ from the permission codes 10 and 11, so
     * onActivityResult can tell them apart.
     */
    int dadRequestCode = 100;
    int momRequestCode = 101;
    /**
     * Static so they outlive this activity's finish(): the picked bitmaps are set here, and
     * dadBitmap and momBitmap by StartClickListener.
     */
    public static Bitmap dadBitmap, momBitmap, pickedDadBitmap, pickedMomBitmap;
    boolean momSelected = false;
    boolean dadSelected = false;
    /**
     * 1 for boy and 2 for girl, set by StartClickListener.
     */
    public static int gender;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Each call builds a new ad object in the field; SelectAdListener shows it as soon as it
     * loads.
     */
    public void loadInterstitialAd(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SelectAdListener(this));

    }

    /**
     * Decodes a picked image. Turns the content URI into a file path through the DATA column,
     * reading the first row. A provider with no cursor, no such column or no path there is read
     * through the URI itself; null when the provider cannot open it.
     */
    private Bitmap decodePickedImage(Uri uri) {
        String[] filepath = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filepath, null , null, null);
        String imgPath = null;
        if (cursor != null) {
            // moveToFirst is false for an empty result and getColumnIndex returns -1 for a missing
            // column; both leave imgPath null.
            if (cursor.moveToFirst() && cursor.getColumnIndex(filepath[0]) >= 0) {
                imgPath = cursor.getString(cursor.getColumnIndex(filepath[0]));
            }
            cursor.close();
        }
        if (imgPath != null) {
            return BitmapFactory.decodeFile(imgPath);
        }
        // try-with-resources closes the stream; a provider that cannot open the URI throws, which
        // yields null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with data proceeds; a cancelled pick under code 100 matches no
        // branch, so nothing happens.
        if(requestCode == dadRequestCode && resultCode == Activity.RESULT_OK && data != null){
            Uri selectedImageURI = data.getData();
            pickedDadBitmap = decodePickedImage(selectedImageURI);
            dadSelected = true;
            Intent crop_intent = new Intent(this, CropActivity.class);
            crop_intent.putExtra("type", "dad");
            startActivity(crop_intent);
            // finish() discards dadSelected along with this instance, so only the static
            // pickedDadBitmap outlives it.
            finish();
        }else if(requestCode == momRequestCode && resultCode == Activity.RESULT_OK && data != null){
            Uri selectedImageURI = data.getData();
            momSelected = true;
            pickedMomBitmap = decodePickedImage(selectedImageURI);
            Intent crop_intent = new Intent(SelectPhotoActivity.this, CropActivity.class);
            crop_intent.putExtra("type", "mom");
            startActivity(crop_intent);
            finish();
        }else if(requestCode == 10){
            // request codes 10 and 11 are the permission requests of the dad and mom photo listeners
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), dadRequestCode);
        }else if(requestCode == 11){
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), momRequestCode);
        }

    }

    @Override
    public void onBackPressed() {
        // Back reopens DashBoardActivity instead of only closing this screen.
        startActivity(new Intent(this, DashBoardActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        startButton = (Button) findViewById(R.id.btnstart);
        boyRadio = (RadioButton) findViewById(R.id.rbboy);
        girlRadio = (RadioButton) findViewById(R.id.rbgirl);
        dadImage = (CircleImageView) findViewById(R.id.imgDad);
        momImage = (CircleImageView) findViewById(R.id.imgMom);
        // A photo already held in PhotoHolder counts as selected, so StartClickListener can
        // proceed without a new pick.
        if(PhotoHolder.dadPhoto != null){
            dadImage.setImageBitmap(PhotoHolder.dadPhoto);
            dadSelected = true;
        }
        if(PhotoHolder.momPhoto != null){
            momImage.setImageBitmap(PhotoHolder.momPhoto);
            momSelected = true;
        }
        if(PhotoHolder.dadPhoto == null && PhotoHolder.momPhoto == null){
            dadSelected = false;
            momSelected = false;
        }
        dadImage.setOnClickListener(new DadPhotoClickListener(this));
        momImage.setOnClickListener(new MomPhotoClickListener(this));
        startButton.setOnClickListener(new StartClickListener(this));
    }
}
