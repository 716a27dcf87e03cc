/*
 * A Kotlin Function2 that takes a Composer and an Integer and calls one of four composables chosen
 * by id. Each composable gets the stored argument, cast to its type, and the stored changed value
 * with bit 0 set and passed through updateChangedFlags. The Integer passed in is unboxed but
 * otherwise ignored, and every branch returns Unit.
 */
package app.ui.effects;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shimmer.ShimmerPlaceholders;

import account.ui.ZoneScreenKt;

import offers.ui.SeeAllOffersKt;

import com.valentinilk.shimmer.Shimmer;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorViewModel;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStubLambda implements Function2
{
  // selects which composable invoke() calls
  public final int id;

  public final Object argument;

  public final int changed;

  /**
   * Arguments come as changed, id, argument, which is not the field order.
   */
  public ComposeStubLambda(int changed, int id, Object argument)
  {
    this.id = id;
    this.argument = argument;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg)
  {
    int id = this.id;
    int changed = this.changed;
    Object argument = this.argument;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch (id)
    {
      case 0:
        // The lowest bit of changed is forced on before updateChangedFlags: changed 4 becomes 5, and
        // changed 5 stays 5.
        int componentsFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        ComponentsSection.ComponentsContent((List) argument, composer, componentsFlags);
        return Unit.INSTANCE;
      case 1:
        int offersFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        // SeeAllOffers takes the flags first and the Function0 last, unlike the other three calls.
        SeeAllOffersKt.SeeAllOffers(offersFlags, composer, (Function0) argument);
        return Unit.INSTANCE;
      case 2:
        int zoneFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        ZoneScreenKt.ZoneScreen((RenbeLorViewModel) argument, composer, zoneFlags);
        return Unit.INSTANCE;
      // Any id other than 0 to 2 reaches this branch, so the argument must then be a Shimmer or
      // the cast throws.
      default:
        int shimmerFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        ShimmerPlaceholders.ShimmerSizedCards((Shimmer) argument, composer, shimmerFlags);
        return Unit.INSTANCE;
    }
  }
}
