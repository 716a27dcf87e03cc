/*
 * Acts as a no-argument function that builds a value for its source only when invoked, with kind
 * picking the branch: a dialog's view model factory, a fragment-scoped PostCheckViewModel, an RDL
 * component, a created cache directory or an in-play widget factory. The source is cast inside
 * invoke, so a mismatched kind fails there.
 */
package app.view.mobile

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.account.twofactor.PostCheckViewModel
import app.account.twofactor.TwoFaComposeFragment
import app.widget3.InPlayWidgetFactory
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutComposeFragment
import com.evdavio.rdl.RdlComponent
import app.modules.AppModule
import rdl.DepositLimitModule
import rdl.RdlDependencyModule
import velderio.di2.VelderioModule

/** Supplies a value for one of several sources, selected by [kind]. */
internal class LazyProvider(
    private val source: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (source as SelectMobileNumberPrefixDialog).viewModelFactory
            1 -> {
                val fragment = source as TwoFaComposeFragment
                // fragment.viewModel serves as the factory, and the provider returns the view
                // model held in the fragment's store.
                return ViewModelProvider(fragment, fragment.viewModel).get(PostCheckViewModel::class.java)
            }
            2 -> {
                (source as TimeOutComposeFragment).activity?.finish()
                // This branch acts only by side effect, and it returns Unit so the result is not
                // null.
                return Unit
            }
            3 -> {
                val dependencies = (source as RdlDependencyModule).dependencies
                return RdlComponent(PushGatewayServiceModule(), DepositLimitModule(), dependencies)
            }
            4 -> {
                val cacheDir = (source as Context).cacheDir ?: throw IllegalStateException("cacheDir == null")
                // Recreates the directory if it is missing, and the Boolean result is ignored.
                cacheDir.mkdirs()
                return cacheDir
            }
            else -> {
                val component = (source as VelderioModule).component
                return InPlayWidgetFactory(AppModule(), component)
            }
        }
    }
}
