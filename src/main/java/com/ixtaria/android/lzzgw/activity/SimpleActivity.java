/*
 * Hosts a single fragment chosen by the integer stored under TYPE in the launch extras, so many
 * screens share one activity. initView reads that value, titles the toolbar for it, makes the
 * toolbar the action bar and puts a new fragment into the content container. The whole extras
 * bundle becomes the fragment's arguments. Whatever payload the caller adds next to TYPE, such as
 * the article SearchActivity sends, therefore reaches the fragment. The up button finishes the
 * activity.
 */
package com.ixtaria.android.lzzgw.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.fragment.AboutFragment;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsCommentFragment;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsEditFragment;
import com.ixtaria.android.lzzgw.fragment.ApplyOnlineCommentFragment;
import com.ixtaria.android.lzzgw.fragment.ApplyOnlineDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.ArticleDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.ArticleListFragment;
import com.ixtaria.android.lzzgw.fragment.CreateCivilizedOrgansDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.FeedbackFragment;
import com.ixtaria.android.lzzgw.fragment.InteractionCommentFragment;
import com.ixtaria.android.lzzgw.fragment.InteractionDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.InteractionEditFragment;
import com.ixtaria.android.lzzgw.fragment.LoginFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationAdviceSuggestionsCommentFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationAdviceSuggestionsDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationAdviceSuggestionsEditFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationLifeDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.OrganizationLifeEditFragment;
import com.ixtaria.android.lzzgw.fragment.PartyExamActivitiesDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.PointSetsCommentFragment;
import com.ixtaria.android.lzzgw.fragment.PointSetsDetailsFragment;
import com.ixtaria.android.lzzgw.fragment.PublicationsEditFragment;
import com.ixtaria.android.lzzgw.fragment.SettingFragment;
import com.ixtaria.android.lzzgw.fragment.TestFragment;
import com.ixtaria.android.lzzgw.fragment.UserCenterFragment;
import com.ixtaria.android.lzzgw.fragment.UserInfoFragment;

/**
 * Fragment加载器
 */
public class SimpleActivity extends BaseActivity {

    /**
     * Extras key holding one of the TYPE_ values below; callers store an int under it.
     */
    public static final String TYPE = "type";

    /**
     * Opens TestFragment, titled from R.string.test.
     */
    public static final int TYPE_TEST = 1; // 测试
    /**
     * Opens AboutFragment and hides the toolbar.
     */
    public static final int TYPE_ABOUT = 2; // 关于
    /**
     * Values 3, 4 and 5 open SettingFragment, FeedbackFragment and LoginFragment, each titled from
     * a string resource.
     */
    public static final int TYPE_SETTING = 3; // 设置
    public static final int TYPE_FEEDBACK = 4; // 意见反馈
    public static final int TYPE_LOGIN = 5; // 登录

    /**
     * Value 6 opens UserCenterFragment and 7 opens UserInfoFragment. Both titles are literal
     * strings, not resources.
     */
    public static final int TYPE_USER_CENTER = 6; // 个人中心
    public static final int TYPE_USER_INFO = 7; // 个人信息

    /**
     * Opens OrganizationFragment.
     */
    public static final int TYPE_ORGANIZATION = 8; // 党组织

    /**
     * Opens ArticleDetailsFragment. SearchActivity launches this value with the chosen article
     * under "article".
     */
    public static final int TYPE_ARTICLE_DETAILS = 9; // 文章详情

    /**
     * Opens PublicationsEditFragment.
     */
    public static final int TYPE_ARTICLE_EDIT = 10; // 文章编辑

    /**
     * Opens PartyExamActivitiesDetailsFragment, with the same title text as
     * TYPE_ORG_ACTIVITIES_DETAILS.
     */
    public static final int TYPE_PARTY_ACTIVITIES_DETAILS = 11; // 党员活动详情

    /**
     * Opens OrganizationLifeDetailsFragment.
     */
    public static final int TYPE_ORG_ACTIVITIES_DETAILS = 12; // 组织生活详情

    /**
     * Values 13 and 14 open AdviceSuggestionsDetailsFragment and
     * OrganizationAdviceSuggestionsDetailsFragment under one shared title.
     */
    public static final int TYPE_ADVICESUGGGESTIONS_DETAILS = 13; // 我给组织建言
    public static final int TYPE_ORG_ADVICESUGGGESTIONS_DETAILS = 14; // 给其他组织的建言

