/*
 * Extends the base screen callbacks with navigation, a count, titled messages and setting a
 * calendar field.
 */
package app.account.twofactor;

import java.util.Calendar;

public interface TwoFactorView extends BaseView {

  void goBack();

  void onReady();

  void showCount(int count);

  void showSuccess();

  void showTitledMessage(String title, String message);

  void onSubmitClicked();

  void setDateTime(int field, Calendar calendar);

}
