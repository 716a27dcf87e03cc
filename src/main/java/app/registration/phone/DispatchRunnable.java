/*
 * A Runnable that carries an action selector, a target and an int, and on run() casts the target
 * to the type that id needs. Id 0 steps a two-factor resend countdown on a presenter, and every
 * other id smooth-scrolls a list to position value.
 */
package app.registration.phone;

import app.account.twofactor.TwoFactorView;

import app.elrevia.PellaDexPresenterHolder;

import com.evdavio.feature.auth.ui.presenters.twofa.LoginFactorTwoPresenter;
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexScrollerViewHolder;

public final class DispatchRunnable implements Runnable
{
  // selects which action run() performs
  public final int id;

  public final Object target;

  public final int value;

  /**
   * Arguments come as value, id, target, which is not the order the fields are declared in.
   */
  public DispatchRunnable(int value, int id, Object target)
  {
    this.id = id;
    this.target = target;
    this.value = value;
  }

  @Override // java.lang.Runnable
  public final void run()
  {
    Object receiver = this.target;
    switch (this.id)
    {
      case 0:
        LoginFactorTwoPresenter loginFactorTwoPresenter = (LoginFactorTwoPresenter) receiver;
        if (loginFactorTwoPresenter.isAttached())
        {
          int remaining = this.value;
          // Example: value 3 restarts the timer at 2, while value 1 or below ends the countdown
          // and presses submit on the view if one is set.
          if (remaining > 1)
          {
            loginFactorTwoPresenter.startResendTimer(remaining - 1);
          }
          else
          {
            TwoFactorView twoFactorView = loginFactorTwoPresenter.view;
            if (twoFactorView != null)
              twoFactorView.onSubmitClicked();
          }
        }
        break;
      case 1:
        ((PellaDexScrollerViewHolder)receiver).getBinding().listView.smoothScrollToPosition(this.value);
        break;
      // Any id other than 0 or 1 reaches this branch, so the target must then be a
      // PellaDexPresenterHolder or the cast throws.
      default:
        ((PellaDexPresenterHolder)receiver).recyclerView.smoothScrollToPosition(this.value);
        break;
    }
  }
}
