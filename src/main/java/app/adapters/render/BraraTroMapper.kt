package app.adapters.render

/** The widget presenter's mapper, built by ProviderFactory for WidgetComponent; its callers use no member of it. */
class BraraTroMapper
