/*
 * Covers drawer items 5 to 8 against a server seeded before the class runs: questions with
 * answers, advice, point sets and sign-ups, each with its own comment rows. screen logs in, opens
 * the drawer item and returns its fragment. comments taps the first row and checks the type extras
 * of the details and comment screens and the count on the comment button. answerTheDialog adds
 * through the comment screen's add button. Row reading, tapping and posting from a list's add
 * button come from PartyOnlineTest's static helpers.
 */
package com.ixtaria.android.lzzgw;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsFragment;
import com.ixtaria.android.lzzgw.fragment.ApplyOnlineFragment;
import com.ixtaria.android.lzzgw.fragment.InteractionFragment;
import com.ixtaria.android.lzzgw.fragment.PointSetsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.ixtaria.android.lzzgw.PartyOnlineTest.postFromTheAddButton;
import static com.ixtaria.android.lzzgw.PartyOnlineTest.row;
import static com.ixtaria.android.lzzgw.PartyOnlineTest.tapRow;
import static com.ixtaria.android.lzzgw.PartyOnlineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers, advice, point sets and sign-ups (drawer items 5 to 8). */
public class InteractionModulesTest extends AppTestBase {
    @BeforeClass
    public static void server() throws Exception {
        // Appends 24 question tuples; %02d pads the day so it always has two digits, as in 05 for
        // i = 5.
        StringBuilder questions = new StringBuilder("INSERT INTO PT_HDZXHD (HDMC, FQRID, FQRQ, SSZZID) VALUES");
        for (int i = 1; i <= 24; i++) {
            questions.append(i == 1 ? " " : ", ").append("('问题").append(i).append("', 1, '2026-02-")
                    .append(String.format("%02d", i)).append(" 09:00:00', 1)");
        }
        // Organisation 1 gets question 100 and the 24 generated ones, 25 in all, while 101 belongs
        // to organisation 2. User 3 is added for the posting test. The sign-up fields' ZDPX
        // values, 1 for the name field and 2 for the phone field, match the order in the expected
        // text. User 2 filled in both fields, user 1 only one.
        startServer(BASE_DATA
                + "INSERT INTO PT_CZRY (ID, XM, XB, DLMC, DLMM, XTJSID, SSBMID, SSDZZID) VALUES"
                + " (3, '赵磊', 1, 'zhaolei', '123456', '2', 1, 3);\n"
                + "INSERT INTO Sys_UploadFile (ID, RelativePath, ShowName, ExtName) VALUES (1, 'upload/qa.mp4', 'qa', 'mp4');\n"
                + "INSERT INTO PT_HDZXHD (ID, HDMC, HDXQ, FQRID, FQRQ, SSZZID, HDSPID) VALUES"
                + " (100, '党费怎么交', '<p>按月交纳</p>', 2, '2026-03-05 09:00:00', 1, 1),"
                + " (101, '别的组织', '<p>x</p>', 1, '2026-03-06 09:00:00', 2, NULL);\n"
                + questions + ";\n"
                + "INSERT INTO PT_HDZXHD_MX (SSHDID, HDMXNR, CJRID, CJRQ) VALUES"
                + " (100, '每月一次', 1, '2026-03-05 10:00:00'), (100, '线上也可', 2, '2026-03-05 11:00:00');\n"
                + "INSERT INTO PT_JYXC (ID, HDMC, FQRID, FQRQ, SSZZID) VALUES (1, '增设书屋', 2, '2099-03-04 09:00:00', 1);\n"
                + "INSERT INTO PT_JYXC_MX (SSHDID, HDMXNR, CJRID) VALUES (1, '同意', 1);\n"
                + "INSERT INTO PT_DJTHD (ID, HDMC, FQRID, FQRQ, SSZZID) VALUES (1, '谁来讲党课', 1, '2026-03-04 09:00:00', 1);\n"
                + "INSERT INTO PT_DJT_MX (SSHDID, HDMXNR, CJRID) VALUES (1, '我来', 2);\n"
                + "INSERT INTO PT_BMHD (ID, HDMC, FQRID, FQRQ, SSZZID) VALUES (1, '志愿服务报名', 1, '2026-03-04 09:00:00', 1);\n"
                + "INSERT INTO PT_BMHD_MX (SSHDID, HDMXNR, CJRID, CJRQ) VALUES (1, '已报名', 2, '2026-03-04 12:00:00');\n"
                + "INSERT INTO PT_BMHD_ZD (ID, SSHDID, ZDMC, ZDPX) VALUES (1, 1, '电话', 2), (2, 1, '姓名', 1);\n"
                + "INSERT INTO PT_BMHD_TBJG (SSHDID, SSRYID, SSZDID, TBNR) VALUES"
                + " (1, 2, 2, '李秀兰'), (1, 2, 1, '13800000000'), (1, 1, 2, '王建国');\n");
    }

    /** Logs in, picks the drawer item and returns its screen. */
    private static <T extends Fragment> T screen(String user, int item, Class<T> type) throws Exception {
        login(user, "123456");
        MainActivity main = startMain();
        drawer(main, item);
        // Searches the attached fragments for the requested type and throws an AssertionError if
        // none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no screen " + type.getSimpleName());
    }

