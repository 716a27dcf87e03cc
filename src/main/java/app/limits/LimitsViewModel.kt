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
   * Disposes every subscription in the bag when the ViewModel is cleared, so none of them outlives
   * it.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }
}
