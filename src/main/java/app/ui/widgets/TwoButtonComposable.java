/*
 * Captures a modifier, title, subtitle, a LabelProvider and two click callbacks. It replays
 * MessageBannerKt.MessageBanner with them and the Composer given to invoke, returning Unit.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.labels.LabelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TwoButtonComposable implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final LabelProvider icon;
   /**
    * onPrimaryClick precedes onSecondaryClick in both the constructor and the MessageBanner call.
    * Both are Function0, so swapping them would compile but swap which callback goes where.
    */
   public final kotlin.jvm.functions.Function0 onPrimaryClick;
   public final kotlin.jvm.functions.Function0 onSecondaryClick;
   public final int changedFlags;

   public TwoButtonComposable(Modifier modifier, String title, String subtitle, LabelProvider icon, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.changedFlags = changedFlags;
   }

   /**
    * Only the Composer is used; a changed argument that is not an Integer throws at the cast.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer2 = (Composer) composer;
      ((Integer) changed).getClass();
      // The low bit is forced on before updateChangedFlags: 10 goes in as 11.
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Function0 onPrimaryClick = this.onPrimaryClick;
      Function0 onSecondaryClick = this.onSecondaryClick;
      MessageBannerKt.MessageBanner(this.modifier, this.title, this.subtitle, this.icon, onPrimaryClick, onSecondaryClick, composer2, changed2);
      return Unit.INSTANCE;
   }
}
