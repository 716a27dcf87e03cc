/*
 * Packs several two-argument functions into one class, and the kind given at construction picks
 * which one runs. The functions pair address data with registration translations, create two
 * Retrofit API services from a Koin scope, and merge a coroutine context element into a context.
 */
package app.currency2

import app.account.signup.AddressData
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.valnevan.domain.ValneVanApi
import com.evdavio.feature.betbuilderfixtures.domain.data.api.PellaDexApiService
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

// kind selects which of the combined functions is performed
class ModuleFactoryFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(message: Any?, key: Any?): Any? {
        when (kind) {
            0 -> {
                val translations = message as RegistrationTranslationsModel
                val countries = key as AddressData
                // Arguments arrive as (translations, countries), but the pair is built the other
                // way round, with countries first.
                return Pair(countries, translations)
            }

            1 -> {
                val receiver = message as Scope
                val it = key as ParametersHolder
                // The parameters holder is cast but not used; only the scope's Retrofit instance
                // matters.
                val retrofit = receiver.get<Retrofit>()
                return retrofit.create(ValneVanApi::class.java)
            }

            2 -> {
                val receiver = message as Scope
                val it = key as ParametersHolder
                val retrofit = receiver.get<Retrofit>()
                return retrofit.create(PellaDexApiService::class.java)
            }

            else -> {
                val receiver = message as CoroutineContext
                val it = key as CoroutineContext.Element
                // Any kind other than 0 to 2 lands here. An element that can copy itself for a
                // child coroutine is added as that copy, otherwise it is added as is.
                return if (it is CopyableThreadContextElement<*>) receiver.plus(it.copyForChild()) else receiver.plus(it)
            }
        }
    }
}
