package couponheader

import com.evdavio.commons.domain.state.AppState
import javax.inject.Provider

/** The providers a bet-slip header view model is built from: the app state and the slip's state source. */
class CouponHeaderCounter(
    val appStateProvider: Provider<AppState>,
    val stateSourceProvider: Provider<*>,
)
