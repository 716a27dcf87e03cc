/*
 * Re-invokes one of five composables as a Composer-and-Integer function, from two values captured
 * at construction. In every kind except 3, second is a Modifier and first is the content. In kind
 * 3, first is a TorriMexDialog whose DialogContent is called with second as its String. invoke
 * casts both fields for the chosen kind, so mismatched values throw ClassCastException. Before
 * each call, the stored changed mask with its lowest bit set goes through updateChangedFlags, and
 * the Integer argument is dereferenced but its value unused.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.zone.PrizeSectionKt;
import app.models.FinalPrizeModel;

import app.brinerex.ui.BrineRexComponents;

import com.evdavio.feature.peldadex.ui.views.TorriMexDialog;

import app.myaccount.AccountScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TorriMexComposeLambda implements Function2 {

  // selects which composable is rendered
  public final int kind;

  public final Object second;

  public final Object first;

  public final int changed;

  /**
   * Shortcut for kind 2: content is stored in first and the modifier in second, matching the
   * BrineRexPanel call.
   */
  public TorriMexComposeLambda(Modifier modifier, M0.a_2 content, int changed) {
    this.kind = 2;
    this.second = modifier;
    this.first = content;
    this.changed = changed;
  }

  /**
   * General constructor, whose argument order differs from the fields: first, then changed and
   * kind, with second last.
   */
  public TorriMexComposeLambda(Object first, int changed, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Object second = this.second;
    Object first = this.first;
    int changed = this.changed;
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    Integer integer = (Integer) changedArg;
    // The fields are cast only inside the case that runs, so values stored for one kind fail with
    // ClassCastException only when invoke is reached.
    switch (kind) {
      case 0:
      {
        integer.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        List list = (List) first;
        // SectionItems takes the flags and composer first and the list last, unlike the other
        // composables here.
        SectionComposables.SectionItems(flags, composer, (Modifier) second, list);
        return Unit.INSTANCE;
      }
      case 1:
      {
        integer.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // For kind 1, first must be a FinalPrizeModel and second the Modifier placed after it.
        PrizeSectionKt.PrizeSection((FinalPrizeModel) first, (Modifier) second, composer, flags);
        return Unit.INSTANCE;
      }
      case 2:
      {
        integer.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        M0.a_2 content = (M0.a_2) first;
        BrineRexComponents.BrineRexPanel((Modifier) second, content, composer, flags);
        return Unit.INSTANCE;
      }
      // In this case second is read as the String argument to DialogContent, not as a Modifier.
      case 3:
      {
        integer.intValue();
        TorriMexDialog.Companion companion = TorriMexDialog.Companion;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ((TorriMexDialog) first).DialogContent((String) second, composer, flags);
        return Unit.INSTANCE;
      }
      // Any kind other than 0 to 3 reaches the account route, with first cast to the Function0
      // passed last.
      default:
      {
        integer.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 function = (Function0) first;
        AccountScreen.AccountRoute(flags, composer, (Modifier) second, function);
        return Unit.INSTANCE;
      }
    }
  }
}
