package me.taldano.breeze.library.model;

/**
 * A reply whose data is one object, as ObjectHttpResponseHandler parses it.
 */
public class ObjectResult<T> {
	private T data;

	public T getData() {
		return data;
	}
}
