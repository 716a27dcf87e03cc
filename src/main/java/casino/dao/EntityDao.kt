/*
 * Generic Room bulk insert shared by the DAOs, returning each new row id.
 */
package casino.dao

import androidx.room.Insert

interface EntityDao<T> {

    @Insert
    fun insertItems(entities: ArrayList<T>): List<Long>
}
