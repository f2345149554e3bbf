/*
 * A ListView that listens to its own scrolling and calls onLoadMore when its last row comes into
 * view. The loading flag allows one call until the caller calls loadComplete, and
 * setCanLoad(false) stops further calls, for example once no more pages remain.
 */
package me.taldano.breeze.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its OnLoadMoreListener for more when it is scrolled to its last row, once
 * at a time (until loadComplete) and only while it can load.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private OnLoadMoreListener onLoadMoreListener;
	private boolean loading;
	private boolean canLoad = true;

	public LoadMoreListView(Context context) {
		this(context, null);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// It registers itself, so another setOnScrollListener would replace this one and stop the
		// loading.
		setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		this.onLoadMoreListener = onLoadMoreListener;
	}

	public boolean isLoading() {
		return loading;
	}

	public void loadComplete() {
		loading = false;
	}

	public void setCanLoad(boolean canLoad) {
		this.canLoad = canLoad;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: with 11 rows, first visible 5 and 6 visible, 5 + 6 reaches 11 and a load
		// starts. An empty list never starts one.
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& canLoad && !loading && onLoadMoreListener != null) {
			loading = true;
			onLoadMoreListener.onLoadMore();
		}
	}
}
