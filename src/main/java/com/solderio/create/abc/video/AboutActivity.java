/*
 * Shows the about screen: it inflates the layout, sends taps on the back image to
 * AboutClickListener, and fills the version text from the installed package's versionName,
 * prefixed with "Version ".
 */
package com.solderio.create.abc.video;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.create.abc.R;

public class AboutActivity extends android.support.v7.app.AppCompatActivity {
    ImageView backButton;
    TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        backButton = (ImageView) findViewById(R.id.imgBack);
        backButton.setOnClickListener(new AboutClickListener(this));
        versionText = (TextView) findViewById(R.id.versionTxt);
        // The lookup uses this app's own package name; on NameNotFoundException the stack trace is
        // printed and the text keeps its value from the layout.
        try {
            String ver = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            versionText.setText("Version "+ver);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
