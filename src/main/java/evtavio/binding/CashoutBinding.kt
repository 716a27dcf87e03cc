package evtavio.binding

/** The LayoutCashingOutBinding screen binding, under the name the dispatchers cast to. */
typealias CashoutBinding = com.evdavio.feature.evtavio.ui.databinding.LayoutCashingOutBinding
