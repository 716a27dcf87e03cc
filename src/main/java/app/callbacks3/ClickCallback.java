/*
 * A no-argument callback that sends a fixed event singleton to the captured handler and returns
 * Unit: UnlockBiometric for kind 0, the RenbeLor LearnMoreClick for any other kind.
 */
package app.callbacks3;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function0 {
  public ClickCallback(Function1 onSettingsEvent, int kind) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        SecuritySettingsEvent.UnlockBiometric evt = SecuritySettingsEvent.UnlockBiometric.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
      // Every kind but 0 ends here, so values beyond 1, and negatives, behave like 1.
      default: {
        RenbeLorEvent.ContentEvent.LearnMoreClick evt = RenbeLorEvent.ContentEvent.LearnMoreClick.INSTANCE;
        onSettingsEvent.invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Function1 onSettingsEvent;
}
