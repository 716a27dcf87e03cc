// Stand-in for constraintlayout-compose (not served here): the scope in which a ConstraintLayout's children get their references, chains and guidelines.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class ConstraintLayoutScope internal constructor() {
    internal class Chain(val refs: List<ConstrainedLayoutReference>, val style: ChainStyle)

    internal class ConstrainData(val id: Any, val block: ConstrainScope.() -> Unit) : ParentDataModifier {
        override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainData
    }

    private var nextId = 0
    internal val verticalChains = ArrayList<Chain>()

    /** Changes whenever a chain or guideline is added; reset sets it back to 0. */
    var helpersHashCode: Int = 0
        private set

    inner class ConstrainedLayoutReferences internal constructor() {
        operator fun component1() = createRef()
        operator fun component2() = createRef()
        operator fun component3() = createRef()
        operator fun component4() = createRef()
        operator fun component5() = createRef()
        operator fun component6() = createRef()
        operator fun component7() = createRef()
        operator fun component8() = createRef()
    }

    fun reset() {
        nextId = 0
        verticalChains.clear()
        helpersHashCode = 0
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(nextId++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        this.then(ConstrainData(ref.id, constrainBlock))

    fun createVerticalChain(vararg elements: ConstrainedLayoutReference, chainStyle: ChainStyle = ChainStyle.Spread) {
        verticalChains.add(Chain(elements.toList(), chainStyle))
        helpersHashCode = helpersHashCode * 31 + elements.size * 2 + if (chainStyle.packed) 1 else 0
    }

    /** A vertical line at the given fraction (0..1) of the layout's width. */
    fun createGuidelineFromStart(fraction: Float): VerticalAnchor {
        helpersHashCode = helpersHashCode * 31 + fraction.hashCode()
        return VerticalAnchor(Guideline(fraction), 0)
    }
}
