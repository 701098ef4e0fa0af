/*
 * Runs the app's main screen. onCreate sets up the ad library, the three image buttons, a
 * ViewPager with a two-tab TabHost and a local broadcast receiver, then starts and binds
 * DownloadService and runs a device registration task. Status changes for a download row, whether
 * they arrive through onResult or the row listener, all go through onRowStatusChanged. It forwards
 * downloading rows to the bound service and passes every status to the fragment at pager position
 * 1. Ad requests are throttled by static counters that all instances share, and the static
 * activeInstance and adManager fields let incrementAndMaybeShowAd run with no activity reference.
 */
package com.ixvarex.mp3downloadomega;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.obvonix.udlzck216804.AdConfig;
import com.obvonix.udlzck216804.AdConfig.AdType;
import com.obvonix.udlzck216804.AdListener;
import com.obvonix.udlzck216804.EulaListener;
import com.obvonix.udlzck216804.Main;

public class MainActivity extends ActionBarActivity implements ActionBar.TabListener, AdListener, EulaListener, DownloadCallback, OnDeleteRowListener {

    final public static boolean PRODUCTION = true;

    /**
     * Captured once when the instance is constructed; a System.nanoTime value only has meaning as
     * a difference from another nanoTime reading.
     */
    public final long startTimeNanos = System.nanoTime();

    /**
     * Static, so the count lasts for the whole process across activity instances;
     * onOptionsItemSelected sets it to interstitialInterval - 1 so that the next increment lands
     * on a multiple.
     */
    public static int interstitialCount = 0;
    /**
     * Incremented on every onResume and never reset; with resumeAdInterval at 2, the banner is
     * requested on the 2nd, 4th, 6th resume and so on.
     */
    public static int resumeCount = 0;

    /**
     * Used as a modulo divisor in onResume, outside any try, so a value of zero would throw
     * ArithmeticException there.
     */
    public static int resumeAdInterval = 2;
    /**
     * Also a modulo divisor; at zero the ArithmeticException is thrown inside
     * incrementAndMaybeShowAd's try only on the increment path, and then the ad is never
     * requested.
     */
    public static int interstitialInterval = 2;

    /**
     * Read by the static incrementAndMaybeShowAd; it holds the most recently created instance until
     * that instance is destroyed.
     */
    public static Activity activeInstance;

    MainPagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabHost tabHost;

    ImageButton firstButton;
    ImageButton secondButton;
    private ImageButton thirdButton;

    DownloadService downloadService;
    /**
     * A nullable Boolean that stays null until something sets it, which is why every check tests
     * it for null before unboxing.
     */
    Boolean serviceBound;
    private Intent serviceIntent;
    /**
     * Looked up lazily from the pager adapter in onRowStatusChanged and cached once it is found.
     */
    DownloadFragment downloadFragment;

    /**
     * Static and replaced by each onCreate; onDestroy clears it only when the instance being
     * destroyed is still activeInstance, so a newer instance keeps its manager.
     */
    private static Main adManager;

    private BroadcastReceiver downloadReceiver = new DownloadReceiver(this);

