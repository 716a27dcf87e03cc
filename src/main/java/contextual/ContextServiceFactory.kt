package contextual

import android.content.Context
import androidx.room.Room
import com.evdavio.feature.casino.domain.database.CasinoDatabase
import dagger.internal.Factory
import db.migrations.DatabaseMigrations
import javax.inject.Provider

/**
 * Factory of the casino component (casino.injection.CasinoComponentImpl). kind 1: the casino Room
 * database on the context that [contextProvider] hands out (the local repository reads it), with the
 * migrations from its earlier schemas.
 */
class ContextServiceFactory(
    @JvmField val contextProvider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any =
        Room.databaseBuilder(contextProvider.get() as Context, CasinoDatabase::class.java, "casino_database")
            .addMigrations(DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3).build()
}
