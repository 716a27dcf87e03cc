/*
 * Writes, deletes and clears work-progress rows through statements bound to a WorkDatabase_Impl,
 * and acts as the WorkProgressListener for those events. Each method calls the database's b()
 * first, acquires its statement if it uses one, then calls c(), runs the write inside try, and
 * calls p() only if the write returns. The database's k(), and the statement's c() release, run in
 * finally on every path. The fields are typed Any and cast on each use, so the methods expect the
 * objects the WorkDatabase_Impl constructor stores; the no-argument constructor stores map and
 * sparse-array containers instead.
 */
package app.services

import android.util.SparseArray
import androidx.work.impl.WorkDatabase_Impl
import collection.ArrayMap
import collection.LongSparseArray
import model.DeleteAllProgressStatement
import model.DeleteProgressStatement
import app.work2.WorkProgress
import model.WorkProgressInsertAdapter
import app.work2.WorkProgressListener
import sqlite.SupportSQLiteStatement

class WorkDao : WorkProgressListener {
  @JvmField
  val database: Any
  @JvmField
  val insertStatement: Any
  @JvmField
  val deleteStatement: Any
  @JvmField
  val pruneStatement: Any

  constructor() {
    database = ArrayMap<Any, Any>()
    deleteStatement = SparseArray<Any>()
    pruneStatement = LongSparseArray<Any>()
    insertStatement = ArrayMap<Any, Any>()
  }


  /**
   * All three statement objects are built on the same database instance that the methods later
   * cast and drive.
   */
  constructor(appDatabase: WorkDatabase_Impl) {
    this.database = appDatabase
    insertStatement = WorkProgressInsertAdapter(appDatabase)
    deleteStatement = DeleteProgressStatement(appDatabase)
    pruneStatement = DeleteAllProgressStatement(appDatabase)
  }

  override fun onWorkCancelled(workId: String?) {
    val workDatabase_Impl = database as WorkDatabase_Impl
    workDatabase_Impl.b()
    val statement = deleteStatement as DeleteProgressStatement
    val stmt = statement.a()
    // A null workId goes through B0(1) rather than e0(1, workId), so the string binder is only
    // ever called with a non-null id; index 1 is the statement's first parameter.
    if (workId == null) {
      stmt.B0(1)
    } else {
      stmt.e0(1, workId)
    }
    workDatabase_Impl.c()
    // If the statement's m() throws, p() is skipped, but k() and the statement release in finally
    // still run before the exception propagates.
    try {
      stmt.m()
      workDatabase_Impl.p()
    } finally {
      workDatabase_Impl.k()
      statement.c(stmt)
    }
  }

  override fun onProgress(progress: WorkProgress) {
    val db: WorkDatabase_Impl = database as WorkDatabase_Impl
    db.b()
    db.c()
    try {
      (insertStatement as WorkProgressInsertAdapter).insert(progress)
      // p() runs only after insert returns normally; an exception from insert skips it, and k()
      // still runs.
      db.p()
    } finally {
      db.k()
    }
  }

  /**
   * Unlike onWorkCancelled, this statement binds no arguments before it is executed.
   */
  override fun onFinished() {
    val db: WorkDatabase_Impl = database as WorkDatabase_Impl
    db.b()
    val statement: DeleteAllProgressStatement = pruneStatement as DeleteAllProgressStatement
    val stmt: SupportSQLiteStatement = statement.a()
    db.c()
    try {
      stmt.m()
      db.p()
    } finally {
      db.k()
      statement.c(stmt)
    }
  }
}
