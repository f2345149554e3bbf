/*
 * Runs the main screen: a navigation drawer switches between content fragments, and a dialog picks
 * which organization the home page shows. initView builds the fragment list, attaches the home
 * fragment, loads organizations from cache or from OrganizationInteracter, and asks
 * UpdateInteracter for a new version; answers come back through setOrganizationListAdapter and
 * hasNewVersion. The field to holds the visible fragment, and each switch hides it and adds or
 * shows the next, so fragments keep their state. Screens other than home need App.USER, otherwise
 * the login activity opens. A confirmed organization sets the home fragment's group ID and
 * groupID, which search forwards.
 */
package com.ixtaria.android.lzzgw.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.OrganizationListAdapter;
import com.ixtaria.android.lzzgw.fragment.AdviceSuggestionsFragment;
import com.ixtaria.android.lzzgw.fragment.ApplyOnlineFragment;
import com.ixtaria.android.lzzgw.fragment.CreateCivilizedOrgansFragment;
import com.ixtaria.android.lzzgw.fragment.EBookFragment;
import com.ixtaria.android.lzzgw.fragment.HomeFragment;
import com.ixtaria.android.lzzgw.fragment.HomeFragment2;
import com.ixtaria.android.lzzgw.fragment.InteractionFragment;
import com.ixtaria.android.lzzgw.fragment.PartyExamActivitiesFragment;
import com.ixtaria.android.lzzgw.fragment.PartyOnlineFragment;
import com.ixtaria.android.lzzgw.fragment.PointSetsFragment;
import com.ixtaria.android.lzzgw.fragment.PublicationsFragment;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.UpdateInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationListListener;
import com.ixtaria.android.lzzgw.listener.OnUpdateListener;
import com.ixtaria.android.lzzgw.model.Organization;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.utils.PreferenceUtils;
import me.taldano.breeze.library.utils.TimeUtils;

