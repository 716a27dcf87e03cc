package app.callbacks2

import app.calrinex.filters.CalrinexInfoPresenter
import calrinex.CalriNexComponentHolder
import calrinex.query.CalrinexCourseFilterQuery
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import retrofit2.Retrofit
import velderio.di2.VelderioModule
import javax.inject.Provider

/**
 * Builds the calrinex view-model component that the velderio module registers: its presenter reads
 * the course filter from the calrinex API of the module's application component. A new component on
 * every call; the registry keeps the one it hands out. [index] is the module's key for it.
 */
class SwitchedFunction0(@JvmField val target: Any, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        val retrofit = CalriNexComponentHolder.ComponentSourceProvider((target as VelderioModule).appComponent)
        return CalriNexComponentHolder().apply {
            provider = Provider {
                val api = (retrofit.get() as Retrofit).create(CalriNexApiService::class.java)
                CalrinexInfoPresenter(CalrinexCourseFilterQuery(api))
            }
        }
    }
}
