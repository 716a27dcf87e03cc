/*
 * Draws a static shimmer placeholder of eight stacked rows, alternating a tall row of three
 * rounded tiles with a short row of three rounded bars. drawListItems stacks the rows into
 * listItems, and the two create methods each paint one row as an alpha-only mask. A final SRC_IN
 * fill then tints every drawn pixel with backgroundColor.
 */
package com.evdavio.feature.casino.ui.mvi.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import colors.ColorResolver
import com.evdavio.commons.presentation.views.custom.shimmer.ShimmerView
import com.evdavio.feature.casino.R

class CasinoChildFragmentShimmerView(context: Context, attrs: AttributeSet) :
    ShimmerView(context, attrs) {
    /**
     * Row sizes in pixels, read by both row builders; they stay 0 until init runs.
     */
    var firstItemHeight = 0f
    var secondItemHeight = 0f
    var itemGap = 0f

    /**
     * The block sits below the property declarations so that their 0f initializers run first;
     * placed above them, the values set by init would be reset to zero.
     */
    init {
        init()
    }

    override fun clean() {
        onDetachedFromWindow()
    }

    override fun init() {
        super.init()
        firstItemHeight = resources.getDimension(R.dimen.shimmer_carousel_item_2_height)
        // The short row height and the gap are fixed dp sizes converted to pixels, while the tall
        // row height comes from a dimension resource.
        secondItemHeight = dpToPixels(metric, 16)
        itemGap = dpToPixels(metric, 20)

        backgroundColor = ColorResolver.getColor(context, R.color.lightShimmerColor)
    }

    override fun drawListItems(w: Int, h: Int) {
        // A new ARGB bitmap of the view size is allocated on every call. Rows are drawn from the
        // top down, and each drawItem call returns the y where the next row starts, which is
        // truncated to Int before it is passed on.
        listItems = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        listItems?.let {
            val listCanvas = Canvas(it)

            var originY = 0

            val firstBitmap = createFirstBitmap(w)
            var margin = drawItem(listCanvas, firstBitmap, originY)
            // Each mask is recycled once it has been drawn, which frees its pixel memory before
            // the next mask is created.
            firstBitmap?.recycle()

            val secondBitmap = createSecondBitmap(w)
            margin = drawItem(listCanvas, secondBitmap, margin.toInt())
            secondBitmap?.recycle()

            val firstBitmap1 = createFirstBitmap(w)
            margin = drawItem(listCanvas, firstBitmap1, margin.toInt())
            firstBitmap1?.recycle()

            val secondBitmap1 = createSecondBitmap(w)
            margin = drawItem(listCanvas, secondBitmap1, margin.toInt())
            secondBitmap1?.recycle()

            val firstBitmap2 = createFirstBitmap(w)
            margin = drawItem(listCanvas, firstBitmap2, margin.toInt())
            firstBitmap2?.recycle()

            val secondBitmap2 = createSecondBitmap(w)
            margin = drawItem(listCanvas, secondBitmap2, margin.toInt())
            secondBitmap2?.recycle()

            val firstBitmap3 = createFirstBitmap(w)
            margin = drawItem(listCanvas, firstBitmap3, margin.toInt())
            firstBitmap3?.recycle()

            val secondBitmap3 = createSecondBitmap(w)
            margin = drawItem(listCanvas, secondBitmap3, margin.toInt())
            secondBitmap3?.recycle()

            //tint the drawn items with the background colour
            listCanvas.drawColor(backgroundColor!!, PorterDuff.Mode.SRC_IN)
        }
    }

    fun createFirstBitmap(w: Int): Bitmap? {
        // The alpha-only mask is tall enough for one tile plus hSpacing. paintCanvas supplies the
        // canvas (first) and the paint (second) used below.
        val bitmapFirstRow =
            Bitmap.createBitmap(w, firstItemHeight.toInt() + hSpacing.toInt(), Bitmap.Config.ALPHA_8)
        val canvasFirstItemsRow = paintCanvas(bitmapFirstRow)
        val resultRect = RectF()
        // Each tile spans from left+itemGap to left+itemWidth, so it is itemWidth-itemGap wide.
        // For example, w=320 and itemGap=20 give itemWidth 100 and tiles at x 20..100, 120..200
        // and 220..300, starting at 2*hSpacing.
        val itemWidth = (w - itemGap) / 3

        var left: Float
        for (i in 0..2) {
            left = i * itemWidth
            resultRect.set(
                left + itemGap,
                2 * hSpacing,
                left + itemWidth,
                hSpacing + firstItemHeight
            )
            (canvasFirstItemsRow.first).drawRoundRect(
                resultRect,
                resources.getDimension(R.dimen.shimmer_round_angle),
                resources.getDimension(R.dimen.shimmer_round_angle),
                (canvasFirstItemsRow.second)
            )
        }
        return bitmapFirstRow
    }

    fun createSecondBitmap(w: Int): Bitmap? {
        val bitmapSecondRow =
            Bitmap.createBitmap(w, secondItemHeight.toInt() + hSpacing.toInt(), Bitmap.Config.ALPHA_8)
        val canvas = paintCanvas(bitmapSecondRow)
        val resultRect = RectF()
        // The bars use itemWidth=(w-2*itemGap)/3 with per-column offsets. For w=320 and
        // itemGap=20, itemWidth is about 93.3 and the bars span x 40..83.3, 133.3..186.7 and
        // 236.7..280.
        val itemWidth = (w - itemGap * 2f) / 3
        var left = 0f
        for (i in 0..2) {
            val margin = i * itemWidth
            val width = margin + itemWidth
            if (i == 0) {
                left = margin + 2 * itemGap
                resultRect.set(left, hSpacing, width - itemGap / 2f, secondItemHeight + hSpacing)
            } else if (i == 1) {
                left = margin + 2 * itemGap
                resultRect.set(left, hSpacing, width, secondItemHeight + hSpacing)
            } else if (i == 2) {
                left = itemGap / 2f + (itemGap * 2f + margin)
                resultRect.set(left, hSpacing, width, secondItemHeight + hSpacing)
            }
            // Unlike the tile row, the bars use the inherited cornerRadius rather than the
            // shimmer_round_angle dimension.
            canvas.first.drawRoundRect(
                resultRect,
                cornerRadius,
                cornerRadius,
                canvas.second
            )
        }
        return bitmapSecondRow
    }
}
