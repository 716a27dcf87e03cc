/*
 * Returns a value chosen by kind: Unit for 0, a new FilledButtonShapes built with 0 for 1, the
 * boxed integer -1 for 2, and the Bus companion instance for any other kind.
 */
package app.ui.widgets;

import com.evdavio.core.bus.Bus;
import com.evdavio.feature.auth.ui.activities.TwoFASettingsActivity;

import app.compose5.ScrollableTabRowTabsKt;
import app.config.ConfigHolder;
import app.ui.button2.FilledButtonShapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
   public final int kind;

   public ProviderFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            // A fresh FilledButtonShapes is built on each call, so two calls return distinct
            // objects.
            return new FilledButtonShapes(0);
         case 2:
            // reading the static field initializes its class
            ConfigHolder config = ScrollableTabRowTabsKt.config;
            return -1;
         default:
            int section = TwoFASettingsActivity.DEFAULT_SECTION;
            return Bus.Companion.getInstance();
      }
   }
}
