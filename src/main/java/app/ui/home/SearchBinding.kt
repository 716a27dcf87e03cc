package app.ui.home

/** The FragmentCasinoNewSearchBinding screen binding, under the name the dispatchers cast to. */
typealias SearchBinding = com.evdavio.feature.search.ui.databinding.FragmentCasinoNewSearchBinding
