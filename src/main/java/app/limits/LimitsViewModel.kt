package app.limits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cta.CtaProcessorRegistry
import javax.inject.Inject
import data.limit.BreachedLimits
import app.dratetra.DrateTraRepository
import app.compat.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.rx2.SchedulerProvider
import app.callbacks5.ActionCallback
import app.cashier.ui2.DispatchingCallback
import app.clicks.LambdaDispatcher
import data.limit.LimitType

class LimitsViewModel @Inject constructor(
  val interactor: DrateTraRepository,
  val schedulerProvider: SchedulerProvider,
  val ctaNavigator: CtaProcessorRegistry
) : ViewModel() {

  val disposables = DisposableBag()

  val refreshEvents = SingleLiveEvent<Unit>()
  val limitState = MutableLiveData<BreachedLimits>()
  val pendingState = MutableLiveData<Boolean>()

  /**
   * Fetches the breached limits of a limit type: loading while subscribed (DispatchingCallback kind 10), the limits
   * land in limitState (ActionCallback kind 10), a failure is logged and posted to refreshEvents (LambdaDispatcher kind 15).
   */
  fun fetchLimit(limitType: LimitType) {
    disposables.add(
      interactor.getBreachedLimits(limitType)
        .subscribeOn(schedulerProvider.ioScheduler)
        .observeOn(schedulerProvider.mainThread)
        .doOnSubscribe { DispatchingCallback(this, 10)(it) }
        .subscribe({ ActionCallback(this, 10)(it) }, { LambdaDispatcher(this, 15)(it) })
    )
  }

  /**
   * Disposes every subscription in the bag when the ViewModel is cleared, so none of them outlives
   * it.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }
}
