package com.ixvarex.mp3downloadomega;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubweb.StandInWeb;

/**
 * The start command (README), not a test: launches the app in its host, prints what the window
 * shows and writes a screenshot of it.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Phone.launch().get();
        // Waiting for the first recorded form lets start-up's background post finish before the
        // window is captured.
        Phone.idleUntil(() -> !StandInWeb.stats().isEmpty());
        View window = activity.getWindow().getDecorView();
        print(window);
        // The window must already have a nonzero size, since createBitmap rejects a zero width or
        // height.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
    }

    private static void print(View view) {
        // Returning here also skips every child, so a hidden group hides its whole subtree from
        // the listing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        String name = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(view.getClass().getSimpleName() + name + ": " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (!(view instanceof ViewGroup) || view.isClickable()) {
            System.out.println(view.getClass().getSimpleName() + name);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
