/*
 * Shows the fixed more-apps layout; it does nothing beyond inflating activity_more_app.
 */
package com.solderio.create.abc.video;

import android.os.Bundle;

import com.solderio.create.abc.R;

public class MoreAppActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
    }
}
