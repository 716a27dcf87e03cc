/*
 * Holds the state, translations, two handlers and modifier of SecuritySettingsContent and calls it
 * again with a Composer supplied at invoke time. The Integer argument is only cast, not read; the
 * changed mask is rebuilt from the captured changedFlags.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposeLambda implements Function2 {
  public final SecuritySettingsUiState state;
  public final SecuritySettingsTranslations config;
  public final Function1 onSelect;
  public final Function1 onDismiss;
  public final Modifier modifier;
  public final int changedFlags;

  public DialogComposeLambda(SecuritySettingsUiState state, SecuritySettingsTranslations config, Function1 onSelect, Function1 onDismiss, Modifier modifier, int changedFlags) {
    this.state = state;
    this.config = config;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    ((Integer) rawChanged).getClass();
    int i = this.changedFlags;
    // ORing 1 sets the mask's lowest bit, e.g. 4 becomes 5, before updateChangedFlags adjusts it.
    i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
    SecuritySettingsUiState state = this.state;
    SecuritySettingsTranslations config = this.config;
    Function1 onSelect = this.onSelect;
    Function1 onDismiss = this.onDismiss;
    Modifier modifier = this.modifier;
    // The trailing 0 is passed as SecuritySettingsContent's default mask, since no default flags
    // are captured.
    SecuritySettingsScreenKt.SecuritySettingsContent(state, config, onSelect, onDismiss, modifier, composer, i, 0);
    return Unit.INSTANCE;
  }
}
