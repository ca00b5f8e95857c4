/*
 * Starts an activity under Robolectric with native graphics, draws its decor view into a bitmap
 * and writes it to a PNG. It then walks the view tree and prints every visible non-empty text. The
 * activity class comes from the `launch` system property, or, when that is absent, from the
 * package's launcher entry.
 */
package com.melvebex.chengyu.jielong;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: runs the program under Robolectric, its host here. It launches the activity
 * named by -Dlaunch=..., or the manifest's launcher activity, saves a PNG of its window under
 * target/ and prints the texts on the screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch", "");
        // An unset property gives the "" default; a value beginning with "$" is handled the same
        // way, so the launcher activity is resolved instead.
        if (name.isEmpty() || name.startsWith("$")) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            name = info.activityInfo.name;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Runs messages posted during setup so the drawn window reflects them.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out reports zero size, so 1080 by 1920 is used as the
        // bitmap size instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the `target` directory must already
        // exist or `FileOutputStream` throws.
        File png = new File("target", type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + name + "  PNG: " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Walks depth-first: a view that is not `VISIBLE` (invisible or gone) is skipped together with
     * its whole subtree; buttons and edit boxes are `TextView`s too, so their texts print as well.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
