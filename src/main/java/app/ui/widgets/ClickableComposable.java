/*
 * Captures the arguments of a ChevronToggle.drawChevron call, including the expanded state, the
 * dismiss callback and an InteractionSource, and replays that call against the Composer it is
 * invoked with. Each invoke reads the final fields afresh, so repeated invokes pass the same
 * inputs.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableComposable implements kotlin.jvm.functions.Function2 {
   public final boolean expanded;
   public final Function0 onDismiss;
   public final Modifier modifier;
   public final boolean enabled;
   public final InteractionSource selectionState;
   /**
    * Not passed as stored: invoke sets its low bit and runs it through updateChangedFlags first.
    */
   public final int changedFlags;
   /**
    * Passed as the last argument to drawChevron exactly as stored.
    */
   public final int defaultFlags;

   public ClickableComposable(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, boolean enabled, InteractionSource selectionState, int changedFlags, int defaultFlags) {
      this.expanded = expanded;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selectionState = selectionState;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The incoming changed argument is only cast to Integer, which throws for any other type. The
    * flag value passed on comes from changedFlags instead.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // only changedFlags gets the forced low bit and updateChangedFlags; e.g. 2 becomes 3
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      boolean expanded = this.expanded;
      Function0 onDismiss = this.onDismiss;
      Modifier modifier = this.modifier;
      boolean enabled = this.enabled;
      InteractionSource selectionState = this.selectionState;
      int defaults = this.defaultFlags;
      ChevronToggle.drawChevron(expanded, onDismiss, modifier, enabled, selectionState, composer2, changed2, defaults);
      return Unit.INSTANCE;
   }
}
