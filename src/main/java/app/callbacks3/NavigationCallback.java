/*
 * Maps kind to one fixed event singleton and hands it to the captured handler, returning Unit: 0
 * is the security settings back press, 1 a rate-app cancel, 2 a RenbeLor learn-more click, 3 a
 * sign-up retry, and any other value the TorraVia my-codes click.
 */
package app.callbacks3;

import signup.ui.SignUpAction;

import torravia.TorraViaClick;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;
import com.evdavio.feature.ratetheapp.ui.RateAppEventClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationCallback implements Function0 {
  public NavigationCallback(Function1 onSettingsEvent, int kind) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
  }

  @Override
  public Object invoke() {
    // One class serves five screens, so the handler passed in must accept whatever event type its
    // kind sends.
    switch (this.kind) {
      case 0: {
        SecuritySettingsEvent evt = SecuritySettingsEvent.BackPressed.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 1: {
        RateAppEventClick.CancelClick evt = RateAppEventClick.CancelClick.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 2: {
        RenbeLorEvent.ContentEvent.LearnMoreClick evt = RenbeLorEvent.ContentEvent.LearnMoreClick.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      case 3: {
        SignUpAction.OnRetryClicked evt = SignUpAction.OnRetryClicked.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      // Covers kind 4 and every value not matched above, negatives included.
      default: {
        TorraViaClick evt = TorraViaClick.MyCodes;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Function1 onSettingsEvent;
}
