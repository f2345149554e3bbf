package com.ixtaria.android.lzzgw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtaria.android.lzzgw.activity.LoginActivity;
import com.ixtaria.android.lzzgw.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in server (stubs/server), started as its own
 * process with the data that a test class gives it; App reads its address from lzzgw.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The organisation, roles and users that most jobs need: admin / 123456 is user 1 of org 1. */
    protected static final String BASE_DATA = ""
            + "INSERT INTO PT_ZZJG (ID, ZZMC, ZZLX, SJZZID, ZZPX, SFQYZD) VALUES"
            + " (1, '市直机关工委', 0, 0, 1, 1), (2, '教育局党委', 0, 1, 2, 1), (3, '卫健委党委', 0, 1, 3, 0);\n"
            + "INSERT INTO Sys_Role (ID, RoleName) VALUES (1, '系统管理员'), (2, '党务工作者');\n"
            + "INSERT INTO PT_CZRY (ID, XM, XB, DLMC, DLMM, XTJSID, SSBMID, SSDZZID, DNZWMC, BZXX) VALUES"
            + " (1, '王建国', 1, 'admin', '123456', '2', 1, 1, '书记', '2001年入党'),"
            + " (2, '李秀兰', 0, 'lixiulan', '123456', '1', 1, 1, '委员', '兼任工会主席');\n";

    private static Process server;

    /** Starts the stand-in server with this SQL as its data and points the app at it. */
    protected static void startServer(String data) throws Exception {
        startServer(data, "stubs/server/root");
    }

    protected static void startServer(String data, String root) throws Exception {
        File dataFile = File.createTempFile("lzzgw-data", ".sql");
        dataFile.deleteOnExit();
        Files.write(dataFile.toPath(), data.getBytes(StandardCharsets.UTF_8));
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "StandInServer", "0", dataFile.getPath(), root)
                .redirectErrorStream(true).start();
        final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("StandInServer listening on ")) {
            System.out.println(line);
        }
        assertNotNull("the stand-in server did not start", line);
        System.setProperty("lzzgw.server", "http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1) + "/");
        Thread drain = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String rest;
                    while ((rest = out.readLine()) != null) {
                        System.out.println("server: " + rest);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        drain.setDaemon(true);
        drain.start();
    }

    @Before
    public void loggedOut() {
        App.USER = null;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    /** Runs the main looper's tasks until the condition holds, for up to 15 s of real time. */
    protected static void idleUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the replies of requests already sent arrive, where a test waits for nothing in particular. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static int rows(final ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static void waitForRows(final ListView list, final int count) throws Exception {
        idleUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && rows(list) == count;
            }
        });
    }

    /** The activity that the app started last, built from the intent it started it with. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks a drawer item as a user does. */
    protected static void drawer(MainActivity main, int itemId) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Logs in through LoginActivity, as the drawer header does for a user who is logged out. */
    protected static void login(String name, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edit_username)).setText(name);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil("the login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return App.USER != null;
            }
        });
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog;
    }

    /** Taps the "+" of a screen that listens to it, which only such a screen shows. */
    protected static void tapAddButton(View fab) throws Exception {
        assertEquals(View.VISIBLE, fab.getVisibility());
        click(fab);
    }

    protected static void click(View view) throws Exception {
        view.performClick();
        settle();
    }
}
