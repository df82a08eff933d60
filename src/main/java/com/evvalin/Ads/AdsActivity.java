/*
 * Loads a banner ad as soon as the screen is created. Each tap of the button builds a new
 * interstitial, asks for an ad and shows it from the load callback. The up arrow in the action bar
 * closes the screen.
 */
package com.evvalin.Ads;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.evvalin.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A banner loaded on create, and a button that loads an interstitial and shows it once loaded.
 */
public class AdsActivity extends AppCompatActivity {

    /**
     * Replaced on every tap; the load listener reads this field when it fires rather than holding
     * on to the ad it was attached to.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        // Shows the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        findViewById(R.id.interstitial_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterstitialAd = new InterstitialAd(AdsActivity.this);
                mInterstitialAd.setAdUnitId(getString(R.string.full_screen));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // show() is called only here, once a load succeeds; onAdFailedToLoad is
                        // not overridden, so a failed load shows nothing.
                        mInterstitialAd.show();
                    }
                });
                // The listener is set before loading so the load-finished callback cannot be
                // missed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; it finishes the activity, and the call still falls through
        // to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
