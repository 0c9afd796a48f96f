/*
 * Robolectric tests that walk the app's screens in the order a user meets them: the splash timer,
 * the planet list in MainActivity, the house list in FileList and the reading screen in
 * DisplayContetn. Each test builds an activity, taps a row through the ListView shadow and checks
 * the Intent that the tap produced. Some tests feed that Intent into the next activity, so the
 * extras one screen sends must match what the next screen reads. The helpers text and icon read
 * what a row or a whole window shows, and houses opens FileList for one planet position.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * has no such id.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the imageView1 drawable was built from, so it can be compared
     * with R.drawable constants; any other image in the view is ignored.
     */
    static int icon(View view) {
        return shadowOf(((ImageView) view.findViewById(R.id.imageView1)).getDrawable())
                .getCreatedFromResId();
    }

    /**
     * The "index" extra is the planet's position in the main list, as MainActivity sends it;
     * setup() runs create, start and resume.
     */
    static FileList houses(int planet) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileList.class)
                .putExtra("index", planet);
        return Robolectric.buildActivity(FileList.class, intent).setup().get();
    }

    @Test
    public void splashCountdownStartsMainActivityAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ((ViewRootImpl) splash.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        // Nothing has started after 8.5 s, so the countdown is longer than that.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(8500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After 9.5 s in all, MainActivity has started, so the switch falls between 8.5 and 9.5 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void planetListShowsNineNamedRowsWithIconsAndTapOpensHouses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView1);
        CustomBaseAdapter adapter = (CustomBaseAdapter) list.getAdapter();
        assertEquals(9, adapter.getCount());
        for (int i = 0; i < 9; i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View row = adapter.getView(i, null, list);
            assertEquals(main.listName[i] + " ग्रह", text(row, R.id.textView1));
            assertEquals(adapter.iconList[i], icon(row));
        }

        // Tapping position 6 must send 6 as "index", the same position FileList reads back.
        shadowOf(list).performItemClick(6);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FileList.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("index", -1));
    }

    @Test
    public void houseListShowsPlanetAndTwelveRowsAndTapSendsThatHouse() {
        // Planet position 2 gives the "मंगल ग्रह" header and the mangal drawable.
        FileList files = houses(2);
        assertEquals("मंगल ग्रह", text(files.getWindow().getDecorView(), R.id.textView1));
        assertEquals(R.drawable.mangal, icon(files.getWindow().getDecorView()));
        ListView list = files.findViewById(R.id.listView1);
        assertEquals(12, list.getAdapter().getCount());
        // Position 11 is the last of the twelve house rows.
        assertEquals("बारहवें भाव में फल", text(list.getAdapter().getView(11, null, list), R.id.textView1));

        // Position 4 opens house five: the file name takes position + 1, so 4 becomes "mangal_5",
        // and the title is "पांचवें".
        shadowOf(list).performItemClick(4);
        Intent next = shadowOf(files).getNextStartedActivity();
        assertEquals(DisplayContetn.class.getName(), next.getComponent().getClassName());
        assertEquals("mangal_5", next.getStringExtra("fileName"));
        assertEquals("मंगल", next.getStringExtra("GrahName"));
        assertEquals("mangal", next.getStringExtra("GrahIcon"));
        assertEquals("पांचवें", next.getStringExtra("FileTitle"));
    }

    static DisplayContetn reading(Intent intent) {
        return Robolectric.buildActivity(DisplayContetn.class, intent).setup().get();
    }

    @Test
    public void readingShowsHeaderAndEveryLineOfTheHouseAsset() {
        FileList files = houses(2);
        // Reuses the real tap so the reading screen gets exactly the extras the house list sends.
        shadowOf((ListView) files.findViewById(R.id.listView1)).performItemClick(4);
        DisplayContetn shown = reading(shadowOf(files).getNextStartedActivity());

        View screen = shown.getWindow().getDecorView();
        assertEquals("मंगल ग्रह > पांचवें भाव में फल", text(screen, R.id.textView1));
        assertEquals(R.drawable.mangal, icon(screen));
        // textView2 holds each asset line followed by a newline; this asset has two lines.
        assertEquals("मंगल ग्रह\nपांचवें भाव में फल\n", text(screen, R.id.textView2));
        // No toast means the asset was read without error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingAssetGivesProblemsToastAndKeepsLayoutText() {
        // House 13 is past the twelve houses, so no asset named mangal_13 is expected.
        DisplayContetn shown = reading(new Intent(RuntimeEnvironment.getApplication(),
                DisplayContetn.class).putExtra("fileName", "mangal_13")
                .putExtra("GrahName", "मंगल").putExtra("GrahIcon", "mangal")
                .putExtra("FileTitle", "तेरहवें"));

        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Problems: "));
        // A freshly inflated layout gives textView2's default text, so an equal value shows the
        // activity did not change it.
        View layout = LayoutInflater.from(shown).inflate(R.layout.display_content, null);
        assertEquals(text(layout, R.id.textView2), text(shown.getWindow().getDecorView(), R.id.textView2));
    }

    @Test
    public void playWithRawFilesToastsBrahspatiFirstHouse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast uses the same line-per-newline format as the reading screen.
        main.PlayWithRawFiles();
        assertEquals("बृहस्पति (गुरु) ग्रह\nपहले भाव में फल\n",
                ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void everyHouseOfEveryPlanetOpensItsAsset() throws Exception {
        // Any FileList will do, because getFileList takes the planet as an argument.
        FileList files = houses(0);
        for (int planet = 0; planet < 9; planet++) {
            String[] names = files.getFileList(planet);
            assertEquals(12, names.length);
            for (String name : names) {
                // open throws IOException for a missing asset, which fails the test.
                files.getAssets().open(name).close();
            }
        }
    }
}
