// Stand-in for constraintlayout-compose (not served here): a layout that places each child by the edges it links to (parent, other children, guidelines), with fixed, wrapped, filled and parent-wide sizes and packed or spread vertical chains.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit,
) {
    val scope = remember { ConstraintLayoutScope() }
    val policy = remember(scope) { ConstraintMeasurePolicy(scope) }
    Layout(
        content = {
            scope.reset()
            scope.content()
        },
        modifier = modifier,
        measurePolicy = policy,
    )
}

private class ConstraintMeasurePolicy(private val scope: ConstraintLayoutScope) : MeasurePolicy {
    private class Child(val measurable: Measurable, val spec: ConstrainScope) {
        var placeable: Placeable? = null
        var x: Int? = null
        var y: Int? = null
        val w get() = if (spec.visibility == Visibility.Gone) 0 else placeable?.width ?: 0
        val h get() = if (spec.visibility == Visibility.Gone) 0 else placeable?.height ?: 0
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val children = measurables.mapIndexed { i, m ->
            val data = m.parentData as? ConstraintLayoutScope.ConstrainData
            Child(m, ConstrainScope(data?.id ?: "unlinked$i").apply { data?.block?.invoke(this) })
        }
        val byId = children.associateBy { it.spec.id }
        val chainOf = HashMap<Any, ConstraintLayoutScope.Chain>()
        // Only vertical chains are read here; ConstraintLayout also lays out horizontal chains.
        scope.verticalChains.forEach { chain -> chain.refs.forEach { chainOf[it.id] = chain } }

        fun px(link: ConstrainScope.Link<*>?) = link?.margin?.roundToPx() ?: 0

        // Positions of anchors; null while the child they belong to is not placed yet.
        fun xOf(anchor: VerticalAnchor, width: Int): Int? = when (val t = anchor.target) {
            Parent -> if (anchor.side == 0) 0 else width
            is Guideline -> (t.fraction * width).roundToInt()
            else -> byId[t]?.let { c -> c.x?.let { if (anchor.side == 0) it else it + c.w } }
        }

        // There is no Guideline case here, so a top or bottom link to a guideline stays null and
        // the child is drawn at y 0, whereas ConstraintLayout places children against horizontal
        // guidelines.
        fun yOf(anchor: HorizontalAnchor, height: Int): Int? = when (val t = anchor.target) {
            Parent -> if (anchor.side == 0) 0 else height
            else -> byId[t]?.let { c -> c.y?.let { if (anchor.side == 0) it else it + c.h } }
        }

        fun deferred(d: Dimension, fixed: Boolean) =
            d.kind == Dimension.FILL || d.kind == Dimension.PREFERRED_WRAP || (d.kind == Dimension.MATCH_PARENT && !fixed)

        fun bounds(d: Dimension, parent: Int, parentFixed: Boolean, span: Int?, max: Int): Pair<Int, Int> = when (d.kind) {
            Dimension.VALUE -> d.dp!!.roundToPx().let { it to it }
            Dimension.MATCH_PARENT -> if (parentFixed) parent to parent else 0 to max
            Dimension.FILL -> (span ?: 0).coerceAtLeast(0).let { it to it }
            Dimension.PREFERRED_WRAP -> 0 to (span ?: max).coerceAtLeast(0)
            else -> 0 to max
        }

        // Once the layout's own size is known (sized = true), match-parent children take it exactly.
        fun measure(c: Child, width: Int, height: Int, hSpan: Int?, vSpan: Int?, sized: Boolean = false) {
            val maxW = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
            val maxH = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
            val (minW, maxCW) = bounds(c.spec.width, width, sized || constraints.hasFixedWidth, hSpan, maxW)
            val (minH, maxCH) = bounds(c.spec.height, height, sized || constraints.hasFixedHeight, vSpan, maxH)
            c.placeable = c.measurable.measure(Constraints(minW, max(minW, maxCW), minH, max(minH, maxCH)))
        }

        // Children whose size does not hang on where their anchors are get measured first.
        children.filter {
            !deferred(it.spec.width, constraints.hasFixedWidth) && !deferred(it.spec.height, constraints.hasFixedHeight)
        }.forEach { measure(it, constraints.maxWidth, constraints.maxHeight, null, null) }

        fun spanX(c: Child, width: Int): Int? {
            val s = c.spec.startLink?.let { l -> xOf(l.anchor, width)?.plus(px(l)) } ?: return null
            val e = c.spec.endLink?.let { l -> xOf(l.anchor, width)?.minus(px(l)) } ?: return null
            return e - s
        }

        fun spanY(c: Child, height: Int): Int? {
            val s = c.spec.topLink?.let { l -> yOf(l.anchor, height)?.plus(px(l)) } ?: return null
            val e = c.spec.bottomLink?.let { l -> yOf(l.anchor, height)?.minus(px(l)) } ?: return null
            return e - s
        }

