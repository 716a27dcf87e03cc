package app.jalvedor.di2

import com.evdavio.feature.mibetra.domain.MibeTra
import dagger.internal.Factory
import jalvedor.presentation.JalvedorRowDependencies
import jalvedor.presentation.RowFactory
import javax.inject.Provider

/**
 * Kind 0 (the jalvedor component): the placed-bet rows' dependencies, the odds converter of
 * [first] and the row factory of [second].
 */
class JalvedorMapperFactory(val module: Any?, val first: Provider<*>, val second: Provider<*>, val kind: Int) :
    Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> JalvedorRowDependencies(first.get() as MibeTra, second.get() as RowFactory)
        else -> throw AssertionError(kind)
    }
}
