package evtavio.binding

/** The FragmentPlacedBetsBinding screen binding, under the name the dispatchers cast to. */
typealias BetsListBinding = com.evdavio.feature.evtavio.ui.databinding.FragmentPlacedBetsBinding
