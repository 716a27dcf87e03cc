/*
 * Captures a modifier, an enabled state, a checked-change callback, the checked state and an
 * InteractionSource. It replays ToggleKt.Toggle with them and the Composer given to invoke,
 * returning Unit. One flag field feeds the only flag argument Toggle receives.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleComposable implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   /**
    * Takes one argument, unlike the no-argument onClick of SwitchComposable; it is passed on here,
    * not called.
    */
   public final Function1 onCheckedChange;
   public final boolean checked;
   public final InteractionSource selectionState;
   public final int changedFlags;

   public ToggleComposable(Modifier modifier, boolean enabled, Function1 onCheckedChange, boolean checked, InteractionSource selectionState, int changedFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onCheckedChange = onCheckedChange;
      this.checked = checked;
      this.selectionState = selectionState;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // The low bit is set before updateChangedFlags, so changedFlags 0 goes in as 1.
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      boolean checked = this.checked;
      InteractionSource selectionState = this.selectionState;
      ToggleKt.Toggle(this.modifier, this.enabled, this.onCheckedChange, checked, selectionState, composer2, changed2);
      return Unit.INSTANCE;
   }
}
