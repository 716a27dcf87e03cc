package app.obrevo.binding

/** The stake and loss limits screen binding, under the name the dispatchers cast to. */
typealias StakeAndObbeVikBinding = app.binding2.PageBinding
