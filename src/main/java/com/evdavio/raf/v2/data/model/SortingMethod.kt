/*
 * Two sort choices, with no ordering logic held in the enum itself.
 */
package com.evdavio.raf.v2.data.model

enum class SortingMethod {
    RECENT, TOP_FRIENDS
}
