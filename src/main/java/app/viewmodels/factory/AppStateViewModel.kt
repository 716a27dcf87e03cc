package app.viewmodels.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdavio.commons.domain.state.AppState
import javax.inject.Inject

class AppStateViewModel @Inject constructor(val appState: AppState) : ViewModel() {
    val flag = MutableLiveData<Boolean>(false)
    /**
     * This is the same instance as flag, so a write through either is seen by both.
     */
    val flagView: MutableLiveData<Boolean> = flag

    var items : ArrayList<Any>? = null
}