    private static ListView list(Fragment screen) {
        return screen.getView().findViewById(R.id.load_more_list);
    }

    /** Taps the list's first row, checks the details' type and comment count, and opens the comments. */
    private static SimpleActivity comments(Fragment screen, int detailsType, final String count, int commentsType) throws Exception {
        final ListView list = list(screen);
        // Waits for an adapter with at least one row, since the first row is tapped next.
        idleUntil("the list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && rows(list) > 0;
            }
        });
        tapRow(list(screen), 0);
        SimpleActivity details = next(SimpleActivity.class);
        assertEquals(detailsType, details.getIntent().getIntExtra("type", 0));
        final TextView button = details.findViewById(R.id.btn_comment);
        // The button showing the expected count proves the details, with their comment count, have
        // loaded.
        idleUntil(count, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return button.getText().toString().equals(count);
            }
        });
        click(button);
        SimpleActivity comments = next(SimpleActivity.class);
        assertEquals(commentsType, comments.getIntent().getIntExtra("type", 0));
        return comments;
    }

    private static View commentRow(final ListView rows, final int i, final String synopsisStart) throws Exception {
        // A one-element array lets the anonymous Callable hand the found row back, as it can only
        // capture final locals.
        final View[] row = new View[1];
        idleUntil("the row's author", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                row[0] = rows.getChildAt(rows.getHeaderViewsCount() + i);
                // The child is looked up on every poll, as it may not exist at first. Its synopsis
                // starts with the author name once that has loaded.
                return row[0] != null && text(row[0], R.id.text_comment_synopsis).startsWith(synopsisStart);
            }
        });
        // settle lets the rest of the row's work finish after the author text appears.
        settle();
        return row[0];
    }

    private static EditText editText(View view) {
        // Depth-first search returning the first EditText in the tree, or null when there is none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the comment screen's dialog and presses its positive button. */
    private static void answerTheDialog(SimpleActivity comments, String text) throws Exception {
        tapAddButton(comments.findViewById(R.id.fab));
        AlertDialog dialog = (AlertDialog) latestDialog();
        // The dialog's edit field is found by walking its decor view rather than by an id.
        editText(dialog.getWindow().getDecorView()).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theQuestionListLoadsMoreAndARefreshStartsAgainFromPageOne() throws Exception {
        InteractionFragment qa = screen("admin", R.id.menu_item_5, InteractionFragment.class);
        ListView list = list(qa);
        waitForRows(list, 20);
        assertEquals("党费怎么交", row(list, 0, R.id.text_artilcs_title));
        // The real server URL is saved, then swapped for one the load cannot reach, so the request
        // for page two fails with the request-failed toast.
        String server = UrlConst.getServerUrl();
        UrlConst.setServerUrl("http://127.0.0.1:1/");
        list.setSelection(19);
        idleUntil("the failed load", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请求失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After the URL is restored, the list goes back to the top and to row 19 again, so the
        // load-more trigger fires anew. All 25 rows arrive, with the oldest question last.
        UrlConst.setServerUrl(server);
        list.setSelection(0);
        settle();
        list.setSelection(19);
        waitForRows(list, 25);
        assertEquals("问题1", row(list, 24, R.id.text_artilcs_title));
        // A refresh starts again from page one, back to 20 rows.
        qa.onRefresh();
        waitForRows(list, 20);
    }

    @Test
    public void aQuestionShowsItsVideoAndItsCommentsWithAuthorAndTimeAndANewCommentReloadsThem() throws Exception {
        InteractionFragment qa = screen("admin", R.id.menu_item_5, InteractionFragment.class);
        // Question 100 has two comments, hence the count on its button.
        SimpleActivity comments = comments(qa, SimpleActivity.TYPE_INTERACTION_DETAILS, "咨询（2）",
                SimpleActivity.TYPE_INTERACTION_COMMENT);
        ListView rows = comments.findViewById(R.id.load_more_list);
        waitForRows(rows, 2);
        // Comments list newest first, so row 0 is the later one, by user 2. Its synopsis is the
        // author, two spaces and the time.
        View row = commentRow(rows, 0, "李秀兰");
        assertEquals("线上也可", text(row, R.id.text_comment_content));
        assertEquals("李秀兰  2026/03/05 11:00:00", text(row, R.id.text_comment_synopsis));

        // The new comment is posted through the add dialog and then heads the reloaded list of
        // three.
        answerTheDialog(comments, "扫码交纳");
        waitForRows(rows, 3);
        assertEquals("扫码交纳", row(rows, 0, R.id.text_comment_content));
    }

    @Test
    public void theQuestionsDetailsShowContentAuthorOrganisationAndVideo() throws Exception {
        InteractionFragment qa = screen("admin", R.id.menu_item_5, InteractionFragment.class);
        waitForRows(list(qa), 20);
        tapRow(list(qa), 0);
        // The details page is polled until source, author and a video in the web page are all
        // present.
        final View page = next(SimpleActivity.class).findViewById(R.id.layout_details);
        final WebView web = page.findViewById(R.id.web_details);
        idleUntil("the details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page, R.id.text_activities_src).length() > 0 && text(page, R.id.text_activities_author).length() > 0
                        && shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("video");
            }
        });
        assertEquals("发起人：李秀兰", text(page, R.id.text_activities_author));
        assertEquals("所属组织：市直机关工委", text(page, R.id.text_activities_src));
        // The video tag from the upload file sits in its own paragraph right before the content,
        // and JavaScript stays off in the web view.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("upload/qa.mp4\"/></video></p><p>按月交纳</p>"));
        assertFalse("a user's text runs no script", web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void aNewQuestionFromTheEmptyListShowsInIt() throws Exception {
        // User 3's organisation has no questions, so the list starts empty and the posted one
        // becomes its only row.
        InteractionFragment qa = screen("zhaolei", R.id.menu_item_5, InteractionFragment.class);
        postFromTheAddButton(qa, SimpleActivity.TYPE_EDIT_INTERACTION, "怎样转组织关系");
        waitForRows(list(qa), 1);
        assertEquals("怎样转组织关系", row(list(qa), 0, R.id.text_artilcs_title));
    }

    @Test
    public void adviceShowsItsCommentsWhoseAddButtonIsNotReadyYet() throws Exception {
        // Advice 1 has one comment; its comment screen's add button only toasts instead of opening
        // a dialog.
        SimpleActivity comments = comments(screen("admin", R.id.menu_item_6, AdviceSuggestionsFragment.class), SimpleActivity.TYPE_ADVICESUGGGESTIONS_DETAILS, "评论（1）",
                SimpleActivity.TYPE_ADVICESUGGGESTIONS_COMMENT);
        ListView rows = comments.findViewById(R.id.load_more_list);
        waitForRows(rows, 1);
        assertEquals("同意", row(rows, 0, R.id.text_comment_content));
        tapAddButton(comments.findViewById(R.id.fab));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewOpinionIsPostedAndShowsInTheRefreshedList() throws Exception {
        AdviceSuggestionsFragment advice = screen("admin", R.id.menu_item_6, AdviceSuggestionsFragment.class);
        waitForRows(list(advice), 1);
        tapAddButton(advice.getView().findViewById(R.id.fab));
        // The add button opens an edit form. Once submitted, the form finishes, and only then is
        // the list refreshed.
        final SimpleActivity form = next(SimpleActivity.class);
        assertEquals(SimpleActivity.TYPE_EDIT_ADVICESUGGGESTIONS, form.getIntent().getIntExtra("type", 0));
        ((EditText) form.findViewById(R.id.edit_title)).setText("延长开放时间");
        shadowOf(form).clickMenuItem(R.id.action_submit);
        idleUntil("the post", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        advice.onRefresh();
        waitForRows(list(advice), 2);
        // The seeded advice is dated ahead, so it stays first whichever test of this class runs first.
        assertEquals("延长开放时间", row(list(advice), 1, R.id.text_artilcs_title));
    }

    @Test
    public void pointSetsShowTheirRepliesWhoseAddButtonIsNotReadyYet() throws Exception {
        // The point set has one reply, and its add button likewise only toasts.
        SimpleActivity comments = comments(screen("admin", R.id.menu_item_7, PointSetsFragment.class), SimpleActivity.TYPE_POINT_SETS_DETAILS, "回复（1）",
                SimpleActivity.TYPE_POINT_SETS_COMMENT);
        ListView rows = comments.findViewById(R.id.load_more_list);
        waitForRows(rows, 1);
        assertEquals("我来", row(rows, 0, R.id.text_comment_content));
        tapAddButton(comments.findViewById(R.id.fab));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignUpShowsTheFieldsItsAuthorFilledInAndTheAddButtonShowsBackTheText() throws Exception {
        SimpleActivity comments = comments(screen("admin", R.id.menu_item_8, ApplyOnlineFragment.class), SimpleActivity.TYPE_APPlY_ONLINE_DETAILS, "报名（1）",
                SimpleActivity.TYPE_APPlY_ONLINE_COMMENT);
        ListView rows = comments.findViewById(R.id.load_more_list);
        waitForRows(rows, 1);
        final View row = commentRow(rows, 0, "李秀兰");
        // The filled-in fields are added to the row after its text, so the poll waits for their
        // separator.
        idleUntil("the filled-in fields", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(row, R.id.text_comment_content).contains("：");
            }
        });
        // Each filled field follows the sign-up text on its own line as name, separator and value,
        // in field order. User 1's own entry does not appear in user 2's row.
        assertEquals("已报名\n姓名：李秀兰\n电话：13800000000\n", text(row, R.id.text_comment_content));
        answerTheDialog(comments, "我也报名");
        // Here the add dialog's text comes back as a toast.
        assertEquals("我也报名", ShadowToast.getTextOfLatestToast());
    }
}
