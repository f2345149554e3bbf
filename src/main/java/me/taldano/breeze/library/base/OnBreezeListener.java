/*
 * Declares callbacks for a status code with its JSON text, a message, onNoDate and showDate.
 */
package me.taldano.breeze.library.base;

public interface OnBreezeListener {
	//定制化方法：设置返回的结果
	void onResult(int statusCode, String json);

	void onMessage(String message);


	void onNoDate();

	void showDate();
}
