/*
 * Implements CasinoDatabase for Room over six tables: Category, Component, Game, Studio, Supplier
 * and Tickers. createOpenHelper wraps a RoomOpenHelper delegate holding every schema step:
 * creating the tables for a new file, dropping them on a destructive version change, checking each
 * table of an opened file against the expected layout, and configuring each connection in onOpen.
 * onOpen turns on foreign keys, which Game depends on for its cascading links to Tickers and
 * Studio. Each DAO accessor returns a lazily built instance, and clearAllTables empties every
 * table in one transaction before compacting the file.
 */
package com.evdavio.feature.casino.domain.database

import android.os.Build
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import casino.dao.CasinoDao
import casino.dao.CasinoDao_Impl
import casino.dao.CategoryDao
import casino.dao.CategoryDaoContract
import casino.dao.SupplierDao
import casino.dao.SupplierDao_Impl
import androidx.room.util.dropFtsSyncTriggers

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class CasinoDatabase_Impl : CasinoDatabase() {
  /**
   * Created on the first categoryDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still build a single CategoryDao.
   */
  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao(this)
  }

  /**
   * The Supplier table's DAO, handed out through tickersDao.
   */
  private val _tickersDao: Lazy<SupplierDao> = lazy {
    SupplierDao_Impl(this)
  }

  /**
   * Backs gameDao(); built once, with this database passed in, just like the other two DAO fields.
   */
  private val _gameDao: Lazy<CasinoDao> = lazy {
    CasinoDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper: the anonymous delegate holds every schema step, RoomOpenHelper
   * chooses which of them to call when the file opens, and the factory taken from config produces
   * the actual helper.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(3) sets schema version 3, so a file stored at another version goes through the
    // migration path before onValidateSchema checks it. Of the two strings passed after the
    // delegate, the first is the identity hash and must equal the one createAllTables writes; the
    // second is the legacy hash.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // Runs only for a new database file; IF NOT EXISTS makes each statement do nothing when its
      // table or index is already present.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Category, Supplier and Tickers are the only tables whose ids SQLite assigns through
        // AUTOINCREMENT; Component, Game and Studio take the key values written by the caller.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `is_hidden` INTEGER NOT NULL, `override_url` TEXT NOT NULL, `lobby_type` TEXT NOT NULL)")
        // `order` is an SQL keyword, so the backticks around it are required here and in Game.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Component` (`componentId` INTEGER NOT NULL, `categoryUrl` TEXT NOT NULL, `label` TEXT NOT NULL, `lobbyType` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `useLargeImages` INTEGER NOT NULL, `isUserLogged` INTEGER NOT NULL, `order` INTEGER NOT NULL, `direction` TEXT NOT NULL, PRIMARY KEY(`componentId`))")
        // Game rows are keyed by the pair gameId and componentId, so one game can appear once per
        // component. Both foreign keys cascade: deleting a Studio or Tickers row deletes the Game
        // rows pointing at it, and changing their id rewrites studioId or tickersId. SQLite
        // accepts these references before Studio and Tickers exist because it checks them only
        // when rows change, and only while foreign_keys is on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`disabledByProvider` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `gameSearchCategoryId` INTEGER NOT NULL, `hasFunMode` INTEGER NOT NULL, `hasVideoStreaming` INTEGER NOT NULL, `largeAnimatedImage` TEXT NOT NULL, `largeBingoImage` TEXT NOT NULL, `largeImage` TEXT NOT NULL, `largeLiveCasinoImage` TEXT NOT NULL, `regularAnimatedImage` TEXT NOT NULL, `regularBingoImage` TEXT NOT NULL, `regularImage` TEXT NOT NULL, `regularLiveCasinoImage` TEXT NOT NULL, `ribbon` TEXT NOT NULL, `sourceString` TEXT NOT NULL, `studioId` INTEGER NOT NULL, `tickersId` INTEGER NOT NULL, `tileStyleInt` INTEGER NOT NULL, `title` TEXT NOT NULL, `jackpotId` INTEGER NOT NULL, `jackpotIds` TEXT NOT NULL, `useAnimation` INTEGER NOT NULL, `useLargeImage` INTEGER NOT NULL, `useWideTile` INTEGER NOT NULL, `videoFallbackImage` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `isUserLogged` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `componentId`), FOREIGN KEY(`tickersId`) REFERENCES `Tickers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`studioId`) REFERENCES `Studio`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unique index led by the primary key pair; onValidateSchema expects this exact name and
        // column order, so a rename has to be made in both places.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Game_gameId_componentId_studioId_tickersId` ON `Game` (`gameId`, `componentId`, `studioId`, `tickersId`)")
        // logo is the only column in the whole schema that may be NULL, matching the false notNull
        // flag given for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Studio` (`id` INTEGER NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Supplier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lobby_type` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasBaccaratRoadsTickers` INTEGER NOT NULL, `hasCrazyTimeTickers` INTEGER NOT NULL, `hasDreamCatcherResultsTickers` INTEGER NOT NULL, `hasJackpotTickers` INTEGER NOT NULL, `hasLightningDiceResultsTickers` INTEGER NOT NULL, `hasLightningRouletteResultsTickers` INTEGER NOT NULL, `hasMaxStakeLimitsTickers` INTEGER NOT NULL, `hasMinStakeLimitsTickers` INTEGER NOT NULL, `hasMonopolyResultsTickers` INTEGER NOT NULL, `hasPlayerCountTickers` INTEGER NOT NULL, `hasRouletteResultsTickers` INTEGER NOT NULL, `hasSeatsTakenOutOfTotalTickers` INTEGER NOT NULL, `hasSuperSicBoResultsTickers` INTEGER NOT NULL, `hasBingoTickers` INTEGER NOT NULL)")
        // Unique over all fourteen flag columns, so each combination of flags is stored at most
        // once. For example, two games that both have only jackpot tickers must point their
        // tickersId at the same row, and inserting a second row with that combination violates the
        // index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `tickers_index` ON `Tickers` (`hasBaccaratRoadsTickers`, `hasCrazyTimeTickers`, `hasDreamCatcherResultsTickers`, `hasJackpotTickers`, `hasLightningDiceResultsTickers`, `hasLightningRouletteResultsTickers`, `hasMaxStakeLimitsTickers`, `hasMinStakeLimitsTickers`, `hasMonopolyResultsTickers`, `hasPlayerCountTickers`, `hasRouletteResultsTickers`, `hasSeatsTakenOutOfTotalTickers`, `hasSuperSicBoResultsTickers`, `hasBingoTickers`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the identity hash that RoomOpenHelper compares against on later opens; OR
        // REPLACE overwrites the existing row instead of failing when it is already there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c70c8e0896e40c7ab72ff4fab9c4364')")
      }

      // Drops all six tables without reading their data, then tells each registered callback
      // through onDestructiveMigration that the data was discarded.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Category`")
        db.execSQL("DROP TABLE IF EXISTS `Component`")
        db.execSQL("DROP TABLE IF EXISTS `Game`")
        db.execSQL("DROP TABLE IF EXISTS `Studio`")
        db.execSQL("DROP TABLE IF EXISTS `Supplier`")
        db.execSQL("DROP TABLE IF EXISTS `Tickers`")
        // mCallbacks is null when no callback was registered; otherwise the loop visits the
        // callbacks in list order.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to the registered
      // callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the connection first, so RoomDatabase methods used by the callbacks below already
        // see an open database.
        mDatabase = db
        // SQLite leaves foreign keys off by default on each connection. Without this line the
        // cascades declared on Game would not fire, and studioId or tickersId values with no
        // matching row would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Attaches the invalidation tracker built by createInvalidationTracker to this connection
        // before any user callback runs.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Called before migrations run; it removes FTS sync triggers so that migration statements do
      // not run into them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Compares each table's expected layout with TableInfo.read from the file, in the order
      // Category, Component, Game, Studio, Supplier, Tickers. It returns at the first mismatch
      // with a message holding both versions, and a false result makes Room refuse the file.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Initial capacity 6 equals the Category column count. Each block below follows the same
        // pattern: columns, then foreign keys, then indices, then a read from the file and a
        // comparison.
        val _columnsCategory: HashMap<String, TableInfo.Column> = HashMap(6)
        // Column arguments are name, declared type, notNull, position within the primary key (0
        // when not part of it), default value and origin; id has position 1 as the single key
        // column.
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("is_hidden", TableInfo.Column("is_hidden", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("override_url", TableInfo.Column("override_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("lobby_type", TableInfo.Column("lobby_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Category declares no foreign keys or indices, so the file must have none either; an
        // index added to this table by other means would fail validation.
        val _foreignKeysCategory: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCategory: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCategory: TableInfo = TableInfo("Category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(db, "Category")
        // Equality covers columns, foreign keys and indices. A changed type, nullability, key
        // position, index name or cascade rule therefore each counts as a mismatch.
        if (!_infoCategory.equals(_existingCategory)) {
          // trimMargin strips everything up to each leading pipe, producing lines for the entity,
          // the expected TableInfo and the found TableInfo.
          return RoomOpenHelper.ValidationResult(false, """
              |Category(com.evdavio.feature.casino.domain.database.entity.Category).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        val _columnsComponent: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsComponent.put("componentId", TableInfo.Column("componentId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("categoryUrl", TableInfo.Column("categoryUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("lobbyType", TableInfo.Column("lobbyType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("useLargeImages", TableInfo.Column("useLargeImages", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("isUserLogged", TableInfo.Column("isUserLogged", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsComponent.put("direction", TableInfo.Column("direction", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysComponent: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesComponent: HashSet<TableInfo.Index> = HashSet(0)
        val _infoComponent: TableInfo = TableInfo("Component", _columnsComponent,
            _foreignKeysComponent, _indicesComponent)
        val _existingComponent: TableInfo = TableInfo.read(db, "Component")
        if (!_infoComponent.equals(_existingComponent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Component(com.evdavio.feature.casino.domain.database.entity.Component).
              | Expected:
              |""".trimMargin() + _infoComponent + """
              |
              | Found:
              |""".trimMargin() + _existingComponent)
        }
        // Game carries all 29 columns, both foreign keys and its unique index, so it is the table
        // with the most parts that must match createAllTables exactly.
        val _columnsGame: HashMap<String, TableInfo.Column> = HashMap(29)
        _columnsGame.put("disabledByProvider", TableInfo.Column("disabledByProvider", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("gameId", TableInfo.Column("gameId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 places componentId second in the composite key after gameId, matching PRIMARY
        // KEY(`gameId`, `componentId`); swapping the positions would fail validation.
        _columnsGame.put("componentId", TableInfo.Column("componentId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("gameSearchCategoryId", TableInfo.Column("gameSearchCategoryId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("hasFunMode", TableInfo.Column("hasFunMode", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("hasVideoStreaming", TableInfo.Column("hasVideoStreaming", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("largeAnimatedImage", TableInfo.Column("largeAnimatedImage", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("largeBingoImage", TableInfo.Column("largeBingoImage", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("largeImage", TableInfo.Column("largeImage", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("largeLiveCasinoImage", TableInfo.Column("largeLiveCasinoImage", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("regularAnimatedImage", TableInfo.Column("regularAnimatedImage", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("regularBingoImage", TableInfo.Column("regularBingoImage", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("regularImage", TableInfo.Column("regularImage", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("regularLiveCasinoImage", TableInfo.Column("regularLiveCasinoImage",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("ribbon", TableInfo.Column("ribbon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("sourceString", TableInfo.Column("sourceString", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("studioId", TableInfo.Column("studioId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("tickersId", TableInfo.Column("tickersId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("tileStyleInt", TableInfo.Column("tileStyleInt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("jackpotId", TableInfo.Column("jackpotId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("jackpotIds", TableInfo.Column("jackpotIds", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("useAnimation", TableInfo.Column("useAnimation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("useLargeImage", TableInfo.Column("useLargeImage", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("useWideTile", TableInfo.Column("useWideTile", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("videoFallbackImage", TableInfo.Column("videoFallbackImage", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("isUserLogged", TableInfo.Column("isUserLogged", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGame.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGame: HashSet<TableInfo.ForeignKey> = HashSet(2)
        // ForeignKey arguments are the referenced table, onDelete, onUpdate, local columns and
        // referenced columns; both actions must read CASCADE to match the CREATE TABLE statement.
        _foreignKeysGame.add(TableInfo.ForeignKey("Tickers", "CASCADE", "CASCADE",
            listOf("tickersId"), listOf("id")))
        _foreignKeysGame.add(TableInfo.ForeignKey("Studio", "CASCADE", "CASCADE", listOf("studioId"),
            listOf("id")))
        val _indicesGame: HashSet<TableInfo.Index> = HashSet(1)
        // Index arguments are name, unique flag, columns and per-column sort order, and every
        // column here is ascending.
        _indicesGame.add(TableInfo.Index("index_Game_gameId_componentId_studioId_tickersId", true,
            listOf("gameId", "componentId", "studioId", "tickersId"), listOf("ASC", "ASC", "ASC",
            "ASC")))
        val _infoGame: TableInfo = TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame)
        val _existingGame: TableInfo = TableInfo.read(db, "Game")
        if (!_infoGame.equals(_existingGame)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Game(com.evdavio.feature.casino.domain.database.entity.Game).
              | Expected:
              |""".trimMargin() + _infoGame + """
              |
              | Found:
              |""".trimMargin() + _existingGame)
        }
        val _columnsStudio: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsStudio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull is false only here, mirroring the nullable logo column.
        _columnsStudio.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStudio: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesStudio: HashSet<TableInfo.Index> = HashSet(0)
        val _infoStudio: TableInfo = TableInfo("Studio", _columnsStudio, _foreignKeysStudio,
            _indicesStudio)
        val _existingStudio: TableInfo = TableInfo.read(db, "Studio")
        if (!_infoStudio.equals(_existingStudio)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Studio(com.evdavio.feature.casino.domain.database.entity.Studio).
              | Expected:
              |""".trimMargin() + _infoStudio + """
              |
              | Found:
              |""".trimMargin() + _existingStudio)
        }
        val _columnsSupplier: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsSupplier.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSupplier.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSupplier.put("lobby_type", TableInfo.Column("lobby_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSupplier: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSupplier: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSupplier: TableInfo = TableInfo("Supplier", _columnsSupplier, _foreignKeysSupplier,
            _indicesSupplier)
        val _existingSupplier: TableInfo = TableInfo.read(db, "Supplier")
        if (!_infoSupplier.equals(_existingSupplier)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Supplier(com.evdavio.feature.casino.domain.database.entity.Supplier).
              | Expected:
              |""".trimMargin() + _infoSupplier + """
              |
              | Found:
              |""".trimMargin() + _existingSupplier)
        }
        val _columnsTickers: HashMap<String, TableInfo.Column> = HashMap(15)
        _columnsTickers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasBaccaratRoadsTickers", TableInfo.Column("hasBaccaratRoadsTickers",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasCrazyTimeTickers", TableInfo.Column("hasCrazyTimeTickers",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasDreamCatcherResultsTickers",
            TableInfo.Column("hasDreamCatcherResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasJackpotTickers", TableInfo.Column("hasJackpotTickers", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasLightningDiceResultsTickers",
            TableInfo.Column("hasLightningDiceResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasLightningRouletteResultsTickers",
            TableInfo.Column("hasLightningRouletteResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasMaxStakeLimitsTickers",
            TableInfo.Column("hasMaxStakeLimitsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasMinStakeLimitsTickers",
            TableInfo.Column("hasMinStakeLimitsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasMonopolyResultsTickers",
            TableInfo.Column("hasMonopolyResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasPlayerCountTickers", TableInfo.Column("hasPlayerCountTickers",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasRouletteResultsTickers",
            TableInfo.Column("hasRouletteResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasSeatsTakenOutOfTotalTickers",
            TableInfo.Column("hasSeatsTakenOutOfTotalTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasSuperSicBoResultsTickers",
            TableInfo.Column("hasSuperSicBoResultsTickers", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTickers.put("hasBingoTickers", TableInfo.Column("hasBingoTickers", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTickers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTickers: HashSet<TableInfo.Index> = HashSet(1)
        // Lists the fourteen flag columns in the same order as tickers_index in createAllTables;
        // columns and sort orders are compared as ordered lists, so reordering either side fails
        // validation.
        _indicesTickers.add(TableInfo.Index("tickers_index", true,
            listOf("hasBaccaratRoadsTickers", "hasCrazyTimeTickers", "hasDreamCatcherResultsTickers",
            "hasJackpotTickers", "hasLightningDiceResultsTickers",
            "hasLightningRouletteResultsTickers", "hasMaxStakeLimitsTickers",
            "hasMinStakeLimitsTickers", "hasMonopolyResultsTickers", "hasPlayerCountTickers",
            "hasRouletteResultsTickers", "hasSeatsTakenOutOfTotalTickers",
            "hasSuperSicBoResultsTickers", "hasBingoTickers"), listOf("ASC", "ASC", "ASC", "ASC",
            "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC")))
        val _infoTickers: TableInfo = TableInfo("Tickers", _columnsTickers, _foreignKeysTickers,
            _indicesTickers)
        val _existingTickers: TableInfo = TableInfo.read(db, "Tickers")
        if (!_infoTickers.equals(_existingTickers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Tickers(com.evdavio.feature.casino.domain.database.entity.Tickers).
              | Expected:
              |""".trimMargin() + _infoTickers + """
              |
              | Found:
              |""".trimMargin() + _existingTickers)
        }
        // Reached only when all six tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4c70c8e0896e40c7ab72ff4fab9c4364", "23827d7ea19061053ce3582451bbe6ca")
    // A null config.name gives an in-memory database; the callback is what routes open events into
    // the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from config, so the database builder decides which SQLite implementation
    // backs the helper.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow tables and no views, so the tracker watches exactly the six base tables
   * listed and reports changes under those names.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category", "Component", "Game",
        "Studio", "Supplier", "Tickers")
  }

  /**
   * Deletes every row from all six tables in one transaction, then compacts the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      // foreign_keys cannot be changed inside a transaction, so on older devices it is turned off
      // before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks to commit, so no delete fails part way. By commit Game is
        // empty, so no reference is left unresolved.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `Category`")
      _db.execSQL("DELETE FROM `Component`")
      _db.execSQL("DELETE FROM `Game`")
      _db.execSQL("DELETE FROM `Studio`")
      _db.execSQL("DELETE FROM `Supplier`")
      _db.execSQL("DELETE FROM `Tickers`")
      // Without this call, endTransaction in the finally block would roll every delete back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        // On the older path, restores the foreign key enforcement that onOpen had turned on.
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction. If clearAllTables ran within an outer transaction,
      // endTransaction above leaves that one open and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists, for each DAO type, the type converter classes it needs; every list is empty, so none of
   * the three requires a converter.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CategoryDaoContract::class.java, emptyList())
    _typeConvertersMap.put(SupplierDao::class.java, emptyList())
    _typeConvertersMap.put(CasinoDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room adds no automatic migration for any version step.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field, so the first call builds the DAO and later calls return
   * that same instance.
   */
  public override fun categoryDao(): CategoryDaoContract = _categoryDao.value

  /**
   * Returns the SupplierDao held in _tickersDao.
   */
  public override fun tickersDao(): SupplierDao = _tickersDao.value

  public override fun gameDao(): CasinoDao = _gameDao.value
}
