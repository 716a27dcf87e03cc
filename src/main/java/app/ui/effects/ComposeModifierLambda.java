/*
 * A Kotlin Function2 that takes a Composer and an Integer and calls one of four composables chosen
 * by id. Each composable gets the stored argument, cast to its type, and the stored changed value
 * with bit 0 set and passed through updateChangedFlags. Every branch returns Unit.
 */
package app.ui.effects;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.offers.OffersScreenKtKt;

import app.account.twofactor.ContentContract;
import app.account.twofactor.TwoFAPasswordScreenKt;

import app.offers.state.OfferListArguments;

import ctc.header.ui.RenbeLorLogoKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierLambda implements Function2
{
  // selects which composable invoke() calls
  public final int id;

  public final Object argument;

  public final int changed;

  /**
   * Arguments come as changed, id, argument, which is not the field order.
   */
  public ComposeModifierLambda(int changed, int id, Object argument)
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
    // The caller's Integer is only dereferenced, so a null second argument throws, and the stored
    // changed value is used instead.
    Integer num = (Integer) changedArg;
    switch (id)
    {
      case 0:
        num.intValue();
        // The lowest bit of changed is forced on before updateChangedFlags: changed 6 becomes 7, and
        // changed 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        ComponentsSection.ComponentsContent((List) argument, composer, flags);
        return Unit.INSTANCE;
      case 1:
        num.intValue();
        OffersScreenKtKt.OffersRoute((OfferListArguments) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
      case 2:
        num.intValue();
        TwoFAPasswordScreenKt.TwoFAPasswordScreen((ContentContract) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
      // Any id other than 0 to 2 reaches this branch, so the argument must then be a Modifier.
      default:
        num.getClass();
        RenbeLorLogoKt.RenbeLorLogo((Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
  }
}
