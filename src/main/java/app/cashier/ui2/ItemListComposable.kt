package app.cashier.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cashier.model.ConfigurationPayment
import widgets.PageBackground
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class ItemListComposable(val items: List<*>, val content: Function2<Any?, Any?, Any?>, val countItems: List<*>) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(obj: Any?, obj1: Any?, obj2: Any?, obj3: Any?): Any? {
    val scope = obj as e0.c_2
    val index = (obj1 as Number).toInt()
    val composer = obj2 as Composer
    val changed = (obj3 as Number).toInt()
    val dirty: Int
    // When no change bits are given for the scope, the composer is asked: 4 means changed and 2
    // means unchanged.
    if ((changed and 6) == 0) {
      dirty = (if (composer.J(scope)) 4 else 2) or changed
    } else {
      dirty = changed
    }
    // Skip when neither the scope nor the index has changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.c(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.h()) {
      composer.D()
    } else {
      val payment = items[index] as ConfigurationPayment
      composer.K(1510108631)
      CardItem(payment, content, composer, 0)
      composer.K(-1613853347)
      // A background is added after the card only for an index below countItems.size.
      if (index < countItems.size) {
        PageBackground(Modifier.padding(horizontal = 8.dp), composer, 6, 0)
      }

      // These two calls close the two groups opened by K above.
      composer.E()
      composer.E()
    }
    return Unit
  }
}
