/*
 * Holds the injected AppState, a boolean flag LiveData that starts false and is also reachable as
 * flagView, and the search tabs list.
 */
package app.viewmodels.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.search.domain.models.SearchType
import javax.inject.Inject

class AppStateViewModel @Inject constructor(val state: AppState) : ViewModel() {
    val flag = MutableLiveData<Boolean>(false)
    /**
     * flagView refers to the same object as flag, so a value posted through either is seen through
     * both.
     */
    val flagView: MutableLiveData<Boolean> = flag

    /** The search sections the screen shows, set once from state.searchTypes. */
    var tabs: ArrayList<SearchType> = ArrayList()
}
