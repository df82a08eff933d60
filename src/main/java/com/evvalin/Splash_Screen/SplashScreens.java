package com.evvalin.Splash_Screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.evvalin.R;
import com.evvalin.Ui.RegisterScreen;

/**
 * A full-screen splash without action bar; after 2 s it opens the register screen and closes.
 */
public class SplashScreens extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreens.this, RegisterScreen.class));
                finish();
            }
        }, 2000);
    }
}
