package app.ui.home

/** The FragmentSportsSearchBinding screen binding, under the name the dispatchers cast to. */
typealias SearchFilterBinding = com.evdavio.feature.search.ui.databinding.FragmentSportsSearchBinding
