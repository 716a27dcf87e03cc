/*
 * Keeps the casino lobby's visible widgets in position order and pushes a flat list of them to the
 * attached view. Widgets report through onShowComponent and onHideComponent. Each call updates the
 * position map, and refreshComponents then rebuilds the flat list from the map's sorted entries.
 * Nothing reaches the view while it is detached.
 */
package ctc.presenter

import app.core.factory.WidgetManager
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import org.greenrobot.eventbus.Subscribe
import casino.CasinoGameItem
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.GameLauncher
import parcel.CasinoComponent
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import java.util.TreeMap
import javax.inject.Inject

class CasinoLobbyComponentsPresenter @Inject constructor(
    val widgetsFactory: WidgetManager,
    val accountManager: AccountManagerProxy,
    val bus: Bus,
    val gameLauncher: GameLauncher,
) : BasePresenter<CasinoLobbyView>(),
    OnViewWidgetChanged {

    val visibilityTracker = DisposableBag()
    /**
     * TreeMap keeps its keys sorted, so widgets appear by ascending position whatever order they
     * report in. A second show at the same position replaces the first.
     */
    private val componentsByPosition: MutableMap<Int, List<Renderable>> = TreeMap()
    /**
     * This list is reused on every refresh, so the view receives the same list instance each time.
     */
    private val flatItems = ArrayList<Renderable>()

    /** The shown components by widget position; the screen clears them before new widgets load. */
    val items: MutableMap<Int, List<Renderable>> get() = componentsByPosition

    @Subscribe
    fun onEvent(casinoGameItemMessage: CasinoGameItem) {
        if (isAttached()) {
            if (casinoGameItemMessage.component == CasinoComponent.CASINO_LOBBY) {
            }
        }
    }

    override fun onHideComponent(item: Renderable?, position: Int) {
        componentsByPosition.remove(position)
        refreshComponents()
    }

    override fun onShowComponent(item: Renderable?, position: Int) {
        // A null item is ignored and triggers no refresh.
        item?.let {
            componentsByPosition[position] = listOf(it)
            refreshComponents()
        }
    }

    fun refreshComponents() {
        if (isAttached()) {
            flatItems.clear()
            componentsByPosition.entries.forEach {
                flatItems.addAll(it.value)
            }
            view?.showComponents(flatItems)
        }
    }
}