    /**
     * Values 15, 16 and 17 open InteractionDetailsFragment, ApplyOnlineDetailsFragment and
     * PointSetsDetailsFragment.
     */
    public static final int TYPE_INTERACTION_DETAILS = 15; // 互动咨询

    public static final int TYPE_APPlY_ONLINE_DETAILS = 16; // 在线报名

    public static final int TYPE_POINT_SETS_DETAILS = 17; // 点将台

    /**
     * Values 18, 19, 20, 22 and 23 open the matching comment fragment under the title of their
     * details screen. Value 21 has no case in initView.
     */
    public static final int TYPE_APPlY_ONLINE_COMMENT = 18; // 在线报名评论
    public static final int TYPE_ADVICESUGGGESTIONS_COMMENT = 19; // 我给组织提交建言评论
    public static final int TYPE_ORG_ADVICESUGGGESTIONS_COMMENT = 20; // 给其他组织提交建言评论

    public static final int TYPE_PARTY_ACTIVITIES_COMMENT = 21; // 党员活动评论

    public static final int TYPE_INTERACTION_COMMENT = 22; // 互动咨询评论

    public static final int TYPE_POINT_SETS_COMMENT = 23; // 点将台评论

    /**
     * Opens CreateCivilizedOrgansDetailsFragment.
     */
    public static final int TYPE_CREATE_CIVILIZED_ORGANS_DETAILS = 24; // 创建文明机关


    /**
     * The only type whose title comes from the caller, read from the "title" extra.
     */
    public static final int TYPE_ARTICLE_LIST = 25; // 新闻列表

    /**
     * Values 26 to 29 open OrganizationLifeEditFragment,
     * OrganizationAdviceSuggestionsEditFragment, AdviceSuggestionsEditFragment and
     * InteractionEditFragment, in that order.
     */
    public static final int TYPE_EDIT_ORG_LIFE = 26; // 编辑组织生活

    public static final int TYPE_EDIT_ORG_ADVICESUGGGESTIONS = 27; // 编辑给其他组织的建言
    public static final int TYPE_EDIT_ADVICESUGGGESTIONS = 28; // 编辑我给组织提交建言

    public static final int TYPE_EDIT_INTERACTION = 29; // 编辑互动咨询

