/*
 * Re-shows the presenter's rows in its view once for each LazyModel row among them; with no such
 * row nothing is shown.
 */
package bridator

import app.adapters.rows.LazyModel
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter

public class LiveStatusTickerCoroutine(private val presenter: VelderioPresenter) {

    public fun updateLiveStatusRowsTicker() {
        presenter.rows.forEachIndexed { index, it ->
            if (it is LazyModel) {
                presenter.view?.showSports(presenter.rows)
            }
        }
    }
}
