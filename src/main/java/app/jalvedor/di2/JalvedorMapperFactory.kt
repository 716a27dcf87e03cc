package app.jalvedor.di2

import com.evdavio.feature.mibetra.domain.MibeTra
import dagger.internal.Factory
import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import io.reactivex.Scheduler
import jalvedor.presentation.JalvedorRowDependencies
import jalvedor.presentation.RowFactory
import javax.inject.Provider
import velderio.pelladex.StoredComposerLoader

/**
 * Kind 0 (the jalvedor component): the placed-bet rows' dependencies, the odds converter of
 * [first] and the row factory of [second]; kind 1 (the bet builder component): the stored legs' loader on the
 * scheduler of [first] and the composer state of [second].
 */
class JalvedorMapperFactory(val module: Any?, val first: Provider<*>, val second: Provider<*>, val kind: Int) :
    Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> JalvedorRowDependencies(first.get() as MibeTra, second.get() as RowFactory)
        1 -> StoredComposerLoader(first.get() as Scheduler, second.get() as RepositoryComposerState)
        else -> throw AssertionError(kind)
    }
}
