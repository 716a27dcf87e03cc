/*
 * A no-argument callback whose kind picks one of three actions over two captured objects, whose
 * meaning changes with kind: send a 2FA settings event chosen from the UI state, pass an AFb1rSDK
 * and a Context to AFb1rSDK.c, or clear a MutableState flag and send a sign-up continue event.
 */
package app.callbacks3;

import android.content.Context;

import com.appsflyer.internal.AFb1rSDK;

import signup.ui.SignUpAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
  public ActionCallback(int kind, Object onSettingsEvent, Object state) {
    this.kind = kind;
    this.onSettingsEvent = onSettingsEvent;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
      case 0: {
        // Opens the 2FA settings when 2FA is already on, the opt-in otherwise.
        Object evt = ((SecuritySettingsUiState) this.state).is2FAEnabled()
            ? SecuritySettingsEvent.Open2FASettings.INSTANCE
            : SecuritySettingsEvent.Open2FAOptin.INSTANCE;
        ((Function1) this.onSettingsEvent).invoke(evt);
        return Unit.INSTANCE;
      }
      // Kind 1 returns the result of AFb1rSDK.c unchanged rather than Unit.
      case 1: {
        AFb1rSDK sdk = (AFb1rSDK) this.onSettingsEvent;
        Context context = (Context) this.state;
        return AFb1rSDK.c(sdk, context);
      }
      // Every kind other than 0 or 1 comes here; the state is set to false before ContinueClicked
      // is sent.
      default: {
        ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.FALSE);
        SignUpAction.ContinueClicked evt = SignUpAction.ContinueClicked.INSTANCE;
        ((Function1) this.onSettingsEvent).invoke(evt);
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Object onSettingsEvent;
  public final Object state;
}
