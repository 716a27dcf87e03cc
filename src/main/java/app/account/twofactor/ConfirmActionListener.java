package app.account.twofactor;

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;

import app.registration.phone.TwoFactorSettingsPresenter;

public final class ConfirmActionListener implements DefaultNotificationDialog.DefaultNotificationDialogListener {

  public final TwoFaSectionFragment screen;

  public ConfirmActionListener(TwoFaSectionFragment screen) {
    this.screen = screen;
  }

  @Override
  public void onNegativeClick() {
  }

  @Override
  public void onPositiveClick() {
    TwoFactorSettingsPresenter presenter = this.screen.viewModel;
    TwoFactorSettingsPresenter.DeleteDevicesCallback observer = presenter.new DeleteDevicesCallback();
    // The use case gets null as its parameter, and unlike the disable listeners this one never
    // touches the content view.
    presenter.deleteDevicesFunction.execute(observer, null);
  }

}
