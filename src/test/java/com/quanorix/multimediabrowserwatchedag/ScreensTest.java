/*
 * Drives every screen after the splash the way a user would: it taps views found by their visible
 * text, then reads from each activity's shadow the intents it started. Before each test,
 * storeSettings leaves exactly one main entry in setting.adsSettings, so screens that read the
 * interstitial id find inter-id. The interstitial test clears that entry partway through to check
 * the empty case. The labels, toast texts, dialog messages and colours asserted here fix strings
 * the layouts and screens must keep, so changing any of them means changing the matching literal
 * here.
 */
package com.quanorix.multimediabrowserwatchedag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanorix.multimediabrowserwatchedag.models.main;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The screens after the splash, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void storeSettings() {
        // adsSettings is reached as a static field and persists between tests, so it is cleared
        // first, leaving one entry at index 0.
        setting.adsSettings.clear();
        setting.adsSettings.add(new main("app-id", "banner-id", "inter-id", "native-id"));
    }

    /** Clicks the view that shows this word, as a user taps it; android:onClick does the rest. */
    private static void tap(Activity activity, String word) {
        // Searches depth first from the decor view and takes the first match, so with duplicate
        // labels the view earliest in tree order is tapped.
        View view = find(activity.getWindow().getDecorView(), word);
        assertNotNull(word, view);
        // performClick returns false when no click listener is attached, so this also fails when a
        // view shows the word but is wired to no handler.
        assertTrue(word, view.performClick());
    }

    private static View find(View view, String word) {
        // Compares the exact text, so Buttons count as TextView subclasses, while a label
        // differing in case or spacing does not match.
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent opened(Activity activity, Class<?> screen) {
        // Removes and returns the oldest start not yet read, so consecutive calls check
        // consecutive starts. If nothing was started, the result is null and getComponent throws
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int colour(Activity activity) {
        // Assumes the checkmark view's background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) activity.findViewById(R.id.checkmark).getBackground()).getColor();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by this many milliseconds and runs every task that
        // falls due in that span, which is what fires delayed work such as the three-second
        // registration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void homeAndMenuLeadToTheStepsAndTheGuides() {
        // Each tap's intent is popped by opened before the next tap, so the second check sees the
        // Guides start and not the Start one.
        for (Class<? extends Home> menu : new Class[] {Home.class, Menu.class}) {
            Home activity = Robolectric.setupActivity(menu);
            tap(activity, "Start");
            opened(activity, Activity3.class);
            tap(activity, "Guides");
            opened(activity, GuidesList.class);
        }
    }

    @Test
    public void interstitialScreensLoadTheStoredIdOrNoneAndCloseTheSpinner() {
        Class<?>[] screens = {Activity3.class, SeePlanActivity.class, Activity4.class, Activity6.class,
                DownloadActivity.class, GuidesList.class, MoviesActivity.class, SeriesActivity.class,
                NoItemsFound.class};
        // In the second pass adsSettings is empty, and the log must read "loadAd " with nothing
        // after it. The InterstitialAd class logs the id it was given, so each screen must set an
        // empty string, not null, which would log as "null".
        for (String id : new String[] {"inter-id", ""}) {
            if (id.isEmpty()) {
                setting.adsSettings.clear();
            }
            for (Class<?> screen : screens) {
                ShadowLog.clear();
                // Resets both records so that get(0) below is this screen's first InterstitialAd
                // log entry and its first shown dialog.
                ShadowDialog.reset();
                // setup also runs pending main-looper tasks, so the loaded or failed callback
                // posted by loadAd has already fired. The spinner must then be closed on both
                // passes, once after onAdLoaded and once after onAdFailedToLoad.
                Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
                assertEquals(screen.getName(), "loadAd " + id, ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
                Dialog spinner = ShadowDialog.getShownDialogs().get(0);
                assertEquals("Loading. Please wait...", shadowOf((ProgressDialog) spinner).getMessage());
                assertFalse(screen.getName(), spinner.isShowing());
            }
        }
    }

    @Test
    public void stepsLeadThroughJoinWhileAllThreeBoxesAreTicked() {
        Activity3 activity3 = Robolectric.setupActivity(Activity3.class);
        tap(activity3, "Next");
        opened(activity3, JoinActivity.class);

        JoinActivity join = Robolectric.setupActivity(JoinActivity.class);
        View button = join.findViewById(R.id.button);
        // The button stays disabled until all three boxes are ticked. Unticking any one disables
        // it again and turns the checkmark from green #FF76C27A back to grey #C2C2C2.
        assertFalse(button.isEnabled());
        ((CheckBox) join.findViewById(R.id.checkBox1)).setChecked(true);
        ((CheckBox) join.findViewById(R.id.checkBox2)).setChecked(true);
        assertFalse(button.isEnabled());
        ((CheckBox) join.findViewById(R.id.checkBox3)).setChecked(true);
        assertTrue(button.isEnabled());
        assertEquals(Color.parseColor("#FF76C27A"), colour(join));
        ((CheckBox) join.findViewById(R.id.checkBox2)).setChecked(false);
        assertFalse(button.isEnabled());
        assertEquals(Color.parseColor("#C2C2C2"), colour(join));
        ((CheckBox) join.findViewById(R.id.checkBox2)).setChecked(true);
        // Clicked directly because the button is found by id, not by its label.
        button.performClick();
        opened(join, SeePlanActivity.class);

        SeePlanActivity seePlan = Robolectric.setupActivity(SeePlanActivity.class);
        tap(seePlan, "Next");
        opened(seePlan, Activity4.class);
    }

    @Test
    public void signUpTellsWhatIsInvalidOrRegistersAfterThreeSeconds() {
        Activity4 activity = Robolectric.setupActivity(Activity4.class);
        EditText email = activity.findViewById(R.id.email);
        EditText password = activity.findViewById(R.id.password);
        String[][] cases = {{"user@", "abcd", "Invalid email address"},
                {"user@example.com", "abc", "Enter Strong Password "},
                {"user", "", "Invalid email address", "Enter Strong Password "}};
        for (String[] typed : cases) {
            ShadowToast.reset();
            email.setText(typed[0]);
            password.setText(typed[1]);
            // The checkmark stays grey for every invalid pair.
            assertEquals(Color.parseColor("#C2C2C2"), colour(activity));
            tap(activity, "Register");
            // typed.length - 2 counts the expected toasts: one each for the first two rows and two
            // for the last, so both errors must show on the same tap.
            assertEquals(typed.length - 2, ShadowToast.shownToastCount());
            for (int i = 2; i < typed.length; i++) {
                assertTrue(typed[i], ShadowToast.showedToast(typed[i]));
            }
        }

        email.setText("user@example.com");
        password.setText("abcd");
        assertEquals(Color.parseColor("#FF76C27A"), colour(activity));
        tap(activity, "Register");
        // Register shows a progress dialog and starts nothing until 3000 ms of looper time pass.
        // It then toasts success and opens Activity5.
        assertEquals("Registering ...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(3000);
        assertEquals("Account successfully registered.", ShadowToast.getTextOfLatestToast());
        opened(activity, Activity5.class);
    }

    @Test
    public void hubLeadsToMoviesSeriesAndDownloads() {
        Activity5 activity5 = Robolectric.setupActivity(Activity5.class);
        tap(activity5, "Next");
        opened(activity5, Activity6.class);

        Activity6 hub = Robolectric.setupActivity(Activity6.class);
        // The hub stays on screen after each tap, so three taps on one activity give three
        // intents, read in order.
        tap(hub, "Movies");
        opened(hub, MoviesActivity.class);
        tap(hub, "TV shows");
        opened(hub, SeriesActivity.class);
        tap(hub, "Downloads");
        opened(hub, DownloadActivity.class);
    }

    @Test
    public void moviesAndSeriesIgnoreBackThenMoveOnToNoItemsFound() {
        for (Class<? extends Activity> screen : new Class[] {MoviesActivity.class, SeriesActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            // Right after setup, the latest dialog is the spinner these screens open.
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Loading ...", shadowOf(loading).getMessage());
            // Back is swallowed here: the activity keeps running.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            // Not found moves on at once, without waiting for the timer.
            tap(activity, "Not found");
            opened(activity, NoItemsFound.class);

            // After 4000 ms of looper time the screen closes its spinner, opens NoItemsFound a
            // second time and finishes itself.
            idleFor(4000);
            assertFalse(loading.isShowing());
            opened(activity, NoItemsFound.class);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backAndNoItemsFoundOpenTheirScreensInAClearedTask() {
        // assertEquals demands exactly these two flags and no others. Together they start the new
        // screen in a fresh task that replaces the old one.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        Activity6 hub = Robolectric.setupActivity(Activity6.class);
        // Back on the hub opens Menu rather than only finishing.
        hub.onBackPressed();
        assertEquals(cleared, opened(hub, Menu.class).getFlags());

        NoItemsFound notFound = Robolectric.setupActivity(NoItemsFound.class);
        tap(notFound, "Return");
        assertEquals(cleared, opened(notFound, Activity6.class).getFlags());
        // Both buttons are on one activity, so their two intents are read in the order tapped.
        tap(notFound, "Home");
        assertEquals(cleared, opened(notFound, Menu.class).getFlags());
    }

    @Test
    public void downloadOpensTheDownloadUrlInABrowser() {
        DownloadActivity activity = Robolectric.setupActivity(DownloadActivity.class);
        tap(activity, "Download");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The data string must equal the download_url string resource exactly.
        assertEquals(activity.getString(R.string.download_url), intent.getDataString());
    }

    @Test
    public void guidesListShowsTheTitlesAndOpensTheTappedGuide() {
        GuidesList list = Robolectric.setupActivity(GuidesList.class);
        ListView listView = list.findViewById(R.id.guides_list_view);
        // populateItems lays out the adapter's rows so that getChildAt can reach them; exactly
        // three rows must appear, in this order.
        shadowOf(listView).populateItems();
        assertEquals(3, listView.getChildCount());
        assertEquals("Finding movies", ((TextView) listView.getChildAt(0).findViewById(R.id.item_button)).getText());
        assertEquals("Watching series", ((TextView) listView.getChildAt(1).findViewById(R.id.item_button)).getText());
        assertEquals("Downloading", ((TextView) listView.getChildAt(2).findViewById(R.id.item_button)).getText());

        // Clicking the second row must open GuideDetails. That intent is then passed to a new
        // GuideDetails, so whatever selects the guide travels inside it.
        shadowOf(listView).performItemClick(1);
        Intent intent = opened(list, GuideDetails.class);
        GuideDetails details = Robolectric.buildActivity(GuideDetails.class, intent).setup().get();
        assertEquals("Watching series", ((TextView) details.findViewById(R.id.guide_title)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.guide_text)).getText().toString().startsWith("Open TV shows"));
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) details.findViewById(R.id.guide_image)).getDrawable();
        // The picture shown for this guide must have the colour #E53935 at pixel (10, 10).
        assertEquals(Color.parseColor("#E53935"), picture.getBitmap().getPixel(10, 10));
    }
}
