/*
 * Captures every argument of SecuritySettingItem and, when invoked with a Composer, calls it again
 * with those same values. The second argument only has to be an Integer; its value is ignored, and
 * the changed mask comes from the captured changedFlags instead.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposeLambda implements Function2 {
  public final String title;
  public final String subtitle;
  public final Function0 onClick;
  public final boolean enabled;
  public final boolean visible;
  public final Function1 onChange;
  public final Modifier modifier;
  /**
   * Changed mask recorded with the arguments; its lowest bit is set before it is reused.
   */
  public final int changedFlags;
  /**
   * Passed through unchanged as SecuritySettingItem's last int argument.
   */
  public final int defaultFlags;

  public ButtonComposeLambda(String title, String subtitle, Function0 onClick, boolean enabled, boolean visible, Function1 onChange, Modifier modifier, int changedFlags, int defaultFlags) {
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.enabled = enabled;
    this.visible = visible;
    this.onChange = onChange;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    ((Integer) rawChanged).getClass();
    int i = this.changedFlags;
    // ORing 1 sets the lowest bit, e.g. a stored mask of 6 becomes 7, before updateChangedFlags
    // adjusts it.
    i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
    Modifier modifier = this.modifier;
    int defaults = this.defaultFlags;
    SecuritySettingsScreenKt.SecuritySettingItem(this.title, this.subtitle, this.onClick, this.enabled, this.visible, this.onChange, modifier, composer, i, defaults);
    return Unit.INSTANCE;
  }
}
