/*
 * Shows one text for the planet and house picked in FileList. The incoming intent carries the icon
 * name, planet name, house word and asset file name, which fill the header and the body. onCreate
 * places a banner in each of the top and bottom containers and starts loading an interstitial. It
 * then reads the asset through PlayWithRawFiles, which tries to show that interstitial before
 * reading. A read failure is reported in a long toast in place of the text.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DisplayContetn extends Activity {

    /* AD Variable */

    private InterstitialAd interstitial;

    ImageView imgIconHeader;

    TextView txtTitleHeader, txt;

    String[] iconNameList = new String[]{"surya", "chander", "mangal", "budh",
            "brihaspati", "shukar", "shani", "rahu", "katu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_content);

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

        // Both banner requests mark the emulator as a test device, while the interstitial request
        // below is built without it.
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

        imgIconHeader = (ImageView) findViewById(R.id.imageView1);
        txtTitleHeader = (TextView) findViewById(R.id.textView1);

        // The drawable is found by the name in the GrahIcon extra, e.g. "mangal" when FileList was
        // opened for index 2.
        imgIconHeader.setImageResource(getResources().getIdentifier(
                getIntent().getStringExtra("GrahIcon"), "drawable",
                getPackageName()));
        // The header reads the planet name, then " ग्रह > ", then the house word from FileTitle,
        // then " भाव में फल".
        txtTitleHeader.setText(getIntent().getStringExtra("GrahName")
                + " ग्रह > " + getIntent().getStringExtra("FileTitle")
                + " भाव में फल");

        txt = (TextView) findViewById(R.id.textView2);
        try {
            // The fileName extra names an asset such as "mangal_5"; if the asset cannot be opened,
            // open throws IOException, which the catch turns into the toast.
            txt.setText(PlayWithRawFiles(getIntent().getStringExtra("fileName")));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(),
                    "Problems: " + e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    public StringBuffer PlayWithRawFiles(String fileName) throws IOException {
        /* Show interstial when file is called */
        displayInterstitial();
        String str = "";
        StringBuffer buf = new StringBuffer();

        AssetManager am = getAssets();
        InputStream is = am.open(fileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        if (is != null) {
            // readLine strips line endings, so each line gets "\n" back; an empty asset yields an
            // empty buffer.
            while ((str = reader.readLine()) != null) {
                buf.append(str + "\n");
            }
        }
        is.close();
        return buf;
    }

    public void displayInterstitial() {

        // isLoaded stays false until the request started in onCreate completes, so an early call
        // shows nothing, and this activity makes no second attempt.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
