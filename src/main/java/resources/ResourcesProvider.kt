package resources

import android.content.res.Resources

/** Gives the Resources that ProviderFactory builds ResourceBannerFlows from. */
fun interface ResourcesProvider {
    fun get(): Resources
}
