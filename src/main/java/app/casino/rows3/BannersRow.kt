/*
 * Row holding banner models, empty by default, drawn with the banner row layout.
 */
package app.casino.rows3

import com.evdavio.feature.banners.domain.models.BannerPresenterModel

import app.recycler.Renderable

class BannersRow(val banners: List<BannerPresenterModel> = listOf()): Renderable {
    override val renderableId: Int get() = R.layout.row_banner
}
