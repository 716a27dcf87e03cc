/*
 * Wraps a one-argument callback as a no-argument action. It is bound either to a FrameClock, whose
 * current value is read at call time, or to a fixed bottom bar item, and the constructor used sets
 * kind.
 */
package app.ui.widgets;

import com.evdavio.bottombar.data.model.BottomBarItem;

import app.clock.FrameClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomBarItemAction implements kotlin.jvm.functions.Function0 {
   // 0 passes the clock's value, 1 the bottom bar item
   public final int kind;
   public final Function1 onClick;
   /**
    * Holds a FrameClock when kind is 0 and a BottomBarItem when kind is 1; invoke casts it by
    * kind.
    */
   public final Object item;

   public BottomBarItemAction(FrameClock item, Function1 onClick) {
      this.kind = 0;
      this.item = item;
      this.onClick = onClick;
   }

   public BottomBarItemAction(Function1 onClick, BottomBarItem item) {
      this.kind = 1;
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            Number number = ((FrameClock)this.item).getValue();
            // A null clock value skips the callback, so onClick only runs once the clock holds a
            // value.
            if (number != null) {
               Long clockId = number.longValue();
               this.onClick.invoke(clockId);
            }
            return Unit.INSTANCE;
         default:
            this.onClick.invoke((BottomBarItem)this.item);
            break;
      }

      return Unit.INSTANCE;
   }
}
