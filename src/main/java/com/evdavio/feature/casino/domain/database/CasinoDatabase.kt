package com.evdavio.feature.casino.domain.database

import androidx.room.RoomDatabase
import casino.dao.CategoryDaoContract
import casino.dao.ComponentDao
import casino.dao.LobbyDataDao

/**
 * Room builds the concrete class from this; the three getters below are the only way callers reach
 * the tables.
 */
abstract class CasinoDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDaoContract
    abstract fun gameDao(): LobbyDataDao
    abstract fun tickersDao(): ComponentDao
}
