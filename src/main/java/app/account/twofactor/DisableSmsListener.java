package app.account.twofactor;

import com.evdavio.apiclient.data.models.account.Disable2FARequestModel;
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

/**
 * Cancelling does nothing, leaving the content view and the two-factor state as they were.
 */
public final class DisableSmsListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFaSectionFragment screen;

  public DisableSmsListener(TwoFaSectionFragment screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
  }

  @Override
  public void onPositiveClick() {
    TwoFaSectionFragment screen = this.screen;
    // Disabled before the request starts, so the content view takes no further input while the disable
    // call runs.
    screen.contentView.setEnabled(false);
    TwoFactorSettingsPresenter presenter = screen.viewModel;
    // A new observer per click, bound to this presenter; the model carries the method name "sms".
    TwoFactorSettingsPresenter.DisableTwoFactorCallback observer = presenter.new DisableTwoFactorCallback();
    Disable2FARequestModel model = new Disable2FARequestModel("sms");
    presenter.disable2FAFunction.execute(observer, model);
  }

}
