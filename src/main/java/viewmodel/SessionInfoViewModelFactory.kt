package viewmodel

/** The view-model factory that SessionInfoFragment is handed: the map-based [ViewModelFactory]. */
typealias SessionInfoViewModelFactory = ViewModelFactory
