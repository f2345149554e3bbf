/*
 * Serves a version file from a temporary directory and checks that both the automatic check when
 * home starts and the manual check in settings raise the download offer. download is the shared
 * step. It waits for an AlertDialog, checks its message, presses the positive button and expects
 * an ACTION_VIEW intent for the URL. The second test passes the first offer back in so that it
 * waits for a new dialog instead of reusing the old one.
 */
package com.ixtaria.android.lzzgw;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A server whose AndroidAppVersion.txt names a versionCode above the app's 1. */
public class UpdateCheckTest extends AppTestBase {
    /**
     * The same constant is written into the version file and expected in the browser intent, so
     * the two stay in step.
     */
    private static final String URL = "http://downloads.example/lzzgw-2.apk";

    @BeforeClass
    public static void server() throws Exception {
        File root = Files.createTempDirectory("lzzgw-root").toFile();
        // deleteOnExit removes entries in reverse order of registration, so the file registered
        // below goes first and leaves the directory empty enough to delete.
        root.deleteOnExit();
        File version = new File(root, "AndroidAppVersion.txt");
        version.deleteOnExit();
        // versionCode 2 is the number compared against the app's own.
        Files.write(version.toPath(), ("{\"versionCode\":2,\"url\":\"" + URL + "\"}").getBytes(StandardCharsets.UTF_8));
        // The directory goes to the server alongside the base data so that the version file can be
        // served.
        startServer(BASE_DATA, root.getPath());
    }

    /** Waits for a download offer other than the one given, then takes it: a browser opens its URL. */
    private static Dialog download(final Dialog other) throws Exception {
        // The identity check matters in the settings test, where the start-up offer stays the
        // latest dialog until a new one appears; with null, any AlertDialog matches.
        idleUntil("the offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != other);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新版本，是否下载？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Read from the application-wide record of started activities rather than from any one
        // activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(URL, intent.getDataString());
        return dialog;
    }

    @Test
    public void aNewerVersionAtStartOffersTheDownload() throws Exception {
        startMain();
        download(null);
    }

    @Test
    public void settingsCheckForUpdateOffersTheNewerVersion() throws Exception {
        MainActivity main = startMain();
        // The start-up offer has to be taken and kept first; otherwise it would be mistaken for
        // the settings offer.
        Dialog atStart = download(null);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SimpleActivity settings = next(SimpleActivity.class);
        click(settings.findViewById(R.id.layout_update));
        download(atStart);
    }
}
