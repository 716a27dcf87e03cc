package evtavio.binding

/** The scoreboard event row's binding, under the name the momentum animation classes take. */
typealias ScoreboardBinding = com.evdavio.feature.evtavio.ui.databinding.LayoutScoreboardEventBinding
