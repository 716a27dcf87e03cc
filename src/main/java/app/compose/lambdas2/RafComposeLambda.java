/*
 * Re-invokes one of three composables as a Composer-and-Integer function: a section with its
 * items, a referrals section, or a search bar. The three untyped fields play a different role for
 * each kind, and invoke casts them to match. The constructor's values must therefore suit the
 * chosen kind, or a ClassCastException is thrown. The Integer argument is dereferenced but never
 * used. The stored changed mask, with its lowest bit set, passes through updateChangedFlags before
 * each call.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.raf.referrals.RafLaunchScreenKt;
import app.section.model.SectionModel;

import brimetix.BrimeTixScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.RafLaunch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RafComposeLambda implements Function2 {

  // selects which composable is rendered
  public final int kind;

  /**
   * Holds the Modifier for kinds 0 and 1, but the Function1 callback for the search bar in every
   * other kind.
   */
  public final Object third;

  public final Object first;

  public final Object second;

  public final int changed;

  /**
   * Fixes kind to 1 and spreads its arguments so invoke finds them: the modifier goes to third,
   * the referrals to first and onClick to second.
   */
  public RafComposeLambda(Modifier modifier, RafLaunch.TrackReferrals referrals, Function0 onClick, int changed) {
    this.kind = 1;
    this.third = modifier;
    this.first = referrals;
    this.second = onClick;
    this.changed = changed;
  }

  /**
   * General constructor, where first, second and third are stored by position and their types are
   * checked only when invoke casts them.
   */
  public RafComposeLambda(Object first, Object second, Object third, int changed, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    Integer integer = (Integer) changedArg;
    switch (kind) {
      case 0:
      {
        integer.getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // For kind 0, second holds the item list and third the modifier, which are passed after
        // the SectionModel in first.
        List items = (List) this.second;
        Modifier modifier = (Modifier) this.third;
        SectionComposables.Section((SectionModel) first, items, modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 1:
      {
        integer.intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RafLaunchScreenKt.ReferralsSection((Modifier) this.third, (RafLaunch.TrackReferrals) first, (Function0) this.second, composer, flags);
        return Unit.INSTANCE;
      }
      // Any kind other than 0 or 1 renders the search bar, reading first and second as Strings and
      // third as the callback.
      default:
      {
        integer.intValue();
        BrimeTixScreenKt.SearchBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (String) first, (String) this.second, (Function1) this.third);
        return Unit.INSTANCE;
      }
    }
  }
}
