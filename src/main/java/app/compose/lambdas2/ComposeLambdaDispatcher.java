/*
 * Wraps one of four composables, each taking a Modifier and one content value, as a
 * Composer-and-Integer function that can be run again later. In invoke, the kind chosen at
 * construction picks the composable and content is cast to that composable's type, so a mismatch
 * throws ClassCastException. The Integer argument is only cast and dereferenced, and its value is
 * ignored. Before each call, the stored changed mask with its lowest bit set is passed through
 * updateChangedFlags.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.market.ui.TemplateComposables;
import app.market.ui.PromotionData;

import app.compose.content2.ScoreboardColumnKt;

import app.brinerex.ui.BrineRexComponents;

import app.models.ColumnGroup;
import app.howtoplay.model.HowToPlayModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {

  // selects which composable is rendered
  public final int kind;

  public final Modifier modifier;

  public final Object content;

  public final int changed;

  /**
   * General constructor: changed comes first and kind second, and content must suit the composable
   * that kind selects.
   */
  public ComposeLambdaDispatcher(int changed, int kind, Modifier modifier, Object content) {
    this.kind = kind;
    this.modifier = modifier;
    this.content = content;
    this.changed = changed;
  }

  /**
   * Fixes kind to 1, so content is always rendered by RowOfColumns, and takes its arguments in a
   * different order from the general constructor.
   */
  public ComposeLambdaDispatcher(PromotionData content, Modifier modifier, int changed) {
    this.kind = 1;
    this.content = content;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Each case passes modifier and content in the order its composable expects; ScoreboardColumn
    // takes the modifier first, while RowOfColumns takes content first.
    switch (kind) {
      case 0:
      {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CtcGroupHeaderKt.CtcGroupHeader(modifier, (ColumnGroup) content, composer, flags);
        return Unit.INSTANCE;
      }
      case 1:
      {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TemplateComposables.RowOfColumns((PromotionData) content, modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 2:
      {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScoreboardColumnKt.ScoreboardColumn(modifier, (HowToPlayModel) content, composer, flags);
        return Unit.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 reaches this branch, where content is cast to M0.a_2 for
      // BrineRexContainer.
      default:
      {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        M0.a_2 lambda = (M0.a_2) content;
        BrineRexComponents.BrineRexContainer(modifier, lambda, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
