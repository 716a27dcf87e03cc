/*
 * Forwards a call to a wrapped no-argument function and returns Unit, discarding whatever the
 * wrapped function returns.
 */
package app.ui.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionDelegate0 implements Function0 {
   public final int kind;
   public final Function0 action;

   public FunctionDelegate0(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same thing, so kind does not change the behaviour.
      switch(this.kind) {
         case 0:
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
