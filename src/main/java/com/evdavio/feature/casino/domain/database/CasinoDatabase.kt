/*
 * Declares the Room database as an abstract RoomDatabase with three DAO accessors, which
 * CasinoDatabase_Impl implements.
 */
package com.evdavio.feature.casino.domain.database

import androidx.room.RoomDatabase
import casino.dao.CasinoDao
import casino.dao.CategoryDaoContract
import casino.dao.SupplierDao

abstract class CasinoDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDaoContract
    abstract fun gameDao(): CasinoDao
    abstract fun tickersDao(): SupplierDao
}
