/*
 * Packs three two-argument functions, and the kind picks which one runs. They find the start
 * position of a country in an address list, run a counting fold over coroutine context elements,
 * and create a Retrofit widget service from a Koin scope.
 */
package app.currency2

import com.evdavio.feature.auth.domain.data.models.AddressListItem
import com.evdavio.feature.velderio.competition.domain.api.WidgetApiService
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

// kind selects which of the combined functions is performed
class ModuleListFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(message: Any?, key: Any?): Any? {
        when (kind) {
            0 -> {
                val list = message as List<AddressListItem>
                val country = key as Int
                val initialCountry = list.indexOfFirst { it.id == country }

                // indexOfFirst gives -1 when no item matches, and that is raised to 0. For ids [5,
                // 7], country 7 gives 1 and country 9 gives 0.
                return maxOf(initialCountry, 0)
            }

            1 -> {
                val context = message
                val it = key as CoroutineContext.Element
                if (it is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1, so null gives 2, 3 gives 4, and 0 returns
                    // the element itself. Other elements leave the accumulator unchanged.
                    val context2 = (context as? Int) ?: 1
                    return if (context2 == 0) it else context2 + 1
                } else return context
            }

            else -> {
                val receiver = message as Scope
                val it = key as ParametersHolder
                val retrofit = receiver.get<Retrofit>()
                return retrofit.create(WidgetApiService::class.java)
            }
        }
    }
}
