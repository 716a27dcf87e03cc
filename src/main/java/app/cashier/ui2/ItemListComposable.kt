/*
 * Draws one list row: the payment at the given index is shown through CardItem with the supplied
 * callback. A padded PageBackground follows it while the index is below the size of countItems.
 */
package app.cashier.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cashier.model.ConfigurationPayment
import app.ui.widgets.PageBackground
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** One row of the saved payment methods list (the item content of CardList's LazyColumn). */
class ItemListComposable(val items: List<*>, val content: Function2<Any?, Any?, Any?>, val countItems: List<*>) {
  @Composable
  @Suppress("UNCHECKED_CAST")
  fun Item(index: Int) {
      // An element that isn't a ConfigurationPayment fails this cast.
      val payment = items[index] as ConfigurationPayment
      CardItem(payment, content as (ConfigurationPayment, PaymentAction) -> Unit)
      // When countItems is the same list as items, as DispatchFunction1 passes it, every valid
      // index passes this check.
      if (index < countItems.size) {
        PageBackground(Modifier.padding(horizontal = 8.dp))
      }
  }
}
