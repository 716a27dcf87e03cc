package storage

import android.content.Context
import app.mytransactions.MyTransactionsNavigator
import app.factory2.KoinHolder
import casino.mapping.FtpGameLinkMapper
import inject.Factory
import javax.inject.Provider
import questionnaire2.QuestionnaireNavigation

/**
 * Factory of the application component (app.di.AppComponent). kind 1: the free-to-play game link
 * mapper (casino module); kind 2: the questionnaire navigation on the application of [module] (a
 * KoinHolder). The provider form: the transactions navigation on the context that [provider] hands
 * out (content module).
 */
class GameSessionFactory private constructor(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>?,
    @JvmField val kind: Int,
) : Factory {

    constructor(module: Any, kind: Int) : this(module, null, kind)

    constructor(module: Any, provider: Provider<*>) : this(module, provider, 0)

    override fun get(): Any =
        when (kind) {
            0 -> MyTransactionsNavigator(provider!!.get() as Context)
            1 -> FtpGameLinkMapper()
            else -> QuestionnaireNavigation((module as KoinHolder).applicationContext)
        }
}
