package app.account.twofactor;

import com.evdavio.apiclient.data.models.account.Disable2FARequestModel;
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

public final class DisableCancelListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFactorSettingsScreen screen;

  public DisableCancelListener(TwoFactorSettingsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
    // Re-enables the switch; this listener never disables it itself, so it undoes a state set
    // elsewhere.
    screen.twoFactorSwitch.setEnabled(true);
  }

  @Override
  public void onPositiveClick() {
    TwoFactorSettingsPresenter presenter = this.screen.presenter;
    TwoFactorSettingsPresenter.Disable2FAObserver observer = presenter.new Disable2FAObserver();
    // No-argument model, unlike the "totp" and "sms" listeners; the switch is left as it is while
    // the request runs.
    Disable2FARequestModel model = new Disable2FARequestModel();
    presenter.disable2FAUseCase.execute(observer, model);
  }

}
