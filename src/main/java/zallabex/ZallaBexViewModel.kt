package zallabex

import androidx.lifecycle.ViewModel

/**
 * The sports home's view model; it takes no dependencies, so its factory builds it from nothing.
 */
class ZallaBexViewModel : ViewModel()
