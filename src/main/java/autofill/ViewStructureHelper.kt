/*
 * Forwards child creation, bounds and id assignment to ViewStructure, for building a tree of
 * virtual children.
 */
package autofill

import android.view.ViewStructure

internal object ViewStructureHelper {
    /**
     * Returns the index of the first added child; with that index i and count num, the new slots
     * are i through i + num - 1 for newChild.
     */
    fun addChildCount(
        viewStructure: ViewStructure,
        num: Int,
    ): Int = viewStructure.addChildCount(num)

    fun newChild(
        viewStructure: ViewStructure,
        index: Int,
    ): ViewStructure? = viewStructure.newChild(index)

    fun setDimens(
        viewStructure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int,
    ) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(
        viewStructure: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?,
    ) {
        viewStructure.setId(id, packageName, typeName, entryName)
    }
}
