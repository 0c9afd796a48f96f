/*
 * Shows the entry list of nine planets. CustomBaseAdapter draws the rows, and a click passes the
 * row position to FileList as the "index" extra after trying to show an interstitial. During
 * onCreate, banners are added to the top and bottom containers and an interstitial load is
 * started, the same setup DisplayContetn and FileList repeat. PlayWithRawFiles reads the asset
 * "brahspati_1" and shows its whole text in a long toast.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends Activity {

    /* AD Variable */
    private InterstitialAd interstitial;

    ListView listView;
    /**
     * These names are passed to the adapter, but the adapter's own arrays decide the row text and
     * count.
     */
    String[] listName = new String[]{"सूर्य", "चंद्र", "मंगल", "बुध",
            "बृहस्पति (गुरु)", "शुक्र", "शनि", "राहु", "केतु"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView topBannerView = new AdView(this);
        AdView bottomBannerView = new AdView(this);

        topBannerView.setAdSize(AdSize.BANNER);
        bottomBannerView.setAdSize(AdSize.BANNER);

        topBannerView.setAdUnitId(getResources().getString(R.string.banner));
        bottomBannerView.setAdUnitId(getResources().getString(R.string.banner));

        LinearLayout top_layout = (LinearLayout) findViewById(R.id.topadd);
        LinearLayout bottom_layout = (LinearLayout) findViewById(R.id.bottompadd);

        top_layout.addView(topBannerView);
        bottom_layout.addView(bottomBannerView);

        // Only the banner requests mark the emulator as a test device.
        final AdRequest topAdRequest = new AdRequest.Builder().addTestDevice(
                AdRequest.DEVICE_ID_EMULATOR).build();
        final AdRequest bottomAdRequest = new AdRequest.Builder().addTestDevice(
                AdRequest.DEVICE_ID_EMULATOR).build();

        topBannerView.loadAd(topAdRequest);
        bottomBannerView.loadAd(bottomAdRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        listView = (ListView) findViewById(R.id.listView1);

        listView.setAdapter(new CustomBaseAdapter(MainActivity.this, listName));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                displayInterstitial();
                Intent intent = new Intent(MainActivity.this, FileList.class);
                // Row order matches the branches of FileList.getFileList, so position 0 opens the
                // surya files and position 8 opens the ketu files.
                intent.putExtra("index", position);
                startActivity(intent);

            }
        });

    }

    /**
     * Reads the asset line by line, adding back the "\n" that readLine drops, and throws
     * IOException if the asset cannot be opened.
     */
    public void PlayWithRawFiles() throws IOException {
        String str = "";
        StringBuffer buf = new StringBuffer();
        InputStream is = this.getAssets().open("brahspati_1");
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        if (is != null) {
            while ((str = reader.readLine()) != null) {
                buf.append(str + "\n");
            }
        }
        is.close();

        // The whole file text goes into a single long toast.
        Toast.makeText(getBaseContext(), buf.toString(), Toast.LENGTH_LONG)
                .show();
    }

    public void displayInterstitial() {

        // The show call runs only if the load started in onCreate has finished; otherwise the
        // click proceeds without an ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
