package ec

/** The view-model factory that PanicButtonFragment and UploaderWebViewActivity are handed: the map-based one. */
typealias SessionInfoViewModelFactory = viewmodel.ViewModelFactory
