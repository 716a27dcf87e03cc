package ui.binding

/** The featured-widget container binding, under the name its inflater and widget setter use. */
typealias ContainerViewBinding = com.evdavio.feature.components_legacy.databinding.FeaturedWidgetFragmentBinding
