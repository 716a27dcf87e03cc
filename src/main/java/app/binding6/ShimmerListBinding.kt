package app.binding6

/** The PelladexFragmentBinding screen binding, under the name the dispatchers cast to. */
typealias ShimmerListBinding = app.binding.PelladexFragmentBinding
