package app.tortavex.impl

import androidx.lifecycle.viewmodel.CreationExtras
import com.evdavio.tortavex.GetLatestHistoryService
import com.evdavio.tortavex.LazyServiceHolder
import com.evdavio.tortavex.TortaVexViewModel

/** Builds the history view model of one screen, each service over the shared repository. */
class ViewModelInitializer(private val screen: HistoryFileQuery) : (CreationExtras) -> TortaVexViewModel {
    override fun invoke(extras: CreationExtras): TortaVexViewModel {
        val holder = LazyServiceHolder()
        return TortaVexViewModel(screen, holder, GetLatestHistoryService(holder), holder, holder, GetUserIdUseCase())
    }
}
