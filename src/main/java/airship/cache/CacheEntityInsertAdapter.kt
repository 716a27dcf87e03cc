/*
 * Builds inserts for the cacheItems table: b returns SQL with five placeholders in column order,
 * and d calls the statement at positions 1 to 5 without reading the entity.
 */
package airship.cache

import com.urbanairship.cache.CacheDatabase_Impl
import s4.d_2

class CacheEntityInsertAdapter(
    private val dao: CacheDaoImpl,
    database: CacheDatabase_Impl
) : d_2<CacheEntity>(database) {

    override fun b(): String {
        // OR ABORT makes SQLite fail the statement on a constraint conflict, such as a repeated
        // key.
        return "INSERT OR ABORT INTO `cacheItems` (`key`,`appVersion`,`sdkVersion`,`expireOn`,`data`) VALUES (?,?,?,?,?)"
    }

    override fun d(
        statement: w4.d_2,
        value: CacheEntity
    ) {
        statement.B0(1)
        statement.B0(2)
        statement.B0(3)
        statement.o0(4, 0L)
        val converters = dao.converters
        statement.B0(5)
    }


}