    private ServiceConnection serviceConnection = new DownloadServiceConnection(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AdConfig.setAppId(0);
        AdConfig.setApiKey("YOUR_API_KEY");
        AdConfig.setEulaListener(this);
        AdConfig.setAdListener(this);
        AdConfig.setCachingEnabled(false);

        AdConfig.setPlacementId(1);

        MainActivity.activeInstance = this;

        try {
            // Class.forName loads and initializes AsyncTask here on the main thread, so its static
            // initialization runs on that thread and not on whatever thread first touches it; any
            // failure is ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }

        setContentView(R.layout.activity_main);

        // Each ad call sits in its own try so that an ad failure cannot stop the rest of onCreate.
        adManager = new Main(this);
        try {
            adManager.startInterstitialAd(AdType.smartwall);
        } catch (Exception e) {
        }

        try {
            adManager.start360BannerAd(this);
        } catch (Exception e) {

        }

        // The action bar is put in tab mode and then hidden; the visible tabs come from the
        // TabHost and the image buttons.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.hide();

        firstButton = (ImageButton) findViewById(R.id.tab_first_button);
        secondButton = (ImageButton) findViewById(R.id.tab_second_button);
        thirdButton = (ImageButton) findViewById(R.id.tab_third_button);

        firstButton.setOnClickListener(new FirstButtonClickListener(this));
        secondButton.setOnClickListener(new SecondButtonClickListener(this));
        thirdButton.setOnClickListener(new PrimaryLinkClickListener(this));

        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        setupTabs();

        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

        //bind to the broadcast receiver
        IntentFilter intentFilter = new IntentFilter("onSongStartDownload");
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app reach
        // the receiver; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        // The dialog is skipped while the activity is finishing, because a dialog shown then has
        // no live window to attach to.
        if (!isNetworkAvailable() && !isFinishing())
            showMessageDialog(getString(R.string.alert_info), getString(R.string.network_not_available), false);

        // The service is started as well as bound, so it keeps running after an unbind until
        // stopDownloadService calls stopService.
        startDownloadService();

        AppRater.checkAndShow(this);

        showInterstitialAd();

        try {
            // The ANDROID_ID value and the endpoint are passed to DeviceRegisterTask as its two
            // string arguments; any exception is swallowed so registration never blocks startup.
            String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            DeviceRegisterTask task = new DeviceRegisterTask(this);
            task.execute(new String[]{"http://reports.example/app/stats.php", android_id});
        } catch (Exception e) {

        }
    }

    /**
     * The EULA and ad listener callbacks below only log or do nothing; they exist to satisfy the
     * implemented interfaces.
     */
    @Override
    public void optinResult(boolean accepted) {

    }

    @Override
    public void showingEula() {

    }

    @Override
    public void onAdError(String message) {
        Log.e("test", "adError");
    }

    @Override
    public void noAdListener() {

    }

    @Override
    public void onAdShowing() {
        Log.e("test", "onAdShowing");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoadingListener() {
        Log.e("test", "AdLoading");
    }

    @Override
    public void onAdLoadedListener() {

    }

    @Override
    public void onCloseListener() {

    }

    @Override
    public void onAdExpandedListner() {

    }

    @Override
    public void onAdClickedListener() {

    }

    @Override
    public void onAdCached(AdType adType) {

    }

    @Override
    public void onIntegrationError(String message) {

    }

    /**
     * Content has to be set on the spec before TabHost.addTab, which rejects a spec with no way to
     * create its content.
     */
    private static void addTab(MainActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec) {
        tabSpec.setContent(new TabContentFactory(activity));
        tabHost.addTab(tabSpec);
    }

    private void setupTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() is required before tabs are added to a TabHost that was found by id rather than
        // hosted by a TabActivity.
        tabHost.setup();

        addTab(this, tabHost, tabHost.newTabSpec("ButtonTab").setIndicator("ButtonTab"));
        addTab(this, tabHost, tabHost.newTabSpec("ImageTab").setIndicator("ImageTab"));

        tabHost.setOnTabChangedListener(new TabChangeListener(this));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // Maps the selected action-bar tab's position straight to the pager page with the same
        // index.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    protected void onDestroy() {
        Log.e("test", "ONDESTROY");
        // Downloads are cancelled and the service unbound before the receiver is unregistered.
        stopDownloadService();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        // The static fields let go of this instance, so it is not kept after it is destroyed.
        if (activeInstance == this) {
            activeInstance = null;
            adManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeCount++;

        // adManager is dereferenced here without a try, unlike the other ad calls.
        if (resumeCount % resumeAdInterval == 0)
            adManager.start360BannerAd(this);

    }

    /**
     * Does not call super, so this method never finishes the activity; it only requests an
     * interstitial.
     */
    @Override
    public void onBackPressed() {

        try {
            adManager.startInterstitialAd(AdType.smartwall);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here and opens the exit dialog.
            showExitDialog();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // On this platform version and manufacturer, menu key-down is swallowed and onKeyUp
            // opens the options menu directly; the two overrides work as a pair.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN &&
                    Build.MANUFACTURER.compareTo("LGE") == 0)
                return true;
            else
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN &&
                    Build.MANUFACTURER.compareTo("LGE") == 0) {
                openOptionsMenu();
                return true;
            } else
                return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    public void showExitDialog() {
        try {
            adManager.startInterstitialAd(AdType.smartwall);
        } catch (Exception e) {
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // The longer-downloads message and the minimize button appear only when the service is
        // bound and reports an active download; otherwise there are just yes and no.
        if (serviceBound != null && serviceBound && downloadService.isDownloading())
            dialogBuilder.setMessage(R.string.dialog_longer_downloads);
        else
            dialogBuilder.setMessage(R.string.dialog_exit);

        dialogBuilder.setPositiveButton(R.string.dialog_yes, new ExitDialogListener(this));

        if (serviceBound != null && serviceBound && downloadService.isDownloading())
            dialogBuilder.setNeutralButton(R.string.dialog_minimize, new MinimizeDialogListener(this));

        dialogBuilder.setNegativeButton(R.string.dialog_no, new DialogCancelListener(this));

        AlertDialog alertDialog = dialogBuilder.create();

        // The dialog is built either way but shown only if the activity is not finishing.
        if (!isFinishing())
            alertDialog.show();
    }

    @Override
    public void onRowStatusChanged(long rowId, int status) {

        // Only a downloading row is forwarded to the service, and only while it is bound; every status
        // still reaches the fragment.
        if (status == DownloadDatabase.DOWNLOADING)
            if (downloadService != null)
                if (serviceBound != null && serviceBound)
                    downloadService.setDownloadStatus(rowId, status);

        // The fragment at index 1 may not exist yet; in that case the field stays null, the update
        // is dropped and the lookup is retried on the next call.
        if (downloadFragment == null)
            downloadFragment = (DownloadFragment) pagerAdapter.getFragmentAt(1);

        if (downloadFragment != null)
            downloadFragment.deleteDownload(rowId, status);
    }

    @Override
    public void onResult(long id, int result) {
        // A result from the download callback is handled exactly like a row status change, with
        // the id used as the row id.
        onRowStatusChanged(id, result);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a network that is still connecting as available, and returns false when there is
        // no active network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void showMessageDialog(String title, String message, boolean error) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);

        // The error flag only chooses the icon; title, message and the OK button are the same
        // either way.
        if (error)
            dialogBuilder.setIcon(R.drawable.ic_error);
        else
            dialogBuilder.setIcon(R.drawable.ic_info);

        dialogBuilder.setPositiveButton(getString(R.string.dialog_ok), new DialogOkListener(this));

        dialogBuilder.create().show();
    }

    private void startDownloadService() {
        // Proceeds when serviceBound is null or false, so a second call while bound neither
        // restarts nor rebinds the service.
        if (serviceBound == null || !serviceBound) {
            serviceIntent = new Intent(this, DownloadService.class);
            startService(serviceIntent);
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void stopDownloadService() {
        // Does nothing unless bound; when bound it cancels every download before unbinding, then
        // marks the service unbound before stopping it.
        if (serviceBound != null && serviceBound) {
            downloadService.cancelAll();
            unbindService(serviceConnection);
            serviceBound = false;
            stopService(serviceIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    final void openPrimaryLink() {
        try {
            // AppConfig supplies the intents; if no installed app can handle the primary one, its
            // fallback intent is started instead.
            startActivity(AppConfig.primaryLink);
        } catch (ActivityNotFoundException e) {
            startActivity(AppConfig.primaryFallback);
        }
    }

    private void openSecondaryLink() {
        try {
            startActivity(AppConfig.secondaryLink);
        } catch (ActivityNotFoundException e) {
            startActivity(AppConfig.secondaryFallback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle  action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Priming the counter forces an ad on the next increment: with interval 2 the count
            // becomes 1, is incremented to 2, and 2 % 2 == 0.
            interstitialCount = interstitialInterval - 1;

            incrementAndMaybeShowAd();

            openPrimaryLink();
            return true;
        } else if (id == R.id.action_about) {
            interstitialCount = interstitialInterval - 1;

            incrementAndMaybeShowAd();

            // Unlike the settings item, this branch does not return true and falls through to the
            // superclass's result.
            openSecondaryLink();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showInterstitialAd() {
        try {
            adManager.startInterstitialAd(AdType.smartwall);
        } catch (Exception e) {
        }
    }

    public static void incrementAndMaybeShowAd() {
        interstitialCount++;

        // Only every interstitialInterval-th call requests an ad; with interval 2 that is calls 2,
        // 4, 6 and so on, unless a menu item has primed the count.
        if (interstitialCount % interstitialInterval == 0)
            try {
                // activeInstance is null until an onCreate runs and after its activity is destroyed,
                // and reading it then throws inside the try, so the call is silently skipped.
                if (!MainActivity.activeInstance.isFinishing())
                    adManager.startInterstitialAd(AdType.smartwall);
            } catch (Exception ignored) {

            }

    }
}
