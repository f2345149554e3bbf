/*
 * Runs the app under Robolectric as a walkthrough rather than a check: a class-level setup seeds
 * the server from a SQL file, then one test goes from the splash to the home screen. At each
 * screen, show renders the window's decor view into a PNG and prints the visible text. collectText
 * gathers that text by walking the view tree recursively.
 */
package com.ixtaria.android.lzzgw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.StartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

/**
 * The app's start, with Robolectric as its host: starts the stand-in server with the data file
 * named by -Dlzzgw.data, launches StartActivity, and writes a screenshot of each screen that it
 * reaches under target/screens/, printing the text that each shows. README gives the command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @BeforeClass
    public static void server() throws Exception {
        // The default path is relative to the working directory, so running from elsewhere needs
        // the property set.
        String data = System.getProperty("lzzgw.data", "stubs/server/sample-data.sql");
        // The whole file is decoded as UTF-8 and handed over as one string; @BeforeClass runs this
        // once before any test.
        startServer(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8));
    }

    @Test
    public void start() throws Exception {

        // setup() drives the activity through create, start and resume, so the splash is laid out
        // and its timer armed.
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        show("splash", start);
        // The splash only finishes once it has moved on, which is why isFinishing marks the
        // hand-over to the home screen.
        idleUntil("the splash's timer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return start.isFinishing();
            }
        });
        // Picks up the activity the splash launched rather than building a new one.
        MainActivity main = next(MainActivity.class);
        final ListView list = main.findViewById(R.id.load_more_list);
        idleUntil("the home screen's articles", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any row at all counts as the articles having arrived.
                return rows(list) > 0;
            }
        });
        settle();
        show("home", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing; an existing directory is fine because the
        // result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== " + name + " (" + file + "):" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that is not visible prunes its whole subtree, even children that are marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; EditText and Button extend TextView, so their text is collected
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first and in child order, so the printed text follows layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
