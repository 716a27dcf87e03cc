/*
 * Acts as one Function1 whose behaviour is picked by kind: it refreshes coupons after an outcome
 * change, maps breached limits, sets a text view's text, or cancels a continuation. Each kind
 * casts the bound receiver to the type it needs.
 */
package eventlevel

import androidx.appcompat.widget.AppCompatTextView
import com.evdavio.apiclient.data.models.account.BreachedLimitsContent
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import kotlin.jvm.internal.FunctionReferenceImpl
import mapping.account.BreachedLimitsMapper
import kotlinx.coroutines.CancellableContinuation

// Shared function reference; kind selects which bound target is invoked.
class PresenterFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Builds the kind 1 adapter with arity 1 and no flags, so invoking it with a
     * BreachedLimitsContent maps that content through the given mapper.
     */
    constructor(receiver: Any?) : this(1, receiver, BreachedLimitsMapper::class.java, "toEntity", "toEntity(Lcom/evdavio/apiclient/data/models/account/BreachedLimitsContent;)Lcom/evdavio/fearure/dratetra/domain/entity/BreachedLimits;", 0, 1)

    /**
     * A p1 or receiver of the wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Kind 0 needs a numeric outcome id and an EventLevelPresenter receiver. Kind 2 needs a
        // text view. Any other kind needs a CancellableContinuation, cancelled with a Throwable.
        when (kind) {
            0 -> {
                val outcomeId = (p1 as Number).toLong()
                val presenter = receiver as EventLevelPresenter
                // Coupons containing a market with the given outcome
                val coupons = presenter.viewModel?.eventLevelModel?.coupons?.filter { coupon ->
                    coupon.markets?.any { market ->
                        market?.getOutcomes()?.any { outcome -> outcome.id == outcomeId } ?: false
                    } ?: false
                }
                // Every market of each matching coupon gets its outcomes remapped, not only the
                // market that holds the id, and the coupon is refreshed afterwards.
                coupons?.forEach { coupon ->
                    coupon.markets?.forEach { market ->
                        if (market != null) {
                            market.setOutcomes(market.getOutcomes()?.map { presenter.mapOutcome(it) }?.toMutableList())
                        }
                    }
                    presenter.refreshCoupon(coupon)
                }
                // Unit is returned because Function1 must yield a value.
                return Unit
            }
            1 -> {
                val content = p1 as BreachedLimitsContent
                // The mapper's result is the only value this method returns apart from Unit.
                return (receiver as BreachedLimitsMapper).toBreachedLimits(content)
            }
            2 -> {
                (receiver as AppCompatTextView).setText(p1 as CharSequence?)
                return Unit
            }
            else -> {
                (receiver as CancellableContinuation<*>).cancel(p1 as Throwable)
                return Unit
            }
        }
    }
}
