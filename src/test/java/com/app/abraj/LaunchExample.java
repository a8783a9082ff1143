/*
 * Resolves the launcher activity from the manifest through the package manager and builds it with
 * the launch Intent. It then walks the decor view to print visible texts and draws that same view
 * into a bitmap saved as PNG. It asserts nothing, so it fails only on an exception.
 */
package com.app.abraj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would: the launcher activity that the manifest names. Prints the texts
 * on its screen and saves a screenshot to target/launch.png. Run it with
 * mvn -B test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // getLaunchIntentForPackage returns null when no activity declares MAIN with the LAUNCHER
        // category, and getComponent on the next line then throws NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.abraj");
        // asSubclass throws ClassCastException if the named class is not an Activity, and it gives
        // buildActivity the typed class it needs.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Passing the launch Intent lets getIntent() inside the activity see the action and
        // category that Android would send.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // setup() has laid out the decor view, so its size is known; a zero width or height would
        // make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels reach the bitmap only because of the NATIVE graphics mode on the class. The
        // PNG path is relative to the working directory, so target must already exist, as it does
        // under Maven.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }

    private static void printTexts(View view) {
        // isShown checks every ancestor's visibility as well. The walk still descends into hidden
        // groups, but their TextViews print nothing.
        if (view instanceof TextView && view.isShown())
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
