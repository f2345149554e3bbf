/*
 * Base list adapter over a List that it keeps by reference. getCount and getItem read the list,
 * setList swaps it, and addList appends to it; the last two also redraw the list.
 */
package me.taldano.breeze.library.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a List. Subclasses write getView and find a row's views with ViewHolder.get.
 */
public abstract class BreezeAdapter<T> extends BaseAdapter {

	private List<T> list;
	private LayoutInflater inflater;

	public BreezeAdapter(Context context, List<T> list) {
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		this.list = list == null ? new ArrayList<T>() : list;
		this.inflater = LayoutInflater.from(context);
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list == null ? new ArrayList<T>() : list;
		notifyDataSetChanged();
	}

	/**
	 * Appends to the stored list object itself, so a list the caller passed in grows too; the
	 * redraw runs even when more is null.
	 */
	public void addList(List<T> more) {
		if (more != null) {
			list.addAll(more);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Keeps a row's looked-up views in a SparseArray on the row's tag.
	 */
	public static class ViewHolder {
		@SuppressWarnings("unchecked")
		public static <V extends View> V get(View row, int id) {
			// The row's tag must be unset or this SparseArray, since the cast assumes it; the
			// first lookup on a row creates the array and stores it.
			SparseArray<View> views = (SparseArray<View>) row.getTag();
			if (views == null) {
				views = new SparseArray<View>();
				row.setTag(views);
			}
			View child = views.get(id);
			if (child == null) {
				child = row.findViewById(id);
				views.put(id, child);
			}
			return (V) child;
		}
	}
}
