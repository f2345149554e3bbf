/*
 * Shows the comments for one interaction as a paged list and lets the user post a new one. The
 * interaction comes from the fragment arguments. The first load and pull-to-refresh set page to 1.
 * Load-more advances page while it is below count. Both paths go through getListData to
 * InteractionInteracter, which answers through setPage, setPageCount and
 * setInteractionCommentListAdapter. Page 1 replaces the adapter's rows and later pages append to
 * them. The floating button opens a dialog whose text is sent as a comment, and a successful
 * submit reloads from page 1.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.InteractionCommentListAdapter;
import com.ixtaria.android.lzzgw.interacter.InteractionInteracter;
import com.ixtaria.android.lzzgw.listener.OnCommentSubmitListener;
import com.ixtaria.android.lzzgw.listener.OnInteractionCommentListListener;
import com.ixtaria.android.lzzgw.model.Interaction;
import com.ixtaria.android.lzzgw.model.InteractionComment;

import java.util.List;

import me.taldano.breeze.library.utils.LogUtils;
import me.taldano.breeze.library.utils.TimeUtils;
import me.taldano.breeze.library.widget.LoadMoreListView;

/**
 * 相关活动评论页面
 *
 */
public class InteractionCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
		LoadMoreListView.OnLoadMoreListener, OnInteractionCommentListListener, View.OnClickListener, OnCommentSubmitListener {

	private SwipeRefreshLayout swipeRefreshLayout;
	private LoadMoreListView listInteractionComment;

	private InteractionInteracter interacter;
	private InteractionCommentListAdapter listAdapter;
    private Interaction interaction;

	private FloatingActionButton fab;

	/**
	 * Next page to request, starting at 1. onRefresh resets it and onLoadMore advances it.
	 */
	private int page = 1;   //页码
	private int pageSize = 20;	//每页显示条数
	/**
	 * Total page count as reported through setPageCount. It starts at Integer.MAX_VALUE, so
	 * load-more is allowed until the first report arrives.
	 */
	private int count = Integer.MAX_VALUE; //总页数

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_listview, container, false);
		initView(view);
		return view;
	}

	@Override
	protected void initView(View view) {
		swipeRefreshLayout = getView(view, R.id.swipe_refresh_layout);
		listInteractionComment = getView(view, R.id.load_more_list);
		fab = getView(view,R.id.fab);
		fab.setVisibility(View.VISIBLE);
		fab.setOnClickListener(this);
		swipeRefreshLayout.setColorSchemeColors(Color.RED);
		swipeRefreshLayout.setOnRefreshListener(this);
		listInteractionComment.setOnLoadMoreListener(this);

		interacter = new InteractionInteracter();

		// The interaction must be passed under the key "interaction". If it is missing, nothing is
		// ever requested, because both this check and getListData test for null.
		interaction = getArguments().getParcelable("interaction");

		if (interaction != null) {
			onRefresh();
		}
	}

	/**
	 * Ends whichever busy indicator is active. The message, result and list callbacks all call it,
	 * so neither the refresh spinner nor the list footer stays showing after an answer.
	 */
	public void stopRefeshOrLoad() {
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		if (listInteractionComment.isLoading()) {
			listInteractionComment.loadComplete();
		}
	}

	@Override
	public void onRefresh() {
		page = 1;
		getListData();
	}

	@Override
	public void onLoadMore() {
		// Example: with count 3, load-more from page 2 requests page 3. From page 3 it shows a
		// message and switches loading off instead.
		if (page < count) {
			LogUtils.error("breeze","page:"+page+",count:"+count);
			page++;
			getListData();
		} else {
			onMessage("没有更多数据了。");
			listInteractionComment.setCanLoad(false);
		}
	}

	private void getListData() {
		if (interaction != null) {
			interacter.getCommentByID(interaction.getID(), page, pageSize, this);
		}
	}

	@Override
	public void onMessage(String msg) {
		stopRefeshOrLoad();
		super.onMessage(msg);
	}

	@Override
	public void onResult(int code, String msg) {
		stopRefeshOrLoad();
		super.onResult(code, msg);
	}

	@Override
	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public void setPageCount(int count) {
		this.count = count;

		// Loading stays on only while the current page is not the last. For example, page 2 of
		// count 2 turns it off.
		if (page == count) {
			listInteractionComment.setCanLoad(false);
		} else {
			listInteractionComment.setCanLoad(true);
		}
	}

	@Override
	public void setInteractionCommentListAdapter(List<InteractionComment> list) {
		stopRefeshOrLoad();
		// A null or empty answer changes nothing on screen, so the rows already shown stay
		// visible.
		if (list != null && list.size() > 0) {
			// Page 1 replaces the rows and scrolls back to the top, while later pages append to
			// the existing rows.
			if (page == 1) {
				if (listAdapter == null) {
					listAdapter = new InteractionCommentListAdapter(getActivity(), list);
					listInteractionComment.setAdapter(listAdapter);
				} else {
					// Reattaches the adapter if the list view has none or shows it empty, before
					// the new rows are swapped in.
					if (listInteractionComment.getAdapter() == null || listInteractionComment.getAdapter().isEmpty()) {
						listInteractionComment.setAdapter(listAdapter);
					}
					listAdapter.setList(list);
					listAdapter.notifyDataSetChanged();
					listInteractionComment.setSelection(0);
				}
				// A first page shorter than pageSize, for example 12 of 20, means there is nothing
				// more to fetch.
				if (list.size() < pageSize) {
					listInteractionComment.setCanLoad(false);
				}
			} else if (page > 1) {
				if (listInteractionComment.getAdapter() == null || listInteractionComment.getAdapter().isEmpty()) {
					listInteractionComment.setAdapter(listAdapter);
				}
				listAdapter.addList(list);
				listAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fab:
				editComment();
				break;
			default:
				break;
		}
	}

	private void editComment() {
		final EditText editComment = new EditText(getActivity());
		editComment.setSingleLine(false);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("请输入内容");
		// Adds 20 of spacing on the left and right of the text field inside the dialog.
		builder.setView(editComment, 20, 0, 20, 0);
		builder.setPositiveButton("提交", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String msg = editComment.getText().toString().trim();

				// The text is trimmed first, so input made only of whitespace counts as empty and
				// is not sent.
				if (msg == null || msg.isEmpty()) {
					onMessage("没有填写内容");
				} else {
					InteractionComment comment = new InteractionComment();
					comment.setSSHDID(interaction.getID());
					comment.setHDMXNR(msg);
					// The author is the logged-in user in App.USER. The timestamp is the current
					// device time in the format yyyy-MM-dd HH:mm:ss.
					comment.setCJRID(App.USER.getID());
					comment.setCJRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

					comment(comment);
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.create().show();
	}

	/**
	 * 评论
	 * @param comment 评论信息
	 */
	private void comment(InteractionComment comment) {
		// The interacter reports back through this fragment's listener methods, so a success leads
		// to onCommentSucceed.
		interacter.comment(comment, this);
	}

	@Override
	public void onCommentSucceed() {
		onRefresh();  //评论成功后刷新评论列表
	}

	/**
	 * A failed submit leaves the list and paging state as they were.
	 */
	@Override
	public void onCommentFailed() {

	}
}
