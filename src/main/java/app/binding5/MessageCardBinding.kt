package app.binding5

/** The FragmentProfitAndLossBinding screen binding, under the name the dispatchers cast to. */
typealias MessageCardBinding = com.evdavio.feature.mytransactions.ui.databinding.FragmentProfitAndLossBinding
