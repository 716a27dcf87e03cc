package bindings

/** The cashier methods list screen binding, under the name its view-state observer casts to. */
typealias CashierMethodListBinding = com.evdavio.feature.cashier.ui.databinding.FragmentCashierMethodsBinding
