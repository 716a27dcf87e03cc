/*
 * Captures an index, a modifier, two long colors and a Color object. On invoke it draws
 * TintedIconKt.TintedIcon with them and the given Composer, then returns Unit.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ColorBoxComposable implements kotlin.jvm.functions.Function2 {
   public final int index;
   public final Modifier modifier;
   /**
    * fromColor and toColor are primitive longs passed in that order, while color travels
    * separately as a Color object.
    */
   public final long fromColor;
   public final long toColor;
   public final Color color;
   public final int changedFlags;
   public final int defaultFlags;

   public ColorBoxComposable(int index, Modifier modifier, long fromColor, long toColor, Color color, int changedFlags, int defaultFlags) {
      this.index = index;
      this.modifier = modifier;
      this.fromColor = fromColor;
      this.toColor = toColor;
      this.color = color;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Fails if the changed argument is not a non-null Integer; otherwise its value is discarded.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer)composer;
      ((Integer)changed).getClass();
      // low bit forced on before updateChangedFlags, e.g. 12 becomes 13; defaults stay raw
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Color color = this.color;
      int defaults = this.defaultFlags;
      TintedIconKt.TintedIcon(this.index, this.modifier, this.fromColor, this.toColor, color, composer2, changed2, defaults);
      return Unit.INSTANCE;
   }
}
