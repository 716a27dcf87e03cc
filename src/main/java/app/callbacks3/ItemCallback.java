/*
 * Sends one fixed event singleton to the captured handler and returns Unit; kind picks it: 0 opens
 * active sessions, 1 sends a GPay idle event, 2 a RenbeLor navigate click, anything else the
 * TorraVia learn-more click.
 */
package app.callbacks3;

import app.cashier.ui2.GPayEvent2;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;

import torravia.TorraViaClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallback implements Function0 {
  public ItemCallback(Function1 onSettingsEvent, int kind) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
  }

  @Override
  public Object invoke() {
    // The handler must accept the event type its kind sends; the Function1 itself is not
    // type-checked here.
    switch (kind) {
      case 0: {
        SecuritySettingsEvent.OpenActiveSessions evt = SecuritySettingsEvent.OpenActiveSessions.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 1: {
        GPayEvent2.Idle evt = GPayEvent2.Idle.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 2: {
        RenbeLorEvent.ContentEvent.NavigateClick evt = RenbeLorEvent.ContentEvent.NavigateClick.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      // Kinds 3 and up, and negative kinds, all fall into this branch.
      default: {
        TorraViaClick evt = TorraViaClick.LearnMore;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Function1 onSettingsEvent;
}
