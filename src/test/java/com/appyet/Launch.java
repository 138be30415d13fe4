/*
 * Runs one activity under Robolectric with native graphics so that its window renders into a real
 * bitmap. The activity and its intent come from system properties. The main looper is drained
 * before drawing, and the view tree is then walked depth first to print its visible text.
 */
package com.appyet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: starts the activity named by -Dactivity as the Android host would, with the
 * extras of -Dextras (name=value,...; whole numbers go as int), draws its window into
 * target/<activity>.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Class.forName throws if the property names no class, and asSubclass throws if the class
        // is not an Activity; the default is the main activity.
        Class<? extends Activity> type = Class.forName(System.getProperty("activity", "com.appyet.activity.MainActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // An empty property splits into one empty string, which has no '=' and is skipped. The
        // limit of 2 keeps later '=' in the value, so a=b=c gives name a and value b=c.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            // Only optionally signed digit strings go as int; a value past int range makes
            // parseInt throw.
            if (pair.length == 2 && pair[1].matches("-?\\d+")) {
                intent.putExtra(pair[0], Integer.parseInt(pair[1]));
            }
            else if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the posted work so that layout is done and the decor view has its final size before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the decor view was never laid out and its width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn into " + file + "; texts on screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Empty and hidden texts are skipped, but the children of every group are still visited.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
