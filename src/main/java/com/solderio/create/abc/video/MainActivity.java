/*
 * Hosts the main video list: a toolbar with a drawer toggle, a navigation drawer and a
 * RecyclerView. On creation it shows a loading dialog and, when online, requests the Hindi list,
 * which MainLoadCallback installs. The language menu opens a dialog whose images each get a
 * listener holding this activity and that dialog. The callbacks write videoItems, paddedItems and
 * the adapter straight into the package-private fields, so those fields are the state this
 * activity shares with them.
 */
package com.solderio.create.abc.video;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solderio.create.abc.R;
import com.solderio.create.abc.video.ApiClass.ConnectivityChecker;
import com.solderio.create.abc.video.ApiClass.RetrofitClient;
import com.solderio.create.abc.video.ApiClass.VideoApi;
import com.solderio.create.abc.video.ApiClass.VideoItem;

import java.util.ArrayList;

public class MainActivity extends android.support.v7.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Raw list from the latest successful reply; each callback replaces it rather than adding to
     * it.
     */
    ArrayList<VideoItem> videoItems;
    /**
     * Copy of videoItems with a null slot before every fourth video; this is the list handed to
     * the adapter.
     */
    ArrayList<VideoItem> paddedItems;
    RecyclerView recyclerView;
    /**
     * Shown in onCreate and dismissed only by MainLoadCallback; language switches dismiss the
     * language dialog instead.
     */
    ProgressDialog loadingDialog;
    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first, so back leaves the activity only once the drawer is
        // shut.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open state after both are
        // wired together.
        toggle.syncState();
        // Set here because the first request below fetches the Hindi list and MainLoadCallback
        // sets no title.
        toolbar.setTitle("Hindi");
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
        recyclerView = (RecyclerView) findViewById(R.id.FunnyR);
        // A vertical list; its adapter is attached only when a reply arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // When offline no request is made, and nothing else here dismisses the loading dialog.
        if (new ConnectivityChecker(this).isOnline()) {
            RetrofitClient.buildRetrofit().create(VideoApi.class).getHindiVideos().enqueue(new MainLoadCallback(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.languageMenu:
                // A new dialog is built on each menu tap, and each language listener gets this
                // instance so its callback can dismiss it.
                Dialog languageDailog = new Dialog(this);
                languageDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                languageDailog.setContentView(R.layout.langauge_dailog);
                languageDailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                languageDailog.setCanceledOnTouchOutside(true);
                languageDailog.setCanceledOnTouchOutside(false);
                languageDailog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Full width, with height wrapping the language images.
                languageDailog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                ImageView hindiImage = (ImageView) languageDailog.findViewById(R.id.hindiImg);
                ImageView englishImage = (ImageView) languageDailog.findViewById(R.id.englishImg);
                ImageView gujaratiImage = (ImageView) languageDailog.findViewById(R.id.gujaratiImg);
                ImageView punjabiImage = (ImageView) languageDailog.findViewById(R.id.punjabiImg);
                ImageView marathiImage = (ImageView) languageDailog.findViewById(R.id.marathiImg);
                ImageView tamilImage = (ImageView) languageDailog.findViewById(R.id.tamilImg);
                ImageView teluguImage = (ImageView) languageDailog.findViewById(R.id.teluguImg);
                ImageView kannadaImage = (ImageView) languageDailog.findViewById(R.id.kannadImg);
                hindiImage.setOnClickListener(new HindiClickListener(this,languageDailog));
                englishImage.setOnClickListener(new EnglishClickListener(this,languageDailog));
                gujaratiImage.setOnClickListener(new GujaratiClickListener(this,languageDailog));
                punjabiImage.setOnClickListener(new PunjabiClickListener(this,languageDailog));
                marathiImage.setOnClickListener(new MarathiClickListener(this,languageDailog));
                tamilImage.setOnClickListener(new TamilClickListener(this,languageDailog));
                teluguImage.setOnClickListener(new TeluguClickListener(this,languageDailog));
                kannadaImage.setOnClickListener(new KannadaClickListener(this,languageDailog));
                languageDailog.show();
                // Returning true marks the menu tap as handled, so it goes no further.
                return true;

            default:
            return super.onOptionsItemSelected(item);
        }

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();


        // Home has no action of its own; the drawer is simply closed below.
        if (id == R.id.nav_home) {
        } else if (id == R.id.nav_about) {
            Intent aboutIntent = new Intent(this, AboutActivity.class);
            startActivity(aboutIntent);
        } else if (id == R.id.nav_more) {
            Intent moreIntent = new Intent(this, MoreAppActivity.class);
            startActivity(moreIntent);
        } else if (id == R.id.nav_update) {
            // Opens this app's own store listing with ACTION_VIEW, using getPackageName() so the
            // address follows the installed package.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            startActivity(rateIntent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning true shows the tapped item as selected in the drawer.
        return true;
    }


}
