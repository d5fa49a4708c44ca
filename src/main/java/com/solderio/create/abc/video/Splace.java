/*
 * Splash screen: it shows activity_splace, then runs SplashRunnable after 1500 ms on a Handler
 * tied to the main thread's looper.
 */
package com.solderio.create.abc.video;

import android.os.Bundle;
import android.os.Handler;

import com.solderio.create.abc.R;

public class Splace extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);
        Handler sHandler=new Handler();
        sHandler.postDelayed(new SplashRunnable(this),1500);
    }
}
