package app.binding5

/** The FragmentFaqDialogBinding screen binding, under the name the dispatchers cast to. */
typealias CardRecyclerBinding = com.evdavio.feature.mytransactions.ui.databinding.FragmentFaqDialogBinding
