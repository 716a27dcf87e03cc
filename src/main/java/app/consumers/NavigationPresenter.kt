/*
 * Loads the navigation entries in the background and shows them as a list of renderable rows that
 * always ends with an app version row. fetchData works only while a view is attached: it shows a
 * spinner when nothing is cached, hides any error, then launches a coroutine that calls the use
 * case. On success it replaces the cached rows and refreshes the view. On failure it logs the
 * error, hides the spinner and shows the error view only if no rows were ever loaded.
 */
package app.consumers

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.recycler.Renderable
import app.sport.navigation.AppVersionRow
import com.evdavio.commons.domain.state.AppState
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import timber.log.Timber

class NavigationPresenter(private val appState: AppState, private val getNavigationItemsUseCase: GetNavigationItemsUseCase, private val navigationFactory: NavigationFactory) : BasePresenter<ErrorViewContract>() {

    /**
     * Last list sent to the view; a failed fetch leaves it as it was, so earlier data stays on
     * screen.
     */
    private val items = ArrayList<Renderable>()
    fun fetchData() {
        view?.let { notNullView ->
            if(items.isEmpty()){
                notNullView.showLoading()
            }
            notNullView.hideErrorView()


            // The result branches reach the presenter through this reference and skip all view
            // work when it returns null.
            val weakReference = WeakReference(this)

            getOrCreateScope().launch {
                val result = getNavigationItemsUseCase.fetchNavigationItems()

                when (result) {
                    is GetNavigationItemsUseCase.Result.Success -> {
                            val notNullPresenter = weakReference.get()
                            notNullPresenter?.run {
                                val navigationModels = result.result
                                view?.let { notNullView ->
                                    items.clear()
                                    val mapped = navigationFactory.getMappedItems(navigationModels)
                                    items.addAll(mapped)
                                    // The version row is added after the mapped entries, so it is
                                    // always the last row shown.
                                    items.add(AppVersionRow(version = appState.versionName))
                                    notNullView.hideLoading()
                                    notNullView.refresh(items)
                                }
                            }
                    }

                    is GetNavigationItemsUseCase.Result.Failure -> {
                        Timber.d(result.error)
                        weakReference.get()?.let { presenter ->
                            presenter.view?.let { notNullView ->
                                notNullView.hideLoading()
                                // An error only replaces the screen when nothing was loaded
                                // before; a failed refresh after a success keeps the old list.
                                if (presenter.items.isEmpty()) {
                                    notNullView.showErrorView(result.error)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
