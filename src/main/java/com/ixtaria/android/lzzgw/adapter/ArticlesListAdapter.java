/*
 * Renders Article items as item_articls rows with a headline image, the title, and the add time
 * reformatted for display. The image comes from the server thumbnail when the article has a
 * relative thumbnail path, and otherwise from a fixed set of local icons chosen by row position.
 * hasHeadline is only stored and returned through its accessor pair.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;
import me.taldano.breeze.library.utils.BitmapUtils;
import me.taldano.breeze.library.utils.TimeUtils;

/**
 * 文章列表适配器
 */
public class ArticlesListAdapter extends BreezeAdapter<Article> {

    private boolean hasHeadline = false;

    /**
     * These are the local icons cycled through for articles that have no thumbnail.
     */
    private int[] resImgId = {R.drawable.new_icon_1, R.drawable.new_icon_2, R.drawable.new_icon_3, R.drawable.new_icon_4, R.drawable.new_icon_5, R.drawable.new_icon_6};

    public ArticlesListAdapter(Context context, List<Article> list) {
        super(context, list);
    }

    public boolean hasHeadline() {
        return hasHeadline;
    }

    public void setHasHeadline(boolean hasHeadline) {
        this.hasHeadline = hasHeadline;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = getInflater().inflate(R.layout.item_articls, parent, false);
        ImageView imgHeadline = ViewHolder.get(view, R.id.img_headline);
        TextView textTitle = ViewHolder.get(view, R.id.text_artilcs_title);
        TextView textSynopsis = ViewHolder.get(view, R.id.text_artilcs_synopsis);
        Article article = getList().get(position);
        // The image is made visible on every row, whichever branch supplies its picture.
        imgHeadline.setVisibility(View.VISIBLE);
        if (article.getRelativeThuPath() == null || article.getRelativeThuPath().isEmpty()) {
            // Icons repeat every six rows. For example, position 8 gives 8 % 6 = 2, which is
            // new_icon_3.
            imgHeadline.setImageResource(resImgId[position % resImgId.length]);
        }else {
            // The full URL is the server base from UrlConst followed by the article's relative
            // thumbnail path.
            BitmapUtils.getInstance().displayImage(UrlConst.getServerUrl() + article.getRelativeThuPath(), imgHeadline);
        }
        textTitle.setText(article.getTitle());
        // AddTime is expected in "yyyy/MM/dd HH:mm:ss" and is shown as "yyyy-MM-dd HH:mm", which
        // replaces slashes with dashes and drops the seconds.
        String addtime = TimeUtils.getInstance().reformatTime(article.getAddTime(), "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        textSynopsis.setText(addtime);
        return view;
    }

}
