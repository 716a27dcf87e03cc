package app.binding5

/** The ActivityMyTransactionsBinding screen binding, under the name the dispatchers cast to. */
typealias ToolbarLayoutBinding = com.evdavio.feature.mytransactions.ui.databinding.ActivityMyTransactionsBinding
