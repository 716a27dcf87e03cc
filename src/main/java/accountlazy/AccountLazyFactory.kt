package accountlazy

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.account.ui.presentation.activities.BaseAccountActivity

/**
 * Lazy value of an account screen chosen by [kind]; 0 is the screen's image loader (as
 * app.listeners2.LazyFactory's case 0 builds it). Other kinds give Unit.
 */
class AccountLazyFactory(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ImageLoader.newInstance(owner as BaseAccountActivity)
        else -> Unit
    }
}
