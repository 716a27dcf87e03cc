package app.account.twofactor;

import com.evdavio.apiclient.data.models.account.Disable2FARequestModel;
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

public final class DisableCancelListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFaSectionFragment screen;

  public DisableCancelListener(TwoFaSectionFragment screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
    // Re-enables the content view; this listener never disables it itself, so it undoes a state set
    // elsewhere.
    screen.contentView.setEnabled(true);
  }

  @Override
  public void onPositiveClick() {
    TwoFactorSettingsPresenter presenter = this.screen.viewModel;
    TwoFactorSettingsPresenter.DisableTwoFactorCallback observer = presenter.new DisableTwoFactorCallback();
    // No-argument model, unlike the "totp" and "sms" listeners; the content view is left as it is while
    // the request runs.
    Disable2FARequestModel model = new Disable2FARequestModel();
    presenter.disable2FAFunction.execute(observer, model);
  }

}