    /**
     * No case in initView handles this value, so launching with it shows the toolbar without a
     * fragment.
     */
    public static final int TYPE_EDIT_INTERACTION_COMMENT = 30; // 编辑互动咨询评论





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs on every creation, whether or not there is saved state. After recreation a
        // new fragment replaces whatever the fragment manager restored.
        initView(R.layout.activity_simple);
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);
        Bundle bundle = getExtras();
        // Without extras nothing is set up, not even the action bar.
        if(bundle != null){
            Fragment fragment = null;
            // The toolbar is fetched before the switch because the cases title it. It becomes the
            // action bar afterwards, even when TYPE_ABOUT has hidden it.
            Toolbar toolbar = (Toolbar)getView(R.id.toolbar);
            // getInt returns 0 when the key is absent. 0, or any value without a case, leaves
            // fragment null and skips the transaction below.
            switch (bundle.getInt(TYPE)){
                case TYPE_TEST:
                    toolbar.setTitle(getString(R.string.test));
                    fragment = new TestFragment();
                    break;
                case TYPE_ABOUT:
                    toolbar.setTitle(getString(R.string.about));
                    toolbar.setVisibility(View.GONE);
                    fragment = new AboutFragment();
                    break;
                case TYPE_SETTING:
                    toolbar.setTitle(getString(R.string.action_settings));
                    fragment = new SettingFragment();
                    break;
                case TYPE_FEEDBACK:
                    toolbar.setTitle(getString(R.string.feedback));
                    fragment = new FeedbackFragment();
                    break;
                case TYPE_LOGIN:
                    toolbar.setTitle(getString(R.string.login));
                    fragment = new LoginFragment();
                    break;
                case TYPE_USER_CENTER:
                    toolbar.setTitle("个人中心");
                    fragment = new UserCenterFragment();
                    break;
                case TYPE_USER_INFO:
                    toolbar.setTitle("用户信息");
                    fragment = new UserInfoFragment();
                    break;
                case TYPE_ORGANIZATION:
                    toolbar.setTitle("党组织");
                    fragment = new OrganizationFragment();
                    break;
                case TYPE_ARTICLE_DETAILS:
                    toolbar.setTitle(getString(R.string.article_details));
                    fragment = new ArticleDetailsFragment();
                    break;
                case TYPE_ARTICLE_EDIT:
                    toolbar.setTitle("文章编辑");
                    fragment = new PublicationsEditFragment();
                    break;
                case TYPE_PARTY_ACTIVITIES_DETAILS:
                    toolbar.setTitle("活动详情");
                    fragment = new PartyExamActivitiesDetailsFragment();
                    break;
                case TYPE_ORG_ACTIVITIES_DETAILS:
                    toolbar.setTitle("活动详情");
                    fragment = new OrganizationLifeDetailsFragment();
                    break;
                case TYPE_ADVICESUGGGESTIONS_DETAILS:
                    toolbar.setTitle("建言献策");
                    fragment = new AdviceSuggestionsDetailsFragment();
                    break;
                case TYPE_ORG_ADVICESUGGGESTIONS_DETAILS:
                    toolbar.setTitle("建言献策");
                    fragment = new OrganizationAdviceSuggestionsDetailsFragment();
                    break;
                case TYPE_APPlY_ONLINE_DETAILS:
                    toolbar.setTitle("在线报名");
                    fragment = new ApplyOnlineDetailsFragment();
                    break;
                case TYPE_INTERACTION_DETAILS:
                    toolbar.setTitle("互动咨询");
                    fragment = new InteractionDetailsFragment();
                    break;
                case TYPE_POINT_SETS_DETAILS:
                    toolbar.setTitle("点将台");
                    fragment = new PointSetsDetailsFragment();
                    break;
                case TYPE_APPlY_ONLINE_COMMENT:
                    toolbar.setTitle("在线报名");
                    fragment = new ApplyOnlineCommentFragment();
                    break;

                case TYPE_ADVICESUGGGESTIONS_COMMENT:
                    toolbar.setTitle("建言献策");
                    fragment = new AdviceSuggestionsCommentFragment();
                    break;
                case TYPE_ORG_ADVICESUGGGESTIONS_COMMENT:
                    toolbar.setTitle("建言献策");
                    fragment = new OrganizationAdviceSuggestionsCommentFragment();
                    break;
                case TYPE_INTERACTION_COMMENT:
                    toolbar.setTitle("互动咨询");
                    fragment = new InteractionCommentFragment();
                    break;
                case TYPE_POINT_SETS_COMMENT:
                    toolbar.setTitle("点将台");
                    fragment = new PointSetsCommentFragment();
                    break;
                case TYPE_CREATE_CIVILIZED_ORGANS_DETAILS:
                    toolbar.setTitle("文明机关创建");
                    fragment = new CreateCivilizedOrgansDetailsFragment();
                    break;
                case TYPE_ARTICLE_LIST:
                    // getString yields null when the caller put no "title" extra.
                    toolbar.setTitle(bundle.getString("title"));
                    fragment = new ArticleListFragment();
                    break;
                case TYPE_EDIT_ORG_LIFE:
                    toolbar.setTitle("在线党组织生活");
                    fragment = new OrganizationLifeEditFragment();
                    break;

                case TYPE_EDIT_ORG_ADVICESUGGGESTIONS:
                    toolbar.setTitle("建言献策");
                    fragment = new OrganizationAdviceSuggestionsEditFragment();
                    break;
                case TYPE_EDIT_ADVICESUGGGESTIONS:
                    // The order of these two statements does not matter, since the fragment is
                    // only attached after the switch.
                    fragment = new AdviceSuggestionsEditFragment();
                    toolbar.setTitle("建言献策");
                    break;

                case TYPE_EDIT_INTERACTION:
                    toolbar.setTitle("互动咨询");
                    fragment = new InteractionEditFragment();
                    break;

            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The up arrow enabled here is handled in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if(fragment != null){
                // Arguments are set before the transaction, while the fragment is not yet
                // attached; the fragment reads its payload from them.
                fragment.setArguments(bundle);
                // commit is asynchronous, so the fragment is attached after initView returns.
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing returns to whichever activity launched this one, rather than to a
                // fixed parent.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
