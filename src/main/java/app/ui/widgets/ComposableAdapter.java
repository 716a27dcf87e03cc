/*
 * Serves two composables through one Function2 type, chosen by kind. Kind 0 carries a FrameClock,
 * a selection callback and a subtitle callback into BannerFlowLambda.BannerFlow. Kind 1 carries a
 * modifier and two strings into RafLaunchScreenKt.IconTextRow. The three object fields are typed
 * Object and cast per kind inside invoke, so the constructor used fixes which casts succeed. In
 * both branches the flag passed through updateChangedFlags comes from defaultFlags.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.clock.FrameClock;
import app.raf.referrals.RafLaunchScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableAdapter implements kotlin.jvm.functions.Function2 {
   // 0 restarts the banner flow, 1 the icon text row
   public final int kind;
   /**
    * Holds a FrameClock for kind 0 and a Modifier for kind 1.
    */
   public final Object content;
   public final int defaultFlags;
   /**
    * Holds a Function1 for kind 0 and a String for kind 1, despite the name.
    */
   public final Object onSelected;
   /**
    * Holds a Function0 for kind 0 and a String for kind 1.
    */
   public final Object subtitle;
   public final int changedFlags;

   public ComposableAdapter(FrameClock content, Function1 onSelected, Function0 subtitle, int defaultFlags, int changedFlags) {
      this.kind = 0;
      this.content = content;
      this.onSelected = onSelected;
      this.subtitle = subtitle;
      this.defaultFlags = defaultFlags;
      this.changedFlags = changedFlags;
   }

   public ComposableAdapter(Modifier content, String onSelected, String subtitle, int defaultFlags, int changedFlags) {
      this.kind = 1;
      this.content = content;
      this.defaultFlags = defaultFlags;
      this.onSelected = onSelected;
      this.subtitle = subtitle;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int defaults;
      int changed2;
      // Any kind other than 0 takes the default branch; the two constructors only ever set 0 or 1.
      switch (this.kind) {
         case 0:
            Composer composer2 = (Composer)composer;
            ((Integer)changed).getClass();
            // in this branch defaultFlags, not changedFlags, gets the forced low bit and
            // updateChangedFlags, and changedFlags is passed raw last
            changed2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
            Function0 subtitle = (Function0)this.subtitle;
            defaults = this.changedFlags;
            BannerFlowLambda.BannerFlow((FrameClock)this.content, (Function1)this.onSelected, subtitle, composer2, changed2, defaults);
            return Unit.INSTANCE;
         default:
            Composer composer3 = (Composer)composer;
            ((Integer)changed).getClass();
            changed2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
            String onSelected = (String)this.onSelected;
            String subtitle2 = (String)this.subtitle;
            // changedFlags goes raw after changed2 here; the break then falls to the shared Unit
            // return
            RafLaunchScreenKt.IconTextRow((Modifier)this.content, onSelected, subtitle2, composer3, changed2, this.changedFlags);
            break;
      }

      return Unit.INSTANCE;
   }
}
