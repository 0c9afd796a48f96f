/*
 * Splash screen that shows two banner ads, starts loading an interstitial ad, and then hands off
 * to MainActivity after a countdown. A chronometer's tick listener lowers the shared second
 * counter. When the counter reaches zero, it shows the interstitial if it is ready, starts
 * MainActivity and finishes this screen.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {

    Chronometer chrnoChronometer;
    /**
     * Ticks remaining before leaving: starting at 10, the tenth tick the listener handles brings
     * it to 0 and triggers navigation.
     */
    int second = 10;
    /**
     * Created and loaded in onCreate and read by displayInterstitial when the countdown ends.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Two separate views are needed because a view can only be attached to one parent layout.
        AdView adViewTop = new AdView(this);
        AdView adViewBot = new AdView(this);

        adViewTop.setAdSize(AdSize.BANNER);
        adViewBot.setAdSize(AdSize.BANNER);

        adViewTop.setAdUnitId(getResources().getString(R.string.banner));
        adViewBot.setAdUnitId(getResources().getString(R.string.banner));

        LinearLayout layoutTop = (LinearLayout) findViewById(R.id.topBanner);
        LinearLayout layoutBot = (LinearLayout) findViewById(R.id.BotBanner);

        layoutTop.addView(adViewTop);
        layoutBot.addView(adViewBot);

        // Each banner gets its own request, and the emulator is registered as a test device.
        AdRequest requestTop = new AdRequest.Builder()
                // Add the device used for testing here.
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        AdRequest requestBot = new AdRequest.Builder()
                // Add the device used for testing here.
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        adViewTop.loadAd(requestTop);
        adViewBot.loadAd(requestBot);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        chrnoChronometer = (Chronometer) findViewById(R.id.chronometer1);
        chrnoChronometer.start();

        // Count down one tick per second, then leave the splash screen.
        chrnoChronometer
                .setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        second--;
                        if (second == 0) {
                            displayInterstitial();
                            startActivity(new Intent(Splash.this,
                                    MainActivity.class));
                            // Stopping the chronometer ends further ticks, so the zero branch does
                            // not run again. Finishing removes the splash from the back stack.
                            chrnoChronometer.stop();
                            finish();
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Readiness is checked only at call time, so an interstitial that finishes loading after the
     * countdown is not shown here.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
