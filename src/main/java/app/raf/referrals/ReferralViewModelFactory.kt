/*
 * Builds an object for one referral by passing the stored referral to the
 * rafReferralListItemViewModelFactory that the given scope supplies.
 */
package app.raf.referrals

import androidx.lifecycle.viewmodel.CreationExtras
import com.evdavio.raf.v2.data.model.Referral
import app.di.ViewModelComponent as HiltViewModelFactoryScope

class ReferralViewModelFactory(private val referral: Referral) {

    operator fun invoke(scope: HiltViewModelFactoryScope, extras: CreationExtras): Any? {
        return scope.rafReferralListItemViewModelFactory().create(referral)
    }
}
