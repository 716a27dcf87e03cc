/*
 * Captures a modifier, enabled and checked states, an InteractionSource and a click callback, and
 * replays SwitchKt.Switch with them and the Composer passed to invoke, returning Unit. Unlike the
 * adapters that carry defaultFlags, it keeps a single flag field, and Switch receives only the
 * derived changed value.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchComposable implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean checked;
   public final InteractionSource selectionState;
   /**
    * Passed to Switch as is; it is not called here.
    */
   public final kotlin.jvm.functions.Function0 onClick;
   public final int changedFlags;

   public SwitchComposable(Modifier modifier, boolean enabled, boolean checked, InteractionSource selectionState, Function0 onClick, int changedFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.selectionState = selectionState;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // low bit forced on before updateChangedFlags, e.g. 2 becomes 3; the incoming changed value is
      // ignored
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      InteractionSource selectionState = this.selectionState;
      Function0 onClick = this.onClick;
      // Argument order matters here: enabled precedes checked, and both are booleans, so swapping
      // them would still compile.
      SwitchKt.Switch(this.modifier, this.enabled, this.checked, selectionState, onClick, composer2, changed2);
      return Unit.INSTANCE;
   }
}
