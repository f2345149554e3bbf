/*
 * Drives user-facing jobs through the real screens against a server seeded with BASE_DATA and one
 * article. The jobs are login and its validation, restoring a cached user at start, the user
 * centre and log-off, member details and the organisation tree, settings, the e-book link and
 * feedback. The helpers at the top navigate: the drawer header to the user centre, the options
 * menu to settings, and confirm presses the positive button of whatever dialog is latest. App.USER
 * and the JPushInterface alias, tags and stopped state are static and carry over between tests, so
 * tests that assert on them reset them first.
 */
package com.ixtaria.android.lzzgw;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.LoginActivity;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.activity.StartActivity;
import com.ixtaria.android.lzzgw.adapter.TestParamsAdapter;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsFragment;
import com.ixtaria.android.lzzgw.fragment.HomeFragment;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserJobsTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // One visible article; the test screen's submit reply is expected to contain its title.
        startServer(BASE_DATA
                + "INSERT INTO oBo_Article (ID, ParentID, GroupID, Title, AddTime, AuthorID, IsVisible) VALUES"
                + " (1, 14, 1, '春季学习会', '2026-03-01 09:00:00', 1, 1);\n");
    }

    private static View header(MainActivity main) {
        // Index 0 is the first header view of the navigation drawer, which holds the user row and
        // the organisation name.
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitText(final Activity activity, final int id, final String text) throws Exception {
        // The expected text doubles as the wait's label, so a timeout names what never showed up.
        idleUntil(text, () -> text.equals(text(activity, id)));
    }

    /** The user centre, reached from the drawer header of a home that has cached the organisations. */
    private static SimpleActivity userCentre() throws Exception {
        login("admin", "123456");
        return userCentre(startMain());
    }

    private static SimpleActivity userCentre(MainActivity main) throws Exception {
        final TextView org = header(main).findViewById(R.id.text_organization_name);
        // The user centre is opened only after the header shows a non-empty organisation name.
        idleUntil("the organisations", () -> org.getText().length() > 0);
        click(header(main).findViewById(R.id.layout_user));
        return next(SimpleActivity.class);
    }

    private static SimpleActivity settings(MainActivity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Settling lets the menu's launch be recorded before next looks for it.
        settle();
        return next(SimpleActivity.class);
    }

    private static void confirm() throws Exception {
        // The dialog may be a support AlertDialog or a framework one; they share no getButton
        // supertype, so each branch casts, and any other Dialog type throws ClassCastException.
        Dialog dialog = latestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        settle();
    }

    @Test
    public void theDrawerHeaderLogsInAndThenShowsTheName() throws Exception {
        // Clears alias and tags so the assertions below can only pass through this login.
        JPushInterface.setAliasAndTags(null, null, null);
        // Main is built directly, skipping the splash, with no user logged in, so the header leads
        // to the login screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View header = header(controller.get());
        click(header.findViewById(R.id.layout_user));
        final LoginActivity login = next(LoginActivity.class);
        settle();
        ((EditText) login.findViewById(R.id.edit_username)).setText("admin");
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes itself on success.
        idleUntil("the login", login::isFinishing);
        assertEquals("王建国", App.USER.getXM());
        assertEquals("1", JPushInterface.getAlias());
        assertEquals(Collections.singleton("1"), JPushInterface.getTags());
        // Pause and resume re-run the resume path, which refills the same header view with the new
        // user.
        controller.pause().resume();
        assertEquals("王建国", ((TextView) header.findViewById(R.id.text_username)).getText().toString());
    }

    @Test
    public void anEmptyFieldIsMarkedAndSendsNothingAndAWrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        EditText name = login.findViewById(R.id.edit_username);
        EditText password = login.findViewById(R.id.edit_password);
        password.setText("123456");
        // A name of only spaces is treated as empty and marked with the account error.
        name.setText("  ");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请填写账号", String.valueOf(name.getError()));
        name.setText("admin");
        password.setText("");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请填写密码", String.valueOf(password.getError()));
        // No toast yet, which fits neither empty-field attempt reaching the server.
        assertNull(ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil("the reply", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // A rejected login keeps the screen open and leaves no user set.
        assertFalse(login.isFinishing());
        assertNull(App.USER);
    }

    @Test
    public void aNewStartRestoresTheCachedUser() throws Exception {
        login("admin", "123456");
        // App.USER is cleared after logging in, so only what the login left cached can bring the
        // user back at start.
        App.USER = null;
        JPushInterface.setAliasAndTags(null, null, null);
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The user is already restored when setup returns, before the splash's timer fires.
        assertEquals("王建国", App.USER.getXM());
        assertEquals("1", JPushInterface.getAlias());
        idleUntil("the splash's timer", start::isFinishing);
        MainActivity main = next(MainActivity.class);
        assertEquals("王建国", ((TextView) header(main).findViewById(R.id.text_username)).getText().toString());
    }

    @Test
    public void theUserCentreShowsNameRoleAndOrganisationAndLogOffClearsTheUserTillTheNextLogin() throws Exception {
        login("admin", "123456");
        MainActivity main = startMain();
        final SimpleActivity centre = userCentre(main);
        // Waits on the role because it arrives later than the name and organisation, which are
        // then read directly.
        waitText(centre, R.id.text_position, "党务工作者");
        assertEquals("王建国", text(centre, R.id.text_name));
        assertEquals("市直机关工委", text(centre, R.id.text_organization));
        click(centre.findViewById(R.id.btn_logoff));
        confirm();
        assertNull(App.USER);
        // Log-off sets the push alias to an empty string, not null.
        assertEquals("", JPushInterface.getAlias());
        // A fresh CacheInteracter reads the same stored caches, so the nulls show that log-off
        // removed both the user and the organisation list.
        CacheInteracter cache = new CacheInteracter(centre);
        assertNull(cache.getUserInfoCache());
        assertNull(cache.getOrganizationListCache());
        assertTrue(centre.isFinishing());

        // Logs in as another user and reuses the same home, so the user centre and the
        // organisation cache must refill for the new account: 3 organisations.
        login("lixiulan", "123456");
        SimpleActivity again = userCentre(main);
        waitText(again, R.id.text_organization, "市直机关工委");
        waitText(again, R.id.text_position, "系统管理员");
        assertEquals("李秀兰", text(again, R.id.text_name));
        assertEquals(3, cache.getOrganizationListCache().size());
    }

    @Test
    public void userInfoShowsOnesOwnFieldsSexAndRoleAndTheModifyMenu() throws Exception {
        SimpleActivity centre = userCentre();
        click(centre.findViewById(R.id.layout_user));
        final SimpleActivity info = next(SimpleActivity.class);
        waitText(info, R.id.edit_role, "党务工作者");
        assertEquals("王建国", text(info, R.id.edit_name));
        assertEquals("书记", text(info, R.id.edit_position));
        assertEquals("2001年入党", text(info, R.id.edit_remarks));
        assertTrue(((RadioButton) info.findViewById(R.id.radio_man)).isChecked());
        // The modify item is visible for one's own details; for another member it is hidden.
        assertTrue(shadowOf(info).getOptionsMenu().findItem(R.id.action_modify).isVisible());
        shadowOf(info).clickMenuItem(R.id.action_modify);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrganisationListsMembersOpensOneAndSwitchesToAChild() throws Exception {
        SimpleActivity centre = userCentre();
        click(centre.findViewById(R.id.layout_org));
        final SimpleActivity org = next(SimpleActivity.class);
        ListView members = org.findViewById(R.id.list_member);
        // Two members are expected; position 1 is the second, 李秀兰.
        waitForRows(members, 2);
        waitText(org, R.id.text_next_organization_count, "2");
        assertEquals("市直机关工委", text(org, R.id.text_organization_name));

        shadowOf(members).performItemClick(1);
        SimpleActivity member = next(SimpleActivity.class);
        waitText(member, R.id.edit_role, "系统管理员");
        assertEquals("李秀兰", text(member, R.id.edit_name));
        assertEquals("兼任工会主席", text(member, R.id.edit_remarks));
        assertTrue(((RadioButton) member.findViewById(R.id.radio_woman)).isChecked());
        // The ID card field is hidden when viewing another member.
        assertEquals(View.GONE, member.findViewById(R.id.edit_id_card).getVisibility());
        assertFalse(shadowOf(member).getOptionsMenu().findItem(R.id.action_modify).isVisible());

        click(org.findViewById(R.id.layout_next_org));
        // The child-organisation chooser is a list dialog; position 0 picks 教育局党委.
        shadowOf(((AlertDialog) latestDialog()).getListView()).performItemClick(0);
        final SimpleActivity child = next(SimpleActivity.class);
        waitText(child, R.id.text_org_user, "组织成员：无");
        // The child has no members and no children, so its empty list raises the no-data toast.
        idleUntil("the empty list of children", () -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("教育局党委", text(child, R.id.text_organization_name));
        click(child.findViewById(R.id.layout_next_org));
        // The toast is checked right after the click, without waiting.
        assertEquals("没有下级组织了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeStyleDialogRestartsMainWithTheOtherHome() throws Exception {
        MainActivity main = startMain();
        SimpleActivity settings = settings(main);
        click(settings.findViewById(R.id.layout_style_home));
        // Position 1 picks the other home style; main and settings both finish, and a new
        // MainActivity shows HomeFragment in layout_content.
        shadowOf(((AlertDialog) latestDialog()).getListView()).performItemClick(1);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        MainActivity restarted = next(MainActivity.class);
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof HomeFragment);
    }

    @Test
    public void settingsClearTheCacheFindNoNewerVersionAndOpenAbout() throws Exception {
        SimpleActivity settings = settings(startMain());
        File cached = new File(settings.getCacheDir(), "image.tmp");
        // createNewFile returns false if the file is left over, which fails here before the clear
        // is tried.
        assertTrue(cached.createNewFile());
        click(settings.findViewById(R.id.layout_clear));
        confirm();
        assertFalse(cached.exists());
        click(settings.findViewById(R.id.layout_update));
        // This server is started without the directory argument that UpdateCheckTest passes, and
        // the expected toast is the up-to-date one.
        idleUntil("the version check", () -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        click(settings.findViewById(R.id.layout_about));
        assertEquals("版本号：1.0", text(next(SimpleActivity.class), R.id.text_version));
    }

    @Test
    public void thePushRowAndSwitchStopAndResumePushAndAreRemembered() throws Exception {
        // Resets the push state that earlier tests may have left stopped.
        JPushInterface.resumePush(null);
        MainActivity main = startMain();
        SimpleActivity settings = settings(main);
        Switch push = settings.findViewById(R.id.switch_jpush);
        assertTrue(push.isChecked());
        // Clicking the row toggles push just as the switch does.
        click(settings.findViewById(R.id.layout_jpush));
        assertTrue(JPushInterface.isPushStopped(null));
        // Settings are reopened so the switch state comes from what was stored, not from the old
        // view.
        push = settings(main).findViewById(R.id.switch_jpush);
        assertFalse(push.isChecked());
        push.performClick();
        assertFalse(JPushInterface.isPushStopped(null));
    }

    @Test
    public void theTestScreenAddsARowSendsTheRowsAndDeletesARowByLongPress() throws Exception {
        SimpleActivity settings = settings(startMain());
        click(settings.findViewById(R.id.layout_test));
        SimpleActivity test = next(SimpleActivity.class);
        settle();
        ListView list = test.findViewById(R.id.list_test_params);
        // Seven default parameter rows; add appends one to make 8, and deleting row 0 brings it
        // back to 7 with PageIndex first.
        assertEquals(7, rows(list));
        shadowOf(test).clickMenuItem(R.id.action_add);
        assertEquals(8, rows(list));

        shadowOf(test).clickMenuItem(R.id.action_submit);
        idleUntil("the reply", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView reply = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The reply text doubles as the failure message, so a mismatch shows what the server sent.
        assertTrue(reply.getText().toString(), reply.getText().toString().contains("春季学习会"));
        ShadowDialog.getLatestDialog().dismiss();

        // The long-click listener is called directly with position 0 and id 0, then the deletion
        // is confirmed.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        confirm();
        assertEquals(7, rows(list));
        assertEquals("PageIndex", ((TestParamsAdapter) list.getAdapter()).getList().get(0).getKey());
    }

    @Test
    public void theEBookOpensInABrowserSignedWithTheLoginName() throws Exception {
        login("admin", "123456");
        drawer(startMain(), R.id.menu_item_4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The account parameter carries the login name, and the Signkey is fixed for this account,
        // so changing the login changes the whole URL.
        assertEquals("http://ebook.example/content/auth.aspx?sitetype=wap&account=admin"
                + "&Signkey=bf1765e51c02de3ca95c985caa93505b", intent.getDataString());
    }

    @Test
    public void theEBookAndTheFeedbackAskALoggedOutUserToLogIn() throws Exception {
        MainActivity main = startMain();
        drawer(main, R.id.menu_item_4);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);

        // Resetting toasts keeps the first 请先登录 from satisfying the second check.
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        SimpleActivity feedback = next(SimpleActivity.class);
        settle();
        ((EditText) feedback.findViewById(R.id.edit_title)).setText("无名意见");
        shadowOf(feedback).clickMenuItem(R.id.action_submit);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
    }

    @Test
    public void feedbackIsSentAndShowsInTheOrganisationsAdviceList() throws Exception {
        login("admin", "123456");
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        final SimpleActivity feedback = next(SimpleActivity.class);
        settle();
        ((EditText) feedback.findViewById(R.id.edit_title)).setText("食堂意见");
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("希望延长开放时间");
        shadowOf(feedback).clickMenuItem(R.id.action_submit);
        // The feedback screen finishes itself once the send succeeds.
        idleUntil("the send", feedback::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        drawer(main, R.id.menu_item_6);
        View advice = null;
        // Finds the advice fragment among the current fragments; the last match wins, and if none
        // is found, advice stays null and the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdviceSuggestionsFragment) {
                advice = fragment.getView();
            }
        }
        ListView list = advice.findViewById(R.id.load_more_list);
        // The new feedback is expected as the first row after the headers.
        waitForRows(list, 1);
        assertEquals("食堂意见", ((TextView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.text_artilcs_title)).getText().toString());
    }
}
