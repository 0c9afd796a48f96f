/*
 * Runs the app from its launcher activity under Robolectric and prints what each screen shows.
 * start drives a loop: open builds and resumes an activity, prints its view tree through print,
 * then idles the looper so timed starts fire, and the loop reads the Intent that activity started.
 * When a screen starts nothing on its own, the next -Dtaps entry clicks a row of its listView1 to
 * get one. The previous screen is paused and stopped before the next one is opened, matching the
 * order on a device.
 */
package com.syderio.lal.kitaab.books.lalkitab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start under Robolectric, run by the README's start command: opens the manifest's
 * launcher activity, follows each activity that the current one starts, and prints each screen.
 * -Dtaps=2,4 taps row 2 of the first list shown, then row 4 of the next.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity; a null intent ends the loop at once.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no property, split gives [""], which the isEmpty check treats as no taps.
        String[] taps = System.getProperty("taps", "").split(",");
        int tapped = 0;
        ActivityController<? extends Activity> shown = null;
        while (next != null) {
            if (shown != null) {
                shown.pause().stop();
                // Only a screen that finished itself, such as the splash, is destroyed; the others
                // stay stopped, as on a back stack.
                if (shown.get().isFinishing()) {
                    shown.destroy();
                }
            }
            shown = open(next);
            // Picks up a start made during setup or during the 11 s idle in open.
            next = shadowOf(shown.get()).getNextStartedActivity();
            // A tap is used only when the screen started nothing; once the taps run out or an
            // entry is empty, next stays null and the run ends.
            if (next == null && tapped < taps.length && !taps[tapped].isEmpty()) {
                ListView list = shown.get().findViewById(R.id.listView1);
                // trim lets "2, 4" work; a non-numeric entry throws NumberFormatException.
                int row = Integer.parseInt(taps[tapped++].trim());
                System.out.println("-- tap row " + row);
                shadowOf(list).performItemClick(row);
                next = shadowOf(shown.get()).getNextStartedActivity();
            }
        }
    }

    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the intent to the declared activity class, so one method can open any screen.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        ((ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        // 11 s is longer than the splash countdown, so a timed start happens before start reads
        // the next Intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return controller;
    }

    static void print(View view) {
        // AdapterView is checked before ViewGroup because it is also a ViewGroup; its rows come
        // from the adapter, each with an index prefix, rather than only the children that are laid
        // out.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.print(i + ": ");
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
    }
}
