package appmodules

import javax.inject.Provider
import mapping.account.LimitMapper

/**
 * Provider made from a module and a [kind]; the only one built (by the main screen's component,
 * from its limits module) is kind 2, which gives a new pending-limits mapper on each call.
 */
class LimitsConfigFactory(@JvmField val module: Any, @JvmField val kind: Int) : Provider<Any> {

    override fun get(): Any = LimitMapper()
}
