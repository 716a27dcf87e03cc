/*
 * One Function2 that re-runs either SecuritySettingsRoute or GPayScreens.ErrorState with the
 * Composer given at invoke time. The constructor overload fixes the choice: (callback, modifier,
 * index) sets type 0, (title, callback, index) sets type 1, and $bottomDrawerState holds the
 * modifier or the title to match.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cashier.ui2.GPayScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeLambda implements Function2 {
  // Selects which composable this shared lambda renders.
  public final int type;
  /**
   * Holds a Modifier for type 0 and a String for type 1; invoke casts it back according to type.
   */
  public final Object $bottomDrawerState;
  public final Function0 callback;
  /**
   * Stored changed mask; its lowest bit is set before it is passed on, e.g. 2 becomes 3.
   */
  public final int index;

  public SwitchingComposeLambda(String title, Function0 callback, int index) {
    this.type = 1;
    this.$bottomDrawerState = title;
    this.callback = callback;
    this.index = index;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    switch (type) {
      case 0: {
        Composer composer = (Composer) rawComposer;
        Integer changed = (Integer) rawChanged;
        changed.getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        Function0 onClick = callback;
        Modifier modifier = (Modifier) $bottomDrawerState;
        // The trailing 0 is SecuritySettingsRoute's default mask.
        SecuritySettingsScreenKt.SecuritySettingsRoute(onClick, modifier, composer, flags, 0);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        String title = (String) $bottomDrawerState;
        Function0 onClick = callback;
        GPayScreens.ErrorState(title, onClick, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }

  public SwitchingComposeLambda(Function0 callback, Modifier modifier, int index) {
    this.type = 0;
    this.callback = callback;
    this.$bottomDrawerState = modifier;
    this.index = index;
  }
}
