/*
 * Starts the app from its launcher activity and follows it screen by screen. Each activity is
 * built from the first intent the previous one started, until a screen starts nothing. For each
 * screen, show prints its visible texts and writes a PNG rendered with native graphics, since
 * GraphicsMode NATIVE makes root.draw produce real pixels. Between screens, started services run
 * and the main looper is advanced, so work the screen posted can start the next activity.
 */
package com.landator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landator.activity.Activity_SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README): launches the launcher activity as a tap on the icon would, against
 * the stand-in server, and prints each screen it shows (with a PNG under target/screens/).
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Activity screen = Robolectric.buildActivity(Activity_SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        int n = 0;
        while (screen != null) {
            show(screen, ++n);
            runStartedServices();
            settle();
            // Moves the main looper clock one second ahead, so delayed posts of up to a second run
            // before the next intent is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only the first queued start is followed. The walk ends at the first screen that
            // starts nothing.
            if (next == null) break;
            try {
                // The activity class is loaded from the intent's component name and built with the
                // intent itself, so its extras reach the next screen.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void show(Activity screen, int n) throws IOException {
        settle();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + n + ": " + screen.getClass().getSimpleName() + texts);
        // createBitmap rejects a zero width or height, so a view not yet laid out still gets a 1x1
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Numbered in order of display, so the third screen, if it were the dashboard, would be
        // 3-Activity_Dashboard.png.
        File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private void collect(View v, StringBuilder out) {
        // Hidden views are skipped along with their whole subtree. Visible TextViews with text are
        // appended depth first, in child order, so the printed order follows the layout tree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("\n  text: ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
