/*
 * Exposes a BannerWidget to callers; implementations decide how it is built.
 */
package app.widget3

import banners.widget.BannerWidget

interface AppComponentProvider {

    val component: BannerWidget

}
