package analytics.logger

/**
 * The widget component's module object: the widget bindings (ServiceFactory case 2, ProviderFactory
 * case 1) check their module as a [ProductRules], so the two names are one class.
 */
typealias WidgetModule = ProductRules
