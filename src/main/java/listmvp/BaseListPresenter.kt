/*
 * Base presenter for list screens: it binds a list fragment as its view and holds the shared item
 * list, while loading, clearing and swipe-refresh handling are left to subclasses.
 */
package listmvp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.coroutines2.BasePresenter
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import presentation.ItemListView

abstract class BaseListPresenter<M : Any?>: BasePresenter<ItemListView>(), SwipeRefreshLayout.OnRefreshListener {
    open fun attachView(view: BaseListMvpFragment<*, *>) {
        this.view = view
    }

    abstract fun loadItems()

    abstract fun clearItems()

    val items = ArrayList<M>()

}
