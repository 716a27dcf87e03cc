package app.account.twofactor;

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

public final class ConfirmActionListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFactorSettingsScreen screen;

  public ConfirmActionListener(TwoFactorSettingsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
  }

  @Override
  public void onPositiveClick() {
    TwoFactorSettingsPresenter presenter = this.screen.presenter;
    TwoFactorSettingsPresenter.ConfirmObserver observer = presenter.new ConfirmObserver();
    // The use case gets null as its parameter, and unlike the disable listeners this one never
    // touches the switch.
    presenter.confirmUseCase.execute(observer, null);
  }

}