import org.apache.commons.codec.digest.DigestUtils;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener
        ,View.OnClickListener,OnOrganizationListListener,OnUpdateListener{

    /**
     * Static handle to the live instance, readable from other classes; set after the views are
     * built and cleared on destroy.
     */
    public static MainActivity mainActivity;
    /**
     * Index order matches drawer items 0 to 9; index 0 is the home fragment, whose class depends
     * on the style_home preference.
     */
    private List<Fragment> fragmentList=new ArrayList<Fragment>();
    private DrawerLayout mDrawer;
    private ImageView mImageHead;
    private TextView mTextUserName,mTextOrganizationName;
    private LinearLayout layoutOrg;
    private Toolbar mToolbar;
    private TabLayout mTab;
    /**
     * Fragment currently shown; the next drawer switch hides it before showing the new one.
     */
    private Fragment to;
    /**
     * Organization ID handed to SearchActivity; stays "1" until the organization dialog confirms
     * an organization that has a page.
     */
    private String groupID="1";
    private long exitTime=0;//按下返回键的时间
    private MenuItem menuItemSearch;
    /**
     * Flat list of every organization from cache or server; the dialogs filter it by parent ID.
     */
    private List<Organization> allOrganizations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.activity_main);
        // Assigned only after initView, so a reader of the static handle never sees this instance
        // before its views exist.
        mainActivity=this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handle only if it still points here, so destroying an older instance after a
        // newer one was created does not wipe the newer reference.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);

        mToolbar=(Toolbar)getView(R.id.toolbar);
        NavigationView navigationView=(NavigationView)getView(R.id.nav_view);
        mDrawer=(DrawerLayout)getView(R.id.drawer_layout);
        mTab=(TabLayout)getView(R.id.tab);
        // The header is inflated in code, so its views are looked up inside headView rather than
        // in the activity layout.
        View headView=navigationView.inflateHeaderView(R.layout.view_nav_header_main);
        mImageHead=(ImageView)getView(headView,R.id.imageView);
        mTextUserName=(TextView)getView(headView,R.id.text_username);
        mTextOrganizationName=(TextView) getView(headView,R.id.text_organization_name);
        getView(headView,R.id.layout_user).setOnClickListener(this);
        layoutOrg=(LinearLayout)getView(headView,R.id.layout_organization);
        layoutOrg.setOnClickListener(this);


        setSupportActionBar(mToolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawer.setDrawerListener(toggle);
        // syncState draws the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Marks the home item checked to match the home fragment attached below.
        navigationView.setCheckedItem(R.id.menu_item_0);

        PreferenceUtils preferenceUtils=new PreferenceUtils(this);
        // 0 or an unset preference selects HomeFragment2, any other value HomeFragment; the
        // organization dialog re-reads this key to cast index 0, so both reads must see the same
        // value.
        if(preferenceUtils.getIntPreference("style_home",0)==0) {
            fragmentList.add(new HomeFragment2());
        }else{
            fragmentList.add(new HomeFragment());
        }
        fragmentList.add(new PartyExamActivitiesFragment());
        fragmentList.add(new CreateCivilizedOrgansFragment());
        fragmentList.add(new PartyOnlineFragment());
        fragmentList.add(new EBookFragment());
        fragmentList.add(new InteractionFragment());
        fragmentList.add(new AdviceSuggestionsFragment());
        fragmentList.add(new PointSetsFragment());
        fragmentList.add(new ApplyOnlineFragment());
        fragmentList.add(new PublicationsFragment());

        // Only the home fragment is attached at start; the others are added on their first
        // selection in onNavigationItemSelected.
        to=fragmentList.get(0);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,to).commit();


        CacheInteracter cacheInteracter=new CacheInteracter(getApplicationContext());
        OrganizationInteracter organizationInteracter=new OrganizationInteracter();
        PreferenceUtils mPreferenceUtils=new PreferenceUtils(getApplicationContext());

        //设置组织列表
        allOrganizations=cacheInteracter.getOrganizationListCache();
        // An empty or missing cache triggers a fetch that answers through
        // setOrganizationListAdapter; the refresh time is stamped now, so the age check below sees
        // a gap near zero and does not fetch a second time.
        if(allOrganizations==null||allOrganizations.isEmpty()){
            organizationInteracter.getList(MainActivity.this);
            mPreferenceUtils.setLongPreference("last_time_refresh_org_list",System.currentTimeMillis());
        }else{
            // A cached list is shown at once and saved back to the cache, with no fetch here.
            setOrganizationListAdapter(allOrganizations);
        }
        //超过3天重新获取组织列表
        long lastTime=mPreferenceUtils.getLongPreference("last_time_refresh_org_list",System.currentTimeMillis());
        // Without a stored time the default is the current time, so the gap is near zero and
        // nothing is fetched; only a stored stamp whose gap exceeds 3 refetches and restamps.
        double day=TimeUtils.getInstance().getDayTwoTime(lastTime,System.currentTimeMillis());
        if(day>3){
            organizationInteracter.getList(MainActivity.this);
            mPreferenceUtils.setLongPreference("last_time_refresh_org_list",System.currentTimeMillis());
        }

        //检查更新
        UpdateInteracter updateInteracter=new UpdateInteracter();
        // This activity is both the context and the listener, so the result arrives in
        // hasNewVersion.
        updateInteracter.getVersionInfo(this,MainActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a login finished in another activity shows the user's name on
        // return.
        if(App.USER!=null){
            mTextUserName.setText(App.USER.getXM());
        }else{
            mTextUserName.setText("登录");
        }

    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept so changerFragment can show the search action only on the home page;
        // changerFragment needs this to have run first.
        menuItemSearch=menu.findItem(R.id.action_search);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Bundle bundle=new Bundle();
        int id = item.getItemId();

        switch (id){
            case R.id.action_settings:
                bundle.putInt("type", SimpleActivity.TYPE_SETTING);
                openActivity(SimpleActivity.class,bundle,false);
                break;
            case R.id.action_search:
                // Passes groupID, which is "1" until the organization dialog confirms another
                // organization.
                bundle.putString("groupID",groupID);
                openActivity(SearchActivity.class,bundle,false);
                break;
            case R.id.action_feedback:
                bundle.putInt("type", SimpleActivity.TYPE_FEEDBACK);
                openActivity(SimpleActivity.class,bundle,false);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void exitApp(){
        // Two back presses within 2000 ms finish the activity: a press at 10000 ms shows the hint
        // and stores that time, a press at 11500 ms is 1500 ms later and finishes, while one at
        // 12500 ms would show the hint again. Because exitTime starts at 0, the first press always
        // shows the hint.
        if(System.currentTimeMillis() - exitTime> 2000){
            onMessage(getResources().getString(R.string.hint_exit_app));
            exitTime = System.currentTimeMillis();
        }else{
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back and menu keys so they are not handled again; other keys
        // return false and pass on.
        boolean result = true;  //拦截
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(mDrawer.isDrawerOpen(GravityCompat.START)){
                    mDrawer.closeDrawer(GravityCompat.START);
                }else{
                    exitApp();
                }
                break;
            // The hardware menu key toggles the drawer open or closed.
            case KeyEvent.KEYCODE_MENU:
                if(mDrawer.isDrawerOpen(GravityCompat.START)){
                    mDrawer.closeDrawer(GravityCompat.START);
                }else{
                    mDrawer.openDrawer(GravityCompat.START);
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Stays null for an unknown item or when changerFragment refuses because nobody is signed
        // in.
        Fragment fragment=null;

        switch (item.getItemId()){
            case R.id.menu_item_0:
                fragment=changerFragment(0,getString(R.string.app_name));
                break;
            case R.id.menu_item_1:
                fragment=changerFragment(1,getString(R.string.menu_item_name_1));
                break;
            case R.id.menu_item_2:
                fragment=changerFragment(2,getString(R.string.menu_item_name_2));
                break;
            case R.id.menu_item_3:
                fragment=changerFragment(3,getString(R.string.menu_item_name_3));
                break;
            case R.id.menu_item_4:
                // The e-book entry opens outside the app instead of showing the EBookFragment at
                // index 4, and returning false leaves the item unchecked.
                openBookByBrowser();
                return false;
            case R.id.menu_item_5:
                fragment=changerFragment(5,getString(R.string.menu_item_name_5));
                break;
            case R.id.menu_item_6:
                fragment=changerFragment(6,getString(R.string.menu_item_name_6));
                break;
            case R.id.menu_item_7:
                fragment=changerFragment(7,getString(R.string.menu_item_name_7));
                break;
            case R.id.menu_item_8:
                fragment=changerFragment(8,getString(R.string.menu_item_name_8));
                break;
            case R.id.menu_item_9:
                fragment=changerFragment(9,getString(R.string.menu_item_name_9));
                break;
        }

        // Hiding instead of replacing keeps each visited fragment attached with its state; a
        // fragment is added on its first visit and only shown afterwards.
        if(fragment!=null){
            Fragment from=to;
            to=fragment;
            if(!to.isAdded()){
                transaction.hide(from).add(R.id.layout_content,to).commit();
            }else{
                transaction.hide(from).show(to).commit();
            }
            mDrawer.closeDrawer(GravityCompat.START);
            return true;
        }

        // False leaves the drawer open and the item unchecked when no fragment was chosen.
        return false;
    }

    private void openBookByBrowser(){

        if(App.USER!=null){

            // The sign key is the lowercase MD5 hex digest of the login name joined with a fixed
            // suffix; the account name and the digest both go into the query string.
            String key=App.USER.getDLMC()+"YOUR_SIGN_SALT";
            String md5=DigestUtils.md5Hex(key);
            String url="http://ebook.example/content/auth.aspx?sitetype=wap&account="+App.USER.getDLMC()+"&Signkey="+md5;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            // ACTION_VIEW with a web URI lets the system choose an app that can open the link.
            intent.setData(uri);
            startActivity(intent);

        }else{
            onMessage("请先登录");
            openActivity(LoginActivity.class);
        }

    }

    private Fragment changerFragment(int position,String title){

        // Search and the organization header are hidden by default and shown again only while the
        // home page stays visible, that is when home is chosen or when the switch is refused for
        // lack of a login.
        menuItemSearch.setVisible(false);
        layoutOrg.setVisibility(View.INVISIBLE);

        if(position==0){
            Fragment fragment=fragmentList.get(0);
            mToolbar.setTitle(title);
            menuItemSearch.setVisible(true);
            layoutOrg.setVisibility(View.VISIBLE);
            return fragment;
        }else {
            // Every item other than home needs a signed-in user; without one this returns null and
            // opens the login activity instead.
            if(App.USER!=null){
                Fragment fragment=fragmentList.get(position);
                mToolbar.setTitle(title);
                return fragment;
            }else{
                //没有登陆
                onMessage("请先登录");
                menuItemSearch.setVisible(true);
                layoutOrg.setVisibility(View.VISIBLE);
                openActivity(LoginActivity.class);
                return null;
            }
        }

    }

    /**
     *
     * 函数功能描述:连接tabs 和 viewpager
     *  @param pager viewpager
     */
    public void setTabWithViewPager(ViewPager pager){
        // A null pager clears and hides the tabs, for fragments that have no pages.
        if(pager!=null){
            mTab.setupWithViewPager(pager);
            mTab.setVisibility(View.VISIBLE);
        }else{
            mTab.removeAllTabs();
            mTab.setVisibility(View.GONE);
        }
    }

    /**
     *
     * 函数功能描述: 获得TabsLayout
     */
    public TabLayout getTab (){
        return mTab;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle=null;
        switch (v.getId()){
            case R.id.layout_user:
                // Signed-in users go to the user center, everyone else to the login screen.
                if(App.USER!=null){
                   bundle=new Bundle();
                    bundle.putInt("type", SimpleActivity.TYPE_USER_CENTER);
                    openActivity(SimpleActivity.class,bundle,false);
                }else{
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.layout_organization:
                //选择组织
                if(allOrganizations!=null&&!allOrganizations.isEmpty()){

                    String SJZZID,ID;
                    List<Organization> organizations=new ArrayList<Organization>();
                    for(Organization organization:allOrganizations){
                        SJZZID=organization.getSJZZID();
                        ID=organization.getID();
                        if(SJZZID!=null){
                            if(SJZZID.equals("1")||ID.equals("1")){
                                organizations.add(organization);
                            }
                        }

                    }

                   showChooseOrganizetionDialog(organizations);
                }

                break;
        }

    }


    @Override
    public void setOrganizationListAdapter(List<Organization> organizationList) {
        allOrganizations=organizationList;
        mTextOrganizationName.setText(organizationList.get(0).getZZMC());
        CacheInteracter cacheInteracter=new CacheInteracter(MainActivity.this);
        cacheInteracter.setOrganizationListCache(organizationList);
    }

    public void showChooseOrganizetionDialog(final List<Organization> organizations){
        // Records each tap in order and is seeded with 0 to match the preselected first row; the
        // last entry is the current choice, so with no tap the first organization is used.
        final List<Integer> selectGroupList=new ArrayList<Integer>();
        selectGroupList.add(0);

        AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("选择要查看的党组织");
        builder.setSingleChoiceItems(new OrganizationListAdapter(MainActivity.this,organizations), 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectGroupList.add(which);
            }
        });
        builder.setPositiveButton("选中", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int selected=selectGroupList.get(selectGroupList.size()-1);
                // Only an organization whose SFQYZD is exactly "True" has a page; any other value
                // shows a message and reopens the same dialog.
                String hasContentPage=organizations.get(selected).getSFQYZD();

                if(hasContentPage!=null&&hasContentPage.equals("True")){

                    // Index 0 is cast by re-reading style_home, so the cast matches the class
                    // chosen in initView.
                    int styleHome=new PreferenceUtils(getApplicationContext()).getIntPreference("style_home", 0);

                    if(styleHome==0) {
                        HomeFragment2 home = (HomeFragment2) fragmentList.get(0);
                        home.setGroupID(organizations.get(selected).getID());
                    }else
                    {
                        HomeFragment home = (HomeFragment) fragmentList.get(0);
                        home.setGroupID(organizations.get(selected).getID());
                    }

                    // Stored so the search action uses the same organization as the home page.
                    groupID=organizations.get(selected).getID();
                    mTextOrganizationName.setText(organizations.get(selected).getZZMC());
                }else{
                    onMessage("抱歉，您选中的没有页面");
                    showChooseOrganizetionDialog(organizations);
                }
            }
        });
        builder.setNeutralButton("查看下级组织", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int selected=selectGroupList.get(selectGroupList.size()-1);
                // This local shadows the field, so browsing sub-organizations does not change the
                // search organization; children are looked up in the full list, one level per
                // dialog, and with none found the same list is shown again.
                String groupID=organizations.get(selected).getID();
                List<Organization> nextOrg=new ArrayList<Organization>();
                for(Organization organization:allOrganizations){
                    if(organization.getSJZZID()!=null&&organization.getSJZZID().equals(groupID)){
                        nextOrg.add(organization);
                    }
                }

                if(!nextOrg.isEmpty()){
                    showChooseOrganizetionDialog(nextOrg);
                }else{
                    onMessage("抱歉，没有下级组织");
                    showChooseOrganizetionDialog(organizations);
                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog=builder.create();
        dialog.show();

    }

    /**
     * Builds a tree from the flat list: entries with parent ID "0" become roots, and each entry
     * gets as children every entry whose parent ID equals its ID, found by comparing all pairs.
     * Children are appended to any existing list, so running it again on the same objects adds
     * each child a second time. Example: (ID 1, parent 0) and (ID 5, parent 1) return [1], with 5
     * as the only child of 1.
     */
    public List<Organization> createOrganizetionTree(List<Organization> organizations){

        List<Organization> rootTrees=new ArrayList<Organization>();

        for(Organization organization:organizations){

            if(organization.getSJZZID().equals("0")){
                rootTrees.add(organization);
            }

            for(Organization organization1:organizations){
                if(organization1.getSJZZID().equals(organization.getID())){
                    if(organization.getChildren()==null){
                        List<Organization> childrens=new ArrayList<Organization>();
                        childrens.add(organization1);
                        organization.setChildren(childrens);
                    }else{
                        organization.getChildren().add(organization1);
                    }
                }
            }

        }

        return rootTrees;

    }



    @Override
    public void hasNewVersion(final String url) {
        // Called back by UpdateInteracter; a null or empty URL means there is no update, and then
        // only the progress indicator is hidden.
        hideProgress();
        if(url!=null&&!url.isEmpty()){
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("有新版本，是否下载？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    // Confirming hands the download URL to ACTION_VIEW.
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.create().show();
        }



    }
}
