/*
 * Holds the data for one screen: a key, a title, an epoch-millisecond date and a list of outcomes,
 * with value equality over all four.
 */
package app.braratro.ui

import app.hashing.LongHashHelper
import java.util.ArrayList

class BraraTroUiState(
    override val key: Long,
    val title: String,
    val date: Long,
    val outcomes: ArrayList<*>,
) : Keyed {
    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraraTroUiState) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (outcomes != other.outcomes) return false
        return true
    }

    @Override
    override fun hashCode(): Int {
        // Every field that equals compares also feeds the hash, folded with multiplier 31, so
        // equal states give equal hashes; outcomes are compared and hashed element by element, as
        // ArrayList does.
        var hash = key.hashCode() * 31
        hash = (hash + title.hashCode()) * 31
        hash = LongHashHelper.mixLong(hash, 31, date)
        return outcomes.hashCode() + hash
    }

    @Override
    override fun toString(): String = "BraraTroUiState(key=${key}, title=${title}, date=${date}, outcomes=${outcomes})"
}
