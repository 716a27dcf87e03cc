/*
 * Sends OpenPasskeys to the captured handler for kind 0 and the my-account OpenWithdrawal event
 * for every other kind, then returns Unit.
 */
package app.callbacks3;

import app.myaccount.MyAccountUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
  public ToggleCallback(Function1 onSettingsEvent, int kind) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        SecuritySettingsEvent.OpenPasskeys evt = SecuritySettingsEvent.OpenPasskeys.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      // Any non-zero kind, negatives included, ends up here, so the handler must accept
      // MyAccountUiEvent.
      default: {
        MyAccountUiEvent.OpenWithdrawal evt = MyAccountUiEvent.OpenWithdrawal.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Function1 onSettingsEvent;
}
