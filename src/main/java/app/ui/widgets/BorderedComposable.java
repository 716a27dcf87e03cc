/*
 * Holds a modifier, a color, a width, a border color and two int flag sets, and when invoked with
 * a Composer replays BorderedSurfaceKt.drawSurface with them, then returns Unit. The changed flag
 * value is rebuilt on each call, while the default flags pass through as stored.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class BorderedComposable implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final long color;
   public final float width;
   public final long borderColor;
   public final int defaultFlags;
   public final int changedFlags;

   public BorderedComposable(Modifier modifier, long color, float width, long borderColor, int defaultFlags, int changedFlags) {
      this.modifier = modifier;
      this.color = color;
      this.width = width;
      this.borderColor = borderColor;
      this.defaultFlags = defaultFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * Casts the first argument to Composer. The second argument must be a non-null Integer, or the
    * cast or getClass throws, but its value is never used.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      ((Integer)changed).getClass();
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      long borderColor = this.borderColor;
      int defaults = this.defaultFlags;
      // here changed2 comes before defaults, as in the other adapters; both are ints, so
      // a swap would still compile
      BorderedSurfaceKt.drawSurface(this.modifier, this.color, this.width, borderColor, composer2, changed2, defaults);
      return Unit.INSTANCE;
   }
}
