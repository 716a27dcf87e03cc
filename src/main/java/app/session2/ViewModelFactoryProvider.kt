package app.session2

/**
 * Marker for the components that view-model factories receive; each factory casts it to the
 * component interface it needs.
 */
interface ViewModelFactoryProvider
