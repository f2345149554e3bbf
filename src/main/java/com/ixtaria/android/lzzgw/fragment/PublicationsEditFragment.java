/*
 * Lets the user write a new article or change an existing one, then sends it through
 * ArticleInteracter. The EDIT_TYPE argument picks the mode: with TYPE_EDIT, initView asks for the
 * full article, and setArticlesDetails later fills the form and keeps it in details. The submit
 * menu item calls submit(), which checks the form, builds an Article stamped with the current user
 * and time, and either inserts it or updates it. onResult shows the server message and closes the
 * activity on code 200.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.ArticleTypeSpinnerAdapter;
import com.ixtaria.android.lzzgw.interacter.ArticleInteracter;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.listener.OnArticleDetailsListener;
import com.ixtaria.android.lzzgw.model.Article;
import com.ixtaria.android.lzzgw.model.ArticleType;

import java.util.List;

import me.taldano.breeze.library.base.BreezeFragment;
import me.taldano.breeze.library.utils.TimeUtils;

//发布新文章
public class PublicationsEditFragment extends BreezeFragment implements OnArticleDetailsListener {

    /**
     * Argument key read in initView; its value is TYPE_NEW or TYPE_EDIT.
     */
    public static final String EDIT_TYPE = "editType";

    public static final int TYPE_NEW = 0;
    public static final int TYPE_EDIT = 1;

    private EditText editTitle;
    private EditText editTime;
    private EditText editKeyword;
    private EditText editContent;
    private Spinner spinnerType;

    /**
     * Mode taken from the arguments; it stays 0, which is TYPE_NEW, when no arguments are given.
     */
    private int type;
    /**
     * Article returned by getDetails. Its ID is copied into the update so the right record is
     * changed. It is null until the details arrive.
     */
    private Article details;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publications_edit, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls, so
        // the submit action would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_send, menu);
    }

    @Override
    protected void initView(View view) {
        //初始化控件
        editTitle = (EditText) getView(view, R.id.edit_title);
        editTime = (EditText) getView(view, R.id.edit_time);
        editKeyword = (EditText) getView(view, R.id.edit_keyword);
        editContent = (EditText) getView(view, R.id.edit_content);
        spinnerType = (Spinner) getView(view, R.id.spinner_type);

        // Types come from the local cache only, so the spinner shows whatever PublicationsFragment
        // last stored there.
        CacheInteracter cacheInteracter = new CacheInteracter(getContext().getApplicationContext());
        List<ArticleType> articleTypes = cacheInteracter.getAllArticleTypeCache();
        spinnerType.setAdapter(new ArticleTypeSpinnerAdapter(getContext(),articleTypes));

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(EDIT_TYPE);
            if (type == TYPE_EDIT) {
                // Only the ID of the passed article is used; the form is filled from the fetched
                // details through setArticlesDetails.
                Article article = bundle.getParcelable("article");
                ArticleInteracter interacter = new ArticleInteracter();
                interacter.getDetails(article.getID(),this);
            }
        }
    }

    /**
     * 菜单选中监听器
     *
     * @param item 当前选中菜单项
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                //点击提交
                submit();
                break;
        }
        // Items other than submit fall through to the base class, and so does submit after it
        // runs.
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String title = editTitle.getText().toString().trim();
        String keyWord = editKeyword.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        // The selected spinner type becomes the article's parent ID.
        String pId = ((ArticleType)spinnerType.getSelectedItem()).getID();

        if (!title.isEmpty() && !keyWord.isEmpty() && !content.isEmpty() && !pId.isEmpty() ) {
            Article article = new Article();
            article.setAuthorID(App.USER.getID());
            article.setGroupID(App.USER.getSSDZZID());
            article.setTitle(title);
            article.setKeyWord(keyWord);
            article.setContent(content);
            article.setParentID(pId);
            // The add time is always the current time in yyyy-MM-dd HH:mm:ss format, also when
            // editing; the editTime field is only shown and never read here.
            article.setAddTime(TimeUtils.getInstance().convertTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));

            ArticleInteracter interacter = new ArticleInteracter();
            if (type == TYPE_NEW) {
                interacter.insertArticle(article,this);
            } else if (type == TYPE_EDIT){
                // If submit is pressed before the details arrive, details is still null and the
                // update is sent without an ID.
                if (details != null) {
                    article.setID(details.getID());
                }
                interacter.updateArticle(article,this);
            }

        } else {
            onMessage("请填写完整");
        }
    }

    @Override
    public void setArticlesDetails(Article article) {
        details = article;

        editTitle.setText(article.getTitle());
        editTime.setText(article.getAddTime());
        editKeyword.setText(article.getKeyWord());
        editContent.setText(article.getContent());
        // The article's own type is selected, so that submit() keeps it.
        for (int i = 0; i < spinnerType.getCount(); i++) {
            // The loop has no break, so the last type whose ID matches is selected; with no match
            // the spinner keeps its current selection.
            if (((ArticleType) spinnerType.getItemAtPosition(i)).getID().equals(article.getParentID())) {
                spinnerType.setSelection(i);
            }
        }
    }

    @Override
    public void onResult(int code, String message) {
        onMessage(message);
        // Any other code leaves the form open so the user can try again.
        if (code == 200) {
            getActivity().finish();
        }
    }
}
