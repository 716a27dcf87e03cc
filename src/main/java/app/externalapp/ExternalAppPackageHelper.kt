package app.externalapp

/**
 * What the cashier's command factory hands to ExternalUrlOpener, which holds it for the external-app
 * URLs it opens; the commands call no member of it.
 */
class ExternalAppPackageHelper
