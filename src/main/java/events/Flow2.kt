package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** A click channel that the banner slider emits the tapped banner on (BannerSliderHolder). */
typealias Flow2<T> = MutableSharedFlow<T>