        fun placeX(c: Child, width: Int): Int? {
            val start = c.spec.startLink
            val end = c.spec.endLink
            val s = start?.let { xOf(it.anchor, width)?.plus(px(it)) ?: return null }
            val e = end?.let { xOf(it.anchor, width)?.minus(px(it)) ?: return null }
            return when {
                s != null && e != null -> s + ((e - s - c.w) * c.spec.horizontalBias).roundToInt()
                s != null -> s
                e != null -> e - c.w
                else -> 0
            }
        }

        fun placeY(c: Child, height: Int): Int? {
            val chain = chainOf[c.spec.id]
            if (chain != null) return placeInChain(chain, c, height, byId, ::yOf, ::px)
            val top = c.spec.topLink
            val bottom = c.spec.bottomLink
            val s = top?.let { yOf(it.anchor, height)?.plus(px(it)) ?: return null }
            val e = bottom?.let { yOf(it.anchor, height)?.minus(px(it)) ?: return null }
            return when {
                s != null && e != null -> s + ((e - s - c.h) * c.spec.verticalBias).roundToInt()
                s != null -> s
                e != null -> e - c.h
                else -> 0
            }
        }

        fun solve(width: Int, height: Int, measureDeferred: Boolean) {
            children.forEach { it.x = null; it.y = null }
            // Positions come from children.size + 1 repeated passes, not from a constraint solver
            // as in ConstraintLayout; an anchor still null after them, as in a cycle of links,
            // puts its child at 0.
            repeat(children.size + 1) {
                children.forEach { c ->
                    if (c.placeable == null) {
                        if (!measureDeferred) return@forEach
                        val hs = if (deferred(c.spec.width, constraints.hasFixedWidth)) spanX(c, width) else null
                        val vs = if (deferred(c.spec.height, constraints.hasFixedHeight)) spanY(c, height) else null
                        val hReady = !deferred(c.spec.width, constraints.hasFixedWidth) || hs != null || c.spec.width.kind == Dimension.MATCH_PARENT
                        val vReady = !deferred(c.spec.height, constraints.hasFixedHeight) || vs != null || c.spec.height.kind == Dimension.MATCH_PARENT
                        if (!hReady || !vReady) return@forEach
                        measure(c, width, height, hs, vs, sized = true)
                    }
                    if (c.x == null) c.x = placeX(c, width)
                    if (c.y == null) c.y = placeY(c, height)
                }
            }
        }

        // Wrapped sides of the layout take the extent of the children placed against its minimum size.
        val width: Int
        val height: Int
        if (constraints.hasFixedWidth && constraints.hasFixedHeight) {
            width = constraints.maxWidth
            height = constraints.maxHeight
        } else {
            solve(constraints.minWidth, constraints.minHeight, false)
            val placed = children.filter { it.placeable != null }
            val needW = placed.maxOfOrNull { (it.x ?: 0).coerceAtLeast(0) + it.w + px(it.spec.endLink) } ?: 0
            val needH = placed.maxOfOrNull { (it.y ?: 0).coerceAtLeast(0) + it.h + px(it.spec.bottomLink) } ?: 0
            width = if (constraints.hasFixedWidth) constraints.maxWidth else constraints.constrainWidth(needW)
            height = if (constraints.hasFixedHeight) constraints.maxHeight else constraints.constrainHeight(needH)
        }
        solve(width, height, true)
        children.filter { it.placeable == null }.forEach { measure(it, width, height, null, null, sized = true) }

        return layout(width, height) {
            children.forEach { c ->
                val p = c.placeable ?: return@forEach
                if (c.spec.visibility == Visibility.Gone) return@forEach
                val alpha = if (c.spec.visibility == Visibility.Invisible) 0f else c.spec.alpha
                p.placeWithLayer(c.x ?: 0, c.y ?: 0) { this.alpha = alpha }
            }
        }
    }

    private fun placeInChain(
        chain: ConstraintLayoutScope.Chain,
        c: Child,
        height: Int,
        byId: Map<Any, Child>,
        yOf: (HorizontalAnchor, Int) -> Int?,
        px: (ConstrainScope.Link<*>?) -> Int,
    ): Int? {
        val members = chain.refs.mapNotNull { byId[it.id] }
        if (members.any { it.placeable == null }) return null
        val head = members.first().spec
        val tail = members.last().spec
        val top = (head.topLink?.let { yOf(it.anchor, height) ?: return null } ?: 0) + px(head.topLink)
        val bottom = (tail.bottomLink?.let { yOf(it.anchor, height) ?: return null } ?: height) - px(tail.bottomLink)
        val total = members.sumOf { it.h }
        val free = (bottom - top - total).coerceAtLeast(0)
        // Margins on links between chain members are ignored here, unlike ConstraintLayout; spread
        // splits the free space into members + 1 equal gaps, so 90 free over 2 members gives gaps
        // of 30.
        val gap = if (chain.style.packed) 0 else free / (members.size + 1)
        var y = top + if (chain.style.packed) free / 2 else gap
        for (m in members) {
            if (m === c) return y
            y += m.h + gap
        }
        return null
    }
}
