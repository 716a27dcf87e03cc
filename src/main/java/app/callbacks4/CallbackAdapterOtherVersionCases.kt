// Another version's members merged by R8 into CallbackAdapter (callbacks4): a transport source getter and an action converter whose
// interfaces (transport.ObservableSource, AccountDetailsPresenter) are not in this version; nothing in the program calls them.
package app.callbacks4

import transport.ObservableSource
import transport.Transport
import app.auth.web.ActionHandler
import app.chart.model.Category2
import app.compose2.WalletListLambda
import app.sport.navigation.SportNavigationRow
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import io.reactivex.Observable

class CallbackAdapterOtherVersionCases(
    val target: Any,
    val kind: Int,
) : ObservableSource,
    AccountDetailsPresenter {

    override fun getSource(source: Transport): Any = target

    /**
     * Kinds 2, 4, 10 and 11 expect the listed result types. Every other kind expects Category2,
     * and a different result throws ClassCastException.
     */
    override fun convert(o: Any): Any = when (kind) {
        2 -> (target as WalletListLambda).invoke(o) as Observable<*>
        4 -> (target as ActionHandler).invoke(o) as SportNavigationRow
        10 -> (target as ActionHandler).invoke(o) as PreAuthRequestModel
        11 -> (target as ActionHandler).invoke(o) as Observable<*>
        else -> (target as ActionHandler).invoke(o) as Category2
    }
}
