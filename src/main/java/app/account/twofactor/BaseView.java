/*
 * Screen callbacks for loading, error display, results, refresh and closing.
 */
package app.account.twofactor;

public interface BaseView {

  void dismiss();

  void onResult();

  void showLoading();

  void showErrorMessage(String message);

  void finish();

  void refresh();

  void hideLoading();

}
