package app.tortavex.impl

import com.evdavio.tortavex.HistoryFileRepositoryImpl
import com.evdavio.tortavex.TortaVexRepository

/** Gives the shared history file repository to a lazy holder. */
object CardLazyProvider : () -> TortaVexRepository {
    override fun invoke(): TortaVexRepository = HistoryFileRepositoryImpl.instance
}
