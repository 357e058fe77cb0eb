package com.quavavex.terguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;

import com.quavavex.terguide.ui.viewgroup.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, and prints what the first screen shows;
 * -Dterguide.png=FILE also writes a picture of the window. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Runs the test through JUnit so the Robolectric runner can set up the Android environment.
     */
    public static void main(String[] args) {
        // The image loader leaves non-daemon threads behind, so the JVM is ended here.
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // setup drives the activity through create, start and resume, so the first page is laid
        // out before its texts are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        for (String text : TestSupport.texts(window)) {
            // Empty TextViews are skipped, so only shown words are printed.
            if (!text.isEmpty()) System.out.println(text);
        }
        ExpandableListView drawer = (ExpandableListView) activity.findViewById(R.id.drawer_list);
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            NavItem item = (NavItem) drawer.getExpandableListAdapter().getGroup(i);
            System.out.println("drawer: " + item.getIcon() + " " + item.getName());
        }
        // The empty default means no picture is written unless the property is set.
        String png = System.getProperty("terguide.png", "");
        if (!png.isEmpty()) {
            // The window must already be laid out; a width or height of zero makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
