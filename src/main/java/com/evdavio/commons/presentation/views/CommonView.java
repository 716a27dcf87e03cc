/*
 * Contract for screens that show loading, error and message feedback and expose a Context.
 */
package com.evdavio.commons.presentation.views;

import android.content.Context;

public interface CommonView {

	void hideLoading();

	void showLoading();

	void showErrorView(String message);

	void hideErrorView();

	void showMessage(String message);

	Context getContext();
}
