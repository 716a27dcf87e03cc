package relay

import bundles.BundleHub

/** Passes the bundles it gets on to [receiver]. */
class BundleRelay(val receiver: BundleHub.Receiver)
