/*
 * A no-argument function whose result depends on factoryId. Each branch casts delegate to the type
 * it expects, so a mismatched pair throws ClassCastException. Some branches build and return an
 * object, such as an image loader, a weak context holder, a pixel size, a date formatter or a
 * wired component. Others run delegate as a callback and return Unit.
 */
package app.callbacks2

import bundledmodules.IndexedModule
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity
import compositeproviders.CompositeProvider
import contextholders.WeakContextHolder
import dateformats.DatePattern
import dateformats.Locales
import androidx.fragment.app.Fragment as HostFragment
import inject.ScopedProviders
import screenevents.ScreenEvent
import app.brinerex.di.ProviderHolder as SecondaryComponent
import app.brinerex.di.BrineRexBindings as SecondaryComponentHolder
import android.view.View as ThemedView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat

class FactorySupplier(val delegate: Any?, val factoryId: Int): () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Ids 3, 4, 6, 7, 8 and 10 throw, and any id above 12 or below 0 falls to the else branch.
        when(factoryId) {
            0 -> {
                val otherMethodsDelegate = delegate as CashierMethodListFragment
                return ImageLoader.newInstance(otherMethodsDelegate)
            }
            // The weak reference keeps the holder from keeping the activity alive; requireActivity
            // throws if the fragment is not attached, while the branch below passes a context that
            // may be null.
            1 -> return WeakContextHolder(WeakReference((delegate as HostFragment).requireActivity()))
            2 -> return WeakContextHolder(WeakReference((delegate as RegistrationFragment).context))
            3, 4, 6, 7, 8, 10 -> throw IllegalStateException("unknown kind")
            // getDimension yields pixels as a Float and toInt truncates, so 24.75 becomes 24.
            5 -> return (delegate as ThemedView).context.resources.getDimension(2131166555).toInt()
            9 -> {
                (delegate as Function0<*>).invoke()
                return Unit
            }
            // Each call builds a new formatter, so callers never share SimpleDateFormat's mutable
            // state.
            11 -> return SimpleDateFormat((delegate as DatePattern).pattern, Locales.current())
            12 -> {
                val dependencies = (delegate as SecondaryComponentHolder).dependencies
                val indexedModule = IndexedModule(17)
                val component = SecondaryComponent()
                val primaryProvider = SecondaryComponent.UseCaseProvider(dependencies)
                val secondaryProvider = SecondaryComponent.DataProvider(dependencies)
                // Both providers come from the same dependencies. The composite is set on the
                // component before it is returned, so callers receive it already wired.
                component.provider = ScopedProviders.of(
                    CompositeProvider(indexedModule, primaryProvider, secondaryProvider, 1)
                )
                return component
            }
            else -> {
                (delegate as Function1<Any?, Any?>).invoke(ScreenEvent.Default)
                // Every unlisted id calls delegate with ScreenEvent.Default, so delegate must then
                // be a one-argument function.
                return Unit
            }
        }
    }
}
