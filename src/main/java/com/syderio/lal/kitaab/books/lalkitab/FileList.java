/*
 * Lists the twelve houses for one planet and opens the matching text. The planet index arrives as
 * the "index" extra from MainActivity and picks the header icon and name. NextCustomBaseAdapter
 * renders one row per entry of nextListName. A row click tries to show the interstitial, then
 * starts DisplayContetn with the asset name from getFileList plus the planet name, icon name and
 * house word it needs for its header. The banner and interstitial setup is the same as in the
 * other two activities.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FileList extends Activity {

    /* AD Variable */

    private InterstitialAd interstitial;

    ImageView imgIconHeader;
    TextView txtTitleHeader;

    ListView list;

    /**
     * These are twelve house words; the adapter's row count is this array's length, so a clicked
     * position 0–11 indexes both this array and each file list.
     */
    String[] nextListName = new String[]{"पहले", "दूसरे", "तीसरे", "चौथे",
            "पांचवें", "छठे", "सातवें", "आठवें", "नौवें", "दसवें",
            "ग्यारहवें", "बारहवें"};

    /**
     * listName and iconNameList share one planet order, index 0 to 8, which must match
     * MainActivity's rows and the branches of getFileList.
     */
    String[] listName = new String[]{"सूर्य", "चंद्र", "मंगल", "बुध",
            "बृहस्पति (गुरु)", "शुक्र", "शनि", "राहु", "केतु"};

    /*
     * Lists of Files according with having data
     */
    String[] suryaFileList = new String[]{"surya_1", "surya_2", "surya_3",
            "surya_4", "surya_5", "surya_6", "surya_7", "surya_8", "surya_9",
            "surya_10", "surya_11", "surya_12"};

    String[] chandraFileList = new String[]{"chandra_1", "chandra_2",
            "chandra_3", "chandra_4", "chandra_5", "chandra_6", "chandra_7",
            "chandra_8", "chandra_9", "chandra_10", "chandra_11", "chandra_12"};

    String[] mangalFileList = new String[]{"mangal_1", "mangal_2", "mangal_3",
            "mangal_4", "mangal_5", "mangal_6", "mangal_7", "mangal_8",
            "mangal_9", "mangal_10", "mangal_11", "mangal_12"};

    /**
     * Asset prefixes do not always match the icon names: this list uses "budha_" while the icon is
     * "budh", and the guru list uses "brahspati_". Each entry must match an asset file name, not a
     * drawable.
     */
    String[] budhFileList = new String[]{"budha_1", "budha_2", "budha_3",
            "budha_4", "budha_5", "budha_6", "budha_7", "budha_8", "budha_9",
            "budha_10", "budha_11", "budha_12"};

    String[] guruFileList = new String[]{"brahspati_1", "brahspati_2",
            "brahspati_3", "brahspati_4", "brahspati_5", "brahspati_6",
            "brahspati_7", "brahspati_8", "brahspati_9", "brahspati_10",
            "brahspati_11", "brahspati_12"};

    String[] sukraFileList = new String[]{"shukra_1", "shukra_2", "shukra_3",
            "shukra_4", "shukra_5", "shukra_6", "shukra_7", "shukra_8",
            "shukra_9", "shukra_10", "shukra_11", "shukra_12"};

    String[] saniFileList = new String[]{"sani_1", "sani_2", "sani_3",
            "sani_4", "sani_5", "sani_6", "sani_7", "sani_8", "sani_9",
            "sani_10", "sani_11", "sani_12"};

    String[] rahuFileList = new String[]{"rahu_1", "rahu_2", "rahu_3",
            "rahu_4", "rahu_5", "rahu_6", "rahu_7", "rahu_8", "rahu_9",
            "rahu_10", "rahu_11", "rahu_12"};

    String[] ketuFileList = new String[]{"ketu_1", "ketu_2", "ketu_3",
            "ketu_4", "ketu_5", "ketu_6", "ketu_7", "ketu_8", "ketu_9",
            "ketu_10", "ketu_11", "ketu_12"};
    String[] iconNameList = new String[]{"surya", "chander", "mangal", "budh",
            "brihaspati", "shukar", "shani", "rahu", "katu"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A missing extra falls back to 0, the first planet; a value above 8 would fail at the
        // array reads below.
        final int GrahIndex = getIntent().getIntExtra("index", 0);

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

        // For index 2 this loads the drawable "mangal" and shows listName[2] followed by " ग्रह".
        imgIconHeader.setImageResource(getResources().getIdentifier(
                iconNameList[GrahIndex], "drawable", getPackageName()));
        txtTitleHeader.setText(listName[GrahIndex] + " ग्रह");
        list = (ListView) findViewById(R.id.listView1);

        // The adapter receives nextListName, so it shows twelve rows, one per house.
        list.setAdapter(new NextCustomBaseAdapter(FileList.this, nextListName));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The interstitial is tried before the next activity starts; if its load has not
                // finished, nothing is shown and the navigation still goes ahead.
                displayInterstitial();
                Intent intent = new Intent(FileList.this, DisplayContetn.class);
                // position is the house, 0–11. For example, planet index 2 with row 4 sends
                // "mangal_5" and the title word at nextListName[4].
                intent.putExtra("fileName", getFileList(GrahIndex)[position]);
                // GrahName and GrahIcon come from the planet index and FileTitle from the row, so
                // DisplayContetn builds its header without knowing the index.
                intent.putExtra("GrahName", listName[GrahIndex]);
                intent.putExtra("GrahIcon", iconNameList[GrahIndex]);
                intent.putExtra("FileTitle", nextListName[position]);
                startActivity(intent);

            }
        });

    }


    /*
     * get list of file to load according with click on list item
     */
    public String[] getFileList(int index) {
        // The result starts as null, so an index outside 0–8 returns null, and reading a position
        // from it would throw NullPointerException.
        String[] fileList = null;

        // The branch order matches listName and iconNameList, so index 4 returns guruFileList,
        // whose entries start with "brahspati_".
        if (index == 0) {
            fileList = suryaFileList;
        } else if (index == 1) {
            fileList = chandraFileList;
        } else if (index == 2) {
            fileList = mangalFileList;
        } else if (index == 3) {
            fileList = budhFileList;
        } else if (index == 4) {
            fileList = guruFileList;
        } else if (index == 5) {
            fileList = sukraFileList;
        } else if (index == 6) {
            fileList = saniFileList;
        } else if (index == 7) {
            fileList = rahuFileList;
        } else if (index == 8) {
            fileList = ketuFileList;
        }
        return fileList;
    }

    public void displayInterstitial() {

        // This shows the interstitial only once the single load started in onCreate has finished.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
