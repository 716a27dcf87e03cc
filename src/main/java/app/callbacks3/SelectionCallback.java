/*
 * Sends a fixed event singleton chosen by kind to the captured handler and returns Unit: 0 asks to
 * open change-password, 1 sends GPay idle, and any other value the TorraVia learn-more click.
 */
package app.callbacks3;

import app.cashier.ui2.GPayEvent2;

import torravia.TorraViaClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0 {
  public SelectionCallback(Function1 onSettingsEvent, int kind) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
  }

  @Override
  public Object invoke() {
    // Each branch copies the field into a local of the same name that shadows it; the call goes to
    // the same handler either way.
    switch (this.kind) {
      case 0: {
        Function1 onSettingsEvent = this.onSettingsEvent;
        SecuritySettingsEvent.OpenChangePassword evt = SecuritySettingsEvent.OpenChangePassword.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 1: {
        Function1 onSettingsEvent = this.onSettingsEvent;
        GPayEvent2.Idle evt = GPayEvent2.Idle.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      default: {
        Function1 onSettingsEvent = this.onSettingsEvent;
        TorraViaClick evt = TorraViaClick.LearnMore;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Function1 onSettingsEvent;
}
