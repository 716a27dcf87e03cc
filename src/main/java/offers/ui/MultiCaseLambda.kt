/*
 * Packs several unrelated callbacks into one function object, and the case number given at
 * construction picks which one runs. invoke casts its argument to the type that case expects, so
 * any other argument throws ClassCastException. Most cases return Unit, while the currency and
 * identifier cases return a value and the fallback returns a merged Observable.
 */
package offers.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.valnevan.di.ValneVanViewModelFactory
import app.cashier.model.CashierSolution
import app.compat.notOfType
import app.consumers.NavigationState
import app.currency.Currency2
import app.format.formatCurrency
import com.evdavio.feature.valnevan.ui.ValneVanViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import io.reactivex.rxjava3.core.Observable
import org.koin.core.module.Module
import timber.log.Timber

internal class MultiCaseLambda(val case: Int) : (Any?) -> Any? {
  /**
   * Every case outside 0 to 5, negative numbers included, falls to the else branch and builds the
   * merged intent stream.
   */
  override fun invoke(o: Any?): Any? = when (case) {
    0 -> {
      (o as SemanticsPropertyReceiver).testTagsAsResourceId = true
      Unit
    }

    1 -> {
      Timber.d("=> ${o as NavigationState}")
      Unit
    }

    2 -> {
      val currency = o as Currency2
      formatCurrency(currency.amount, currency.code)
    }

    3 -> {
      (o as Module).factory<ValneVanViewModel>(definition = ValneVanViewModelFactory())
      Unit
    }

    4 -> (o as CashierSolution).id

    5 -> Unit

    else -> {
      val shared = o as Observable<*>
      // The first initial intent is let through once, every other intent always.
      Observable.merge(
        shared.ofType(HomeIntent.Initial::class.java).take(1L),
        notOfType(shared, HomeIntent.Initial::class.java),
      )
    }
  }
}
