/*
 * Holds search state: result rows, selected position, page number, supplier filters and term.
 */
package app.casino2

import app.casino.rows3.BaseGameRow

/**
 * selectedIndex starts at -1 and pageNumber at 0.
 */
class SearchPresenterModel(
    val games: List<BaseGameRow> = ArrayList(),
    var selectedIndex: Int = -1,
    var pageNumber: Int = 0,
    var suppliers: List<String> = emptyList(),
    var searchTerm: String = ""
)
