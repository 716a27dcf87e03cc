/*
 * Re-invokes one of four composables as a function of a Composer and an Integer, using arguments
 * captured at construction. invoke casts the two untyped values and the callback to the parameter
 * types of the composable that kind picks, so they must match it or a ClassCastException is
 * thrown. The Integer is unboxed but its value is unused. Before each call, the stored changed
 * mask with its lowest bit set goes through updateChangedFlags.
 */
package app.account.twofactor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composables.HistoryScreenKt;

import bottombar.ui.BottomBarComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import signup.country.CountrySelectionComponents;

import com.evdavio.feature.obrevo.ui.viewmodels.SectionState;

public final class ComposeContentLambda implements Function2 {

  // selects which composable is rendered
  public final int kind;

  public final Object first;

  public final Object second;

  public final Ru.g_2 callback;

  public final int changed;

  /**
   * Parameters come in a different order from the fields: changed first, then kind, then the
   * callback before first and second.
   */
  public ComposeContentLambda(int changed, int kind, Ru.g_2 callback, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.callback = callback;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch (kind) {
      case 0:
      {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TwoFAPasswordScreenKt.TwoFAPasswordContent((TwoFAPasswordScreenState) first, (Function0) second, (Function1) callback, composer, flags);
        return Unit.INSTANCE;
      }
      case 1:
      {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HistoryScreenKt.HistoryScreen((SectionState) first, (Function0) second, (Function0) callback, composer, flags);
        return Unit.INSTANCE;
      }
      case 2:
        // This composable takes the flags before the composer, unlike cases 0 and 1.
        BottomBarComposables.BottomBarRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, (Modifier) first, (List) second, (Function1) callback);
        return Unit.INSTANCE;
      // Any kind other than 0, 1 or 2, such as 3 or -1, renders the search bar, with first and
      // second cast to Strings.
      default:
        CountrySelectionComponents.SearchBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, (String) first, (String) second, (Function1) callback);
        return Unit.INSTANCE;
    }
  }
}
