package banners

import android.content.res.Resources

/** Built by ProviderFactory from the app's Resources; its callers use no member of it. */
class ResourceBannerFlows(val resources: Resources)
