/*
 * Feeds an endlessly scrolling image carousel from a list of Article items. Positions wrap onto
 * the list by modulo, so getItem, getItemId and getView all map any index to index % size. Each
 * getView loads the article's image from the server, makes it open SimpleActivity with that
 * article when tapped, and reports the article's title and an "n/total" mark to the optional
 * listeners. changeList swaps the contents in place inside the same list object passed to the
 * constructor.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.model.Article;

import java.util.List;

import me.taldano.breeze.library.utils.BitmapUtils;

public class CarouselImageAdapter extends BaseAdapter {

    /**
     * This is the same list instance the caller passed in, and changeList mutates it.
     */
    private List<Article> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Both listeners are optional and are checked for null before each use in getView.
     */
    private OnChangeCarouselTitleListener titleListener;
    private OnChangeCarouselMarkListener markListener;

    public CarouselImageAdapter(Context context, List<Article> list) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setChangeCarouselTitleListener(OnChangeCarouselTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setChangeCarouselMarkListener(OnChangeCarouselMarkListener markListener) {
        this.markListener = markListener;
    }

    @Override
    public int getCount() {
        // With two or more articles the count is effectively unbounded, so scrolling never reaches
        // an end. With zero or one article the real size is returned, so a single image does not
        // repeat.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public Object getItem(int i) {
        // For example, with 3 articles, index 7 maps to 7 % 3 = 1.
        return list.get(i%list.size());
    }

    @Override
    public long getItemId(int i) {
        return i%list.size();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // Wrapping the position by modulo lets any index up to Integer.MAX_VALUE resolve to a real
        // article.
        Article carousel = list.get(i%list.size());
        ViewHolder holder;
        // Recycled views keep their ViewHolder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_viewflow_image, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img_carousel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BitmapUtils.getInstance().displayImage(UrlConst.getServerUrl() + carousel.getRelativePath(), holder.image);
        // A new click listener is bound on every call, so a recycled image opens the article it
        // currently shows.
        holder.image.setOnClickListener(new CarouselImageOnClichListener(carousel));
        if(titleListener!=null){
            // This fires whenever a view is built, so the title reported is that of the view most
            // recently built.
            titleListener.setCarouselTitle(carousel.getTitle());
        }
        if(markListener!=null){
            // Numeric addition runs before concatenation here. For example, with 3 articles and i
            // = 7, this gives 7 % 3 + 1 = 2 and the mark "2/3".
            String mark = i%list.size()+1+"/"+list.size();
            markListener.setCarouselMark(mark);
        }
        return convertView;
    }

    private class ViewHolder {
        public ImageView image;
    }

    public void changeList(List<Article> newList){
        // Clearing and refilling keeps the same list reference, so the caller's list and this
        // adapter stay the same object.
        list.clear();
        list.addAll(newList);
    }

    /**
     * Each listener captures the article at bind time, so the tap opens that article rather than
     * one looked up by position later.
     */
    private class CarouselImageOnClichListener implements View.OnClickListener {

        private Article carousel;

        private CarouselImageOnClichListener(Article carousel) {
            this.carousel = carousel;
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // SimpleActivity receives the tapped article under "article" and TYPE_ARTICLE_DETAILS
            // under "type".
            bundle.putInt("type", SimpleActivity.TYPE_ARTICLE_DETAILS);
            bundle.putParcelable("article", carousel);
            Intent intent = new Intent(context, SimpleActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public List<Article> getList() {
        return list;
    }

    public interface OnChangeCarouselTitleListener {
        void setCarouselTitle(String title);
    }

    public interface OnChangeCarouselMarkListener{
        void setCarouselMark(String mark);
    }

}
