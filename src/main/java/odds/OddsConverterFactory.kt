package odds

import app.cashier.ui3.CashierListItem
import app.di.SharedModule
import com.evdavio.feature.mibetra.domain.MibeTra
import dagger.internal.Factory

/**
 * Factory of the application component (app.di.AppComponent). kind 3: the banners row the banner
 * widget's presenter shows; any other kind: the odds converter (MibeTra).
 */
class OddsConverterFactory(@JvmField val module: SharedModule, @JvmField val kind: Int) : Factory<Any> {
    override fun get(): Any =
        when (kind) {
            3 -> CashierListItem()
            else -> MibeTra
        }
}
