package app.account.twofactor;

import com.evdavio.apiclient.data.models.account.Disable2FARequestModel;
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

/**
 * Cancelling does nothing, leaving the switch and the two-factor state as they were.
 */
public final class DisableSmsListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFactorSettingsScreen screen;

  public DisableSmsListener(TwoFactorSettingsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
  }

  @Override
  public void onPositiveClick() {
    TwoFactorSettingsScreen screen = this.screen;
    // Disabled before the request starts, so the switch takes no further input while the disable
    // call runs.
    screen.twoFactorSwitch.setEnabled(false);
    TwoFactorSettingsPresenter presenter = screen.presenter;
    // A new observer per click, bound to this presenter; the model carries the method name "sms".
    TwoFactorSettingsPresenter.Disable2FAObserver observer = presenter.new Disable2FAObserver();
    Disable2FARequestModel model = new Disable2FARequestModel("sms");
    presenter.disable2FAUseCase.execute(observer, model);
  }

}
