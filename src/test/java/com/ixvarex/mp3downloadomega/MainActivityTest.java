package com.ixvarex.mp3downloadomega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;
import java.util.Map;

import stubweb.StandInWeb;

@RunWith(AppTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds, 86,400,000, used to backdate date_firstlaunch.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowAlertDialog.reset();
    }

    @Test
    public void startShowsTwoPagesAndThreeButtonsAndRegistersTheDevice() {
        // A fixed Android id lets the registration form's device_id be checked exactly.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-42");
        StandInWeb.start();
        // Forms recorded before this launch are counted, so the new one is found at index posted.
        int posted = StandInWeb.stats().size();
        MainActivity activity = Phone.launch().get();

        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertTrue(activity.pagerAdapter.getFragmentAt(0) instanceof SearchResultsFragment);
        for (int id : new int[] {R.id.tab_first_button, R.id.tab_second_button, R.id.tab_third_button})
            assertTrue(activity.findViewById(id).isShown());
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertSame(Phone.service, activity.downloadService);
        // The first launch stores launch_count 1 in the apprater preferences without showing the
        // rate prompt.
        assertEquals(1L, app.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Phone.idleUntil(() -> StandInWeb.stats().size() > posted);
        Map<String, String> form = StandInWeb.stats().get(posted);
        // The form's id is the activity's startTimeNanos written as a decimal string.
        assertEquals(String.valueOf(activity.startTimeNanos), form.get("id"));
        assertEquals("phone-42", form.get("device_id"));
        assertEquals(Locale.getDefault().toString(), form.get("locale"));
    }

    @Test
    public void buttonsAndSwipesSwitchPagesKeepingIconsAndTabsInStep() {
        MainActivity activity = Phone.launch().get();
        activity.secondButton.performClick();
        shadowOf(getMainLooper()).idle();
        // On page 1 the first button has search_icon and the second download_icon_disabled; page 0
        // swaps which one is disabled.
        assertPage(activity, 1, R.drawable.search_icon, R.drawable.download_icon_disabled);
        activity.firstButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertPage(activity, 0, R.drawable.search_icon_disabled, R.drawable.download_icon);
        activity.viewPager.setCurrentItem(1, true);
        shadowOf(getMainLooper()).idle();
        assertPage(activity, 1, R.drawable.search_icon, R.drawable.download_icon_disabled);
        // Setting the tab moves the pager at once, with no looper idle needed.
        activity.tabHost.setCurrentTab(0);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    private static void assertPage(MainActivity activity, int page, int firstIcon, int secondIcon) {
        assertEquals(page, activity.viewPager.getCurrentItem());
        assertEquals(page, activity.tabHost.getCurrentTab());
        // Icons are compared by the resource id their drawable was created from.
        assertEquals(firstIcon, shadowOf(activity.firstButton.getDrawable()).getCreatedFromResId());
        assertEquals(secondIcon, shadowOf(activity.secondButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thirdButtonAndMenuItemsOpenTheLinksOrTheirFallbacks() {
        MainActivity activity = Phone.launch().get();
        activity.findViewById(R.id.tab_third_button).performClick();
        // assertSame: the very intent object held by AppConfig is started.
        assertSame(AppConfig.primaryLink, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertSame(AppConfig.secondaryLink, shadowOf(activity).getNextStartedActivity());

        // No store app: only a browser handles the web addresses.
        shadowOf(app).checkActivities(true);
        // Activity checking is on, so an intent starts only if something resolves it; with a
        // browser registered just for the fallbacks, the primary and secondary links fail and each
        // fallback is started.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(AppConfig.primaryFallback, browser);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(AppConfig.secondaryFallback, browser);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertSame(AppConfig.primaryFallback, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertSame(AppConfig.secondaryFallback, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitDialogNoKeepsTheAppYesFinishesAndDestroyStopsTheService() {
        ActivityController<MainActivity> controller = Phone.launch();
        MainActivity activity = controller.get();
        AlertDialog dialog = Phone.pressBack(activity);
        assertEquals(activity.getString(R.string.dialog_exit), shadowOf(dialog).getMessage().toString());
        // Without running downloads the neutral button stays hidden.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        Phone.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        Phone.click(Phone.pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // After destroy the activity has unbound and the service has been stopped.
        assertFalse(activity.serviceBound);
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheStartShowsTheMessageDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launch see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Phone.launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.network_not_available), shadowOf(dialog).getMessage().toString());
        Phone.click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratePromptWaitsForThreeLaunchesAndThreeDaysAndRateStopsIt() {
        SharedPreferences prefs = app.getSharedPreferences("apprater", 0);
        // Launches 1 and 2 with the first launch five days back: launch_count is only 2, so no
        // prompt.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 5 * DAY).commit();
        Phone.launch();
        Phone.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Launch 3 brings the count to 3, but only two days have passed, so still no prompt.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * DAY).commit();
        Phone.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Launch 4, three days back, meets both conditions and the prompt appears.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
        MainActivity activity = Phone.launch().get();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.rate_dialog_message), shadowOf(prompt).getMessage().toString());
        // Rate opens the store page for AppConfig.packageName, and a later launch shows no prompt.
        Phone.click(prompt, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + AppConfig.packageName, store.getDataString());
        ShadowAlertDialog.reset();
        Phone.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ratePromptNoIsCountedAndTheThirdNoStopsIt() {
        SharedPreferences prefs = app.getSharedPreferences("apprater", 0);
        // Starting from launch_count 2 and four days back makes each following launch due for the
        // prompt.
        prefs.edit().putLong("launch_count", 2).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
        for (int no = 1; no <= 3; no++) {
            Phone.launch();
            Phone.click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
            ShadowAlertDialog.reset();
            // The first two answers of No leave dontshowagain false; the third sets it.
            assertEquals(no < 3, !prefs.getBoolean("dontshowagain", false));
        }
        // dialog_count ends at 2, not 3: the third No sets dontshowagain instead of adding to the
        // count.
        assertEquals(2, prefs.getInt("dialog_count", 0));
        Phone.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
