package me.taldano.breeze.library.model;

import java.util.List;

/**
 * A reply whose data is a list, as ArrayHttpResponseHandler parses it.
 */
public class ArrayResult<T> {
	private List<T> data;

	public List<T> getData() {
		return data;
	}
}
