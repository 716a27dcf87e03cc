package casino.mapping

import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.feature.casino.domain.models.GetGamesInput
import dagger.internal.Factory

/**
 * Factory of the casino component (casino.injection.CasinoComponentImpl). kind 1: the search
 * input mapper of the games use case. [module] (the casino mapping module object) only selects
 * this provision. A new mapper on every get().
 */
class MappingModuleFactory(@JvmField val module: Any, @JvmField val kind: Int) : Factory<Converter2<GetGamesInput, GetGamesInputModel>> {

    override fun get(): Converter2<GetGamesInput, GetGamesInputModel> = GamesInputMapper()
}
