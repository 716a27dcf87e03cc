package app.binding5

/** The FragmentFilterDialogBinding screen binding, under the name the dispatchers cast to. */
typealias ListViewBinding = com.evdavio.feature.mytransactions.ui.databinding.FragmentFilterDialogBinding
