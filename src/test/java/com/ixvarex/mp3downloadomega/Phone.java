package com.ixvarex.mp3downloadomega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubweb.StandInWeb;

/**
 * What the phone does around the app in a test: the stand-in web is up, the download service is
 * created when bound, MainActivity is launched from the manifest's launcher entry.
 */
final class Phone {
    static DownloadService service;

    static ActivityController<MainActivity> launch() {
        StandInWeb.start();
        Application app = RuntimeEnvironment.getApplication();
        // A fresh service on every launch; binding to DownloadService hands back this instance's
        // binder.
        service = Robolectric.buildService(DownloadService.class).create().get();
        // Without this mapping, Robolectric's bindService would find no service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        // The launcher intent comes from the manifest, so the launch fails unless MainActivity is
        // the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // Runs posted start-up work, such as dialogs, before returning.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** Presses the back key and hands back the dialog it shows. */
    static AlertDialog pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails if back showed no dialog; a null dialog would throw here first.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the main looper run until background work has brought the app to the state asked for. */
    static void idleUntil(BooleanSupplier done) {
        // A 20 s limit, checked every 20 ms, with the main looper idled between checks so posted
        // results land.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
