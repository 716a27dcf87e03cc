package app.count

import torravia.TorraViaCodeEarnedModel

// Counts the code grids that still contain at least one code that is not highlighted.
fun TorraViaCodeEarnedModel.countIncompleteItems(): Int {
    return codes.count { gridModel ->
        val flatCodes = gridModel.code.flatten()
        // An empty grid is never counted, because it holds no code that lacks a highlight.
        flatCodes.isNotEmpty() && flatCodes.any { !it.highlighted }
    }
}
