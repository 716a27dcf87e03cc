/*
 * Reads and writes the casino catalog through a Room database, running each write in its own
 * transaction through insertion adapters or pooled prepared statements, while observeGames defers
 * its component query to an RxJava Single. Loading games for components is a batched relationship
 * walk: __fetchRelationshipGame collects the Tickers and Studio ids its game rows point to, has
 * __fetchRelationshipTickers and __fetchRelationshipStudio fill them, and then attaches each game
 * to its component's list. The three fetchers share one contract: a map whose keys are ids and
 * whose values are filled in place. All of them run against the CasinoDatabase_Impl given to the
 * constructor.
 */
package casino.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.recursiveFetchHashMap
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Single
import app.catalog.Component
import app.catalog.ComponentWithGames
import app.catalog.Game
import app.catalog.GameWithData
import app.catalog.Studio
import app.catalog.Tickers
import com.evdavio.feature.casino.domain.database.CasinoDatabase_Impl
import com.evdavio.feature.casino.domain.database.entity.LongListTypeConverter

/**
 * Implements CasinoDao against one database instance; the interface methods with default bodies
 * that it overrides are re-run here inside a single transaction each.
 */
class CasinoDao_Impl(
    __db: CasinoDatabase_Impl,
) : CasinoDao {

    val __longListTypeConverter: LongListTypeConverter = LongListTypeConverter()
    /**
     * Every adapter, prepared statement and query below runs against this database, and every
     * transaction here is begun and ended on it.
     */
    val __db: CasinoDatabase_Impl
    /**
     * Insert adapters behind insertCategory, insertStudio and findTicker; each call returns the
     * row id reported by insertAndReturnId.
     */
    val __insertionAdapterOfComponent: ComponentInserter
    val __insertionAdapterOfStudio: StudioInserter
    val __insertionAdapterOfTickers: TickersInserter
    /**
     * Performs the list write in insertGames, and it is the only helper that is also given a
     * reference back to this DAO.
     */
    val __upsertionAdapterOfGame: GameInsertionAdapter
    /**
     * Pooled prepared statements: a method acquires one, runs it and releases it in a finally
     * block, so the pool gets it back even when the update throws. __preparedStmtOfUpdateGameLink
     * backs updateGameLink and __preparedStmtOfClearAll backs deleteCategories.
     */
    val __preparedStmtOfDeleteStudios: DeleteStudiosStatement
    val __preparedStmtOfDeleteTickers: DeleteTickersStatement
    val __preparedStmtOfUpdateGameLink: GameDeleter
    val __preparedStmtOfClearAll: LoggedUserComponentDeleter

    /**
     * Builds each helper against the database passed in; the fields are assigned here and not at
     * declaration because they need that constructor argument.
     */
    init {
        this.__db = __db
        __insertionAdapterOfComponent = ComponentInserter(__db)
        __insertionAdapterOfStudio = StudioInserter(__db)
        __insertionAdapterOfTickers = TickersInserter(__db)
        __upsertionAdapterOfGame = GameInsertionAdapter(this, __db)
        LoggedUserGameDeleter(__db)
        OrphanComponentDeleter(__db)
        __preparedStmtOfDeleteStudios = DeleteStudiosStatement(__db)
        __preparedStmtOfDeleteTickers = DeleteTickersStatement(__db)
        ComponentByFiltersDeleter(__db)
        __preparedStmtOfUpdateGameLink = GameDeleter(__db)
        __preparedStmtOfClearAll = LoggedUserComponentDeleter(__db)
    }

    /**
     * Runs the statement in __preparedStmtOfClearAll in its own transaction and discards the
     * affected-row count. The nesting order matters: the statement is acquired first, the
     * transaction opens inside that try, and endTransaction runs before release, so a failure
     * rolls the write back and still returns the statement to its pool.
     */
    public override fun deleteCategories() {
        // Room's guard that throws if this blocking call comes from a coroutine context that
        // inherited a suspending transaction it is not part of.
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                // Reached only if the delete did not throw; without this mark, endTransaction
                // rolls the delete back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt)
        }
    }

    /**
     * Same acquire, transaction and release nesting as deleteCategories, but returns the number of
     * rows the statement changed, as reported by executeUpdateDelete, so 0 when nothing matched.
     */
    public override fun deleteTickers(): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTickers.acquire()
        try {
            __db.beginTransaction()
            try {
                val _result: Int = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteTickers.release(_stmt)
        }
    }

    /**
     * Writes nothing. It looks up the id of a Tickers row whose fourteen flag columns equal the
     * given values and returns 0 when no row matches.
     */
    public override fun insertTicker(
        hasBaccaratRoadsTickers: Boolean,
        hasCrazyTimeTickers: Boolean,
        hasDreamCatcherResultsTickers: Boolean,
        hasJackpotTickers: Boolean,
        hasLightningDiceResultsTickers: Boolean,
        hasLightningRouletteResultsTickers: Boolean,
        hasMaxStakeLimitsTickers: Boolean,
        hasMinStakeLimitsTickers: Boolean,
        hasMonopolyResultsTickers: Boolean,
        hasPlayerCountTickers: Boolean,
        hasRouletteResultsTickers: Boolean,
        hasSeatsTakenOutOfTotalTickers: Boolean,
        hasSuperSicBoResultsTickers: Boolean,
        hasBingoTickers: Boolean,
    ): Long {
        val _sql: String = "SELECT id FROM Tickers WHERE hasBaccaratRoadsTickers = ? AND hasCrazyTimeTickers = ? AND hasDreamCatcherResultsTickers = ? AND hasJackpotTickers = ? AND hasLightningDiceResultsTickers = ? AND hasLightningRouletteResultsTickers = ? AND hasMaxStakeLimitsTickers = ? AND hasMinStakeLimitsTickers = ? AND hasMonopolyResultsTickers = ? AND hasPlayerCountTickers = ? AND hasRouletteResultsTickers = ? AND hasSeatsTakenOutOfTotalTickers = ? AND hasSuperSicBoResultsTickers = ? AND hasBingoTickers = ?"
        // The 14 must equal the number of ? placeholders in _sql, and each flag is bound by
        // position, so the argument order has to follow the column order of the WHERE clause.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 14)
        var _argIndex: Int = 1
        // SQLite has no boolean type, so each flag is bound as 1 or 0 to match how the columns
        // store it; all-false input, for example, matches only a row whose fourteen columns are
        // all 0.
        _statement.bindLong(_argIndex, if (hasBaccaratRoadsTickers) 1L else 0L)
        _argIndex = 2
        _statement.bindLong(_argIndex, if (hasCrazyTimeTickers) 1L else 0L)
        _argIndex = 3
        _statement.bindLong(_argIndex, if (hasDreamCatcherResultsTickers) 1L else 0L)
        _argIndex = 4
        _statement.bindLong(_argIndex, if (hasJackpotTickers) 1L else 0L)
        _argIndex = 5
        _statement.bindLong(_argIndex, if (hasLightningDiceResultsTickers) 1L else 0L)
        _argIndex = 6
        _statement.bindLong(_argIndex, if (hasLightningRouletteResultsTickers) 1L else 0L)
        _argIndex = 7
        _statement.bindLong(_argIndex, if (hasMaxStakeLimitsTickers) 1L else 0L)
        _argIndex = 8
        _statement.bindLong(_argIndex, if (hasMinStakeLimitsTickers) 1L else 0L)
        _argIndex = 9
        _statement.bindLong(_argIndex, if (hasMonopolyResultsTickers) 1L else 0L)
        _argIndex = 10
        _statement.bindLong(_argIndex, if (hasPlayerCountTickers) 1L else 0L)
        _argIndex = 11
        _statement.bindLong(_argIndex, if (hasRouletteResultsTickers) 1L else 0L)
        _argIndex = 12
        _statement.bindLong(_argIndex, if (hasSeatsTakenOutOfTotalTickers) 1L else 0L)
        _argIndex = 13
        _statement.bindLong(_argIndex, if (hasSuperSicBoResultsTickers) 1L else 0L)
        _argIndex = 14
        _statement.bindLong(_argIndex, if (hasBingoTickers) 1L else 0L)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Runs the read inside a transaction, with false telling Room's query helper not to
            // copy the cursor.
            val _cursor: Cursor = query(__db, _statement, false)
            try {
                val _result: Long
                // Only the first row is read, so if several rows share the same fourteen flags,
                // the id SQLite returns first wins; 0L stands for no match.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getLong(0)
                } else {
                    _result = 0L
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed before the RoomSQLiteQuery goes back to its shared pool, so
                // nothing still reads from the query once it is released.
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Clears rows through __preparedStmtOfDeleteStudios and returns how many were removed, with
     * the same nesting as deleteTickers.
     */
    public override fun deleteStudios(): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteStudios.acquire()
        try {
            __db.beginTransaction()
            try {
                val _result: Int = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteStudios.release(_stmt)
        }
    }

    /**
     * Inserts the given Tickers through the insertion adapter inside a transaction and returns the
     * row id the adapter reports. No lookup happens here; the lookup by flags is in insertTicker.
     */
    public override fun findTicker(tickers: Tickers): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfTickers.insertAndReturnId(tickers)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes one Component and returns the adapter's row id; if the adapter throws,
     * setTransactionSuccessful is skipped and the insert is rolled back.
     */
    public override fun insertCategory(component: Component): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfComponent.insertAndReturnId(component)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Binds newId to the first placeholder and oldId to the second in the statement held by
     * __preparedStmtOfUpdateGameLink, so swapping the arguments targets the other id. Returns the
     * number of rows changed.
     */
    public override fun updateGameLink(newId: Long, oldId: Long): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateGameLink.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, oldId)
        try {
            __db.beginTransaction()
            try {
                val _result: Int = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateGameLink.release(_stmt)
        }
    }

    /**
     * Runs the interface's default clearAll inside one transaction, so everything that body writes
     * commits together or, if it throws, rolls back together.
     */
    public override fun clearAll() {
        __db.beginTransaction()
        try {
            super<CasinoDao>.clearAll()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Builds and binds the component query right away but reads nothing until the returned Single
     * is subscribed. fromCallable then calls ComponentWithGamesQuery on the subscribing thread and
     * emits its list or the error it throws.
     */
    public override fun observeGames(
        lobbyType: String,
        categoryUrl: String,
        userLogged: Boolean,
    ): Single<List<ComponentWithGames>> {
        // `order` is backquoted because ORDER is an SQL keyword; rows come back sorted by that
        // column.
        val _sql: String =
            "SELECT * FROM Component WHERE categoryUrl = ? AND lobbyType = ? AND isUserLogged == ? ORDER BY `order`"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        // categoryUrl is bound first and lobbyType second, matching the placeholder order in _sql
        // and not the parameter order of this method; isUserLogged is compared with 1 or 0.
        _statement.bindString(_argIndex, categoryUrl)
        _argIndex = 2
        _statement.bindString(_argIndex, lobbyType)
        _argIndex = 3
        _statement.bindLong(_argIndex, if (userLogged) 1L else 0L)
        // _statement is passed on to ComponentWithGamesQuery and is not released in this method.
        val _callable: ComponentWithGamesQuery = ComponentWithGamesQuery(this, _statement)
        val _source: Single<List<ComponentWithGames>> = Single.fromCallable(_callable)
        return _source
    }

    /**
     * Wraps the interface's default saveComponents in a transaction, so a failure partway through
     * the components list leaves the stored rows as they were before the call.
     */
    public override fun saveComponents(
        lobbyType: String,
        categoryUrl: String,
        components: List<ComponentWithGames>,
        isUserLogged: Boolean,
    ) {
        __db.beginTransaction()
        try {
            super<CasinoDao>.saveComponents(lobbyType, categoryUrl, components, isUserLogged)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes one Studio and returns the adapter's row id, in its own transaction like
     * insertCategory.
     */
    public override fun insertStudio(studio: Studio): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfStudio.insertAndReturnId(studio)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the default updateGameStates body as a single transaction over the whole gameStateList.
     */
    public override fun updateGameStates(gameStateList: ArrayList<Game>) {
        __db.beginTransaction()
        try {
            super<CasinoDao>.updateGameStates(gameStateList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Hands the whole list to the game adapter in one transaction; if any element fails,
     * endTransaction runs without success and none of the list is kept.
     */
    public override fun insertGames(gameList: ArrayList<Game>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfGame.insert(gameList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Fills gamesCollection, keyed by componentId, with every Game row whose componentId is one of
     * its keys, each paired with its Tickers and Studio. It makes two cursor passes: the first
     * collects the distinct tickersId and studioId values, those are loaded in two batched
     * queries, and the second builds GameWithData objects and appends them to the matching list.
     * Keys with no games keep their list as it was.
     */
    fun __fetchRelationshipGame(gamesCollection: HashMap<Long, ArrayList<GameWithData>>) {
        val _keys: Set<Long> = gamesCollection.keys
        // An empty map has no ids to bind, and returning here avoids building an IN clause with
        // nothing in it.
        if (_keys.isEmpty()) {
            return
        }
        // More than 999 keys are handed to the recursive chunked fetch
        if (gamesCollection.size > 999) {
            // With true, the helper puts the same list objects from gamesCollection into each
            // chunk, so games appended by each recursive call land in the caller's lists without
            // any copy back.
            recursiveFetchHashMap(gamesCollection, true) { _tmpCollection: HashMap<Long, ArrayList<GameWithData>> ->
                __fetchRelationshipGame(_tmpCollection)
            }
            return
        }
        // The selected column list fixes the positions 0 to 28 that are read below.
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder("SELECT `disabledByProvider`,`gameId`,`componentId`,`gameSearchCategoryId`,`hasFunMode`,`hasVideoStreaming`,`largeAnimatedImage`,`largeBingoImage`,`largeImage`,`largeLiveCasinoImage`,`regularAnimatedImage`,`regularBingoImage`,`regularImage`,`regularLiveCasinoImage`,`ribbon`,`sourceString`,`studioId`,`tickersId`,`tileStyleInt`,`title`,`jackpotId`,`jackpotIds`,`useAnimation`,`useLargeImage`,`useWideTile`,`videoFallbackImage`,`videoUrl`,`isUserLogged`,`order` FROM `Game` WHERE `componentId` IN (")
        val _inputSize: Int = _keys.size
        // appendPlaceholders writes one ? per key separated by commas, so with 3 keys the clause
        // ends IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        // Binding follows the key set's iteration order; the order does not matter as long as
        // every ? gets one key, since IN ignores order.
        for (_item: Long in _keys) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, true)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "componentId")
            // Without a componentId column there is nothing to group by, so every list stays as it
            // was; the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes mirror the SELECT column order above, so adding or reordering a
            // selected column means renumbering them to match.
            val _columnIndexOfDisabledByProvider: Int = 0
            val _columnIndexOfGameId: Int = 1
            val _columnIndexOfComponentId: Int = 2
            val _columnIndexOfGameSearchCategoryId: Int = 3
            val _columnIndexOfHasFunMode: Int = 4
            val _columnIndexOfHasVideoStreaming: Int = 5
            val _columnIndexOfLargeAnimatedImage: Int = 6
            val _columnIndexOfLargeBingoImage: Int = 7
            val _columnIndexOfLargeImage: Int = 8
            val _columnIndexOfLargeLiveCasinoImage: Int = 9
            val _columnIndexOfRegularAnimatedImage: Int = 10
            val _columnIndexOfRegularBingoImage: Int = 11
            val _columnIndexOfRegularImage: Int = 12
            val _columnIndexOfRegularLiveCasinoImage: Int = 13
            val _columnIndexOfRibbon: Int = 14
            val _columnIndexOfSourceString: Int = 15
            val _columnIndexOfStudioId: Int = 16
            val _columnIndexOfTickersId: Int = 17
            val _columnIndexOfTileStyleInt: Int = 18
            val _columnIndexOfTitle: Int = 19
            val _columnIndexOfJackpotId: Int = 20
            val _columnIndexOfJackpotIds: Int = 21
            val _columnIndexOfUseAnimation: Int = 22
            val _columnIndexOfUseLargeImage: Int = 23
            val _columnIndexOfUseWideTile: Int = 24
            val _columnIndexOfVideoFallbackImage: Int = 25
            val _columnIndexOfVideoUrl: Int = 26
            val _columnIndexOfIsUserLogged: Int = 27
            val _columnIndexOfOrder: Int = 28
            // Keys map to null placeholders and the HashMap collapses repeats, so games pointing
            // at tickers 5, 5 and 7 lead to one query for ids 5 and 7.
            val _tickersCollection: HashMap<Long, Tickers?> = HashMap()
            val _studioCollection: HashMap<Long, Studio?> = HashMap()
            while (_cursor.moveToNext()) {
                val _tmpKey: Long
                _tmpKey = _cursor.getLong(_columnIndexOfTickersId)
                _tickersCollection.put(_tmpKey, null)
                val _tmpKey_1: Long
                _tmpKey_1 = _cursor.getLong(_columnIndexOfStudioId)
                _studioCollection.put(_tmpKey_1, null)
            }
            // Rewinds to before the first row so the next moveToNext starts the second pass at row
            // 0.
            _cursor.moveToPosition(-1)
            // Both related tables must be loaded before the second pass, because that pass reads
            // the filled maps for every game.
            __fetchRelationshipTickers(_tickersCollection)
            __fetchRelationshipStudio(_studioCollection)
            while (_cursor.moveToNext()) {
                val _tmpKey_4: Long
                _tmpKey_4 = _cursor.getLong(_itemKeyIndex)
                // Rows are grouped by componentId and a null lookup skips the row; with no ORDER
                // BY, games within a list keep whatever order SQLite returned them in.
                val _tmpRelation: ArrayList<GameWithData>? = gamesCollection.get(_tmpKey_4)
                if (_tmpRelation != null) {
                    val _item_1: Game
                    val _tmpDisabledByProvider: Boolean
                    val _tmp: Int
                    // Integer columns become Booleans through != 0, so any nonzero stored value,
                    // not just 1, reads as true.
                    _tmp = _cursor.getInt(_columnIndexOfDisabledByProvider)
                    _tmpDisabledByProvider = _tmp != 0
                    val _tmpGameId: Long
                    _tmpGameId = _cursor.getLong(_columnIndexOfGameId)
                    val _tmpComponentId: Long
                    _tmpComponentId = _cursor.getLong(_columnIndexOfComponentId)
                    val _tmpGameSearchCategoryId: Long
                    _tmpGameSearchCategoryId = _cursor.getLong(_columnIndexOfGameSearchCategoryId)
                    val _tmpHasFunMode: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_columnIndexOfHasFunMode)
                    _tmpHasFunMode = _tmp_1 != 0
                    val _tmpHasVideoStreaming: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _cursor.getInt(_columnIndexOfHasVideoStreaming)
                    _tmpHasVideoStreaming = _tmp_2 != 0
                    // String columns are read without an isNull check; Android's SQLite cursors
                    // return null for a NULL cell, so these values can be null.
                    val _tmpLargeAnimatedImage = _cursor.getString(_columnIndexOfLargeAnimatedImage)
                    val _tmpLargeBingoImage = _cursor.getString(_columnIndexOfLargeBingoImage)
                    val _tmpLargeImage = _cursor.getString(_columnIndexOfLargeImage)
                    val _tmpLargeLiveCasinoImage = _cursor.getString(_columnIndexOfLargeLiveCasinoImage)
                    val _tmpRegularAnimatedImage = _cursor.getString(_columnIndexOfRegularAnimatedImage)
                    val _tmpRegularBingoImage = _cursor.getString(_columnIndexOfRegularBingoImage)
                    val _tmpRegularImage = _cursor.getString(_columnIndexOfRegularImage)
                    val _tmpRegularLiveCasinoImage = _cursor.getString(_columnIndexOfRegularLiveCasinoImage)
                    val _tmpRibbon = _cursor.getString(_columnIndexOfRibbon)
                    val _tmpSourceString = _cursor.getString(_columnIndexOfSourceString)
                    val _tmpStudioId: Long
                    _tmpStudioId = _cursor.getLong(_columnIndexOfStudioId)
                    val _tmpTickersId: Long
                    _tmpTickersId = _cursor.getLong(_columnIndexOfTickersId)
                    val _tmpTileStyleInt: Int
                    _tmpTileStyleInt = _cursor.getInt(_columnIndexOfTileStyleInt)
                    val _tmpTitle = _cursor.getString(_columnIndexOfTitle)
                    val _tmpJackpotId: Long
                    _tmpJackpotId = _cursor.getLong(_columnIndexOfJackpotId)
                    val _tmpJackpotIds: List<Long>
                    val _tmp_3: String?
                    if (_cursor.isNull(_columnIndexOfJackpotIds)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getString(_columnIndexOfJackpotIds)
                    }
                    // jackpotIds are stored as comma-separated numbers; unparsable parts are skipped
                    if (_tmp_3 != null) {
                        val _parsedIds: ArrayList<Long> = ArrayList()
                        // For "12,abc,40" the parts give [12, 40]; "1, 2" yields only [1] because
                        // toLongOrNull rejects the leading space in " 2".
                        for (_part: String in _tmp_3.split(",")) {
                            val _parsedId: Long? = _part.toLongOrNull()
                            if (_parsedId != null) {
                                _parsedIds.add(_parsedId)
                            }
                        }
                        _tmpJackpotIds = _parsedIds
                    } else {
                        _tmpJackpotIds = emptyList()
                    }
                    val _tmpUseAnimation: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _cursor.getInt(_columnIndexOfUseAnimation)
                    _tmpUseAnimation = _tmp_4 != 0
                    val _tmpUseLargeImage: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _cursor.getInt(_columnIndexOfUseLargeImage)
                    _tmpUseLargeImage = _tmp_5 != 0
                    val _tmpUseWideTile: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _cursor.getInt(_columnIndexOfUseWideTile)
                    _tmpUseWideTile = _tmp_6 != 0
                    val _tmpVideoFallbackImage = _cursor.getString(_columnIndexOfVideoFallbackImage)
                    val _tmpVideoUrl = _cursor.getString(_columnIndexOfVideoUrl)
                    val _tmpIsUserLogged: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _cursor.getInt(_columnIndexOfIsUserLogged)
                    _tmpIsUserLogged = _tmp_7 != 0
                    val _tmpOrder: Int
                    _tmpOrder = _cursor.getInt(_columnIndexOfOrder)
                    // The arguments are positional and follow the SELECT column order, so Game's
                    // parameter order has to keep matching it.
                    _item_1 = Game(_tmpDisabledByProvider, _tmpGameId, _tmpComponentId,
                        _tmpGameSearchCategoryId, _tmpHasFunMode, _tmpHasVideoStreaming,
                        _tmpLargeAnimatedImage, _tmpLargeBingoImage, _tmpLargeImage,
                        _tmpLargeLiveCasinoImage, _tmpRegularAnimatedImage, _tmpRegularBingoImage,
                        _tmpRegularImage, _tmpRegularLiveCasinoImage, _tmpRibbon, _tmpSourceString,
                        _tmpStudioId, _tmpTickersId, _tmpTileStyleInt, _tmpTitle, _tmpJackpotId,
                        _tmpJackpotIds, _tmpUseAnimation, _tmpUseLargeImage, _tmpUseWideTile,
                        _tmpVideoFallbackImage, _tmpVideoUrl, _tmpIsUserLogged, _tmpOrder)
                    // The related ids are read again from the current row to pick up the objects
                    // that the batched fetches stored.
                    val _tmpKey_5: Long
                    _tmpKey_5 = _cursor.getLong(_columnIndexOfTickersId)
                    // This stays null when no Tickers row had that id, because the placeholder
                    // from the first pass is never replaced; the game's foreign key keeps that row.
                    val _tmpTickersRelation: Tickers? = _tickersCollection.get(_tmpKey_5)
                    val _tmpKey_6: Long
                    _tmpKey_6 = _cursor.getLong(_columnIndexOfStudioId)
                    // The Studio can still be null here, and GameWithData accepts it as nullable.
                    val _tmpStudioRelation: Studio? = _studioCollection.get(_tmpKey_6)
                    // The !! turns a null Tickers into a NullPointerException that ends the loop;
                    // games appended before it stay in their lists, and finally still closes the
                    // cursor.
                    _tmpRelation.add(GameWithData(_item_1, _tmpTickersRelation!!, _tmpStudioRelation))
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Replaces each null placeholder in studioCollection with the Studio row of that id, using one
     * IN query per batch of up to 999 keys. Keys with no matching row keep their null value, and
     * rows are matched back through the id column read from the cursor.
     */
    fun __fetchRelationshipStudio(studioCollection: HashMap<Long, Studio?>) {
        val _keys: Set<Long> = studioCollection.keys
        if (_keys.isEmpty()) {
            return
        }
        if (studioCollection.size > 999) {
            // With false, the helper gives each chunk null-valued entries and copies the filled
            // values back into studioCollection afterwards, because Studio objects are stored as
            // map values and not appended to shared lists.
            recursiveFetchHashMap(studioCollection, false) { _tmpCollection: HashMap<Long, Studio?> ->
                __fetchRelationshipStudio(_tmpCollection)
            }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder("SELECT `id`,`logo` FROM `Studio` WHERE `id` IN (")
        val _inputSize: Int = _keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: Long in _keys) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            // Without an id column no row can be matched, so every value stays null.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfLogo: Int = 1
            while (_cursor.moveToNext()) {
                val _tmpKey: Long
                _tmpKey = _cursor.getLong(_itemKeyIndex)
                // Only ids the caller put in the map are written back.
                if (studioCollection.containsKey(_tmpKey)) {
                    val _tmpRelation: Studio
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_columnIndexOfId)
                    val _tmpLogo: String?
                    if (_cursor.isNull(_columnIndexOfLogo)) {
                        _tmpLogo = null
                    } else {
                        _tmpLogo = _cursor.getString(_columnIndexOfLogo)
                    }
                    _tmpRelation = Studio(_tmpId, _tmpLogo)
                    studioCollection.put(_tmpKey, _tmpRelation)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Works like __fetchRelationshipStudio but for Tickers: each requested id's null value is
     * replaced by a Tickers built from its fifteen columns. Ids with no row stay null, and
     * __fetchRelationshipGame later meets them at its !!.
     */
    fun __fetchRelationshipTickers(tickersCollection: HashMap<Long, Tickers?>) {
        val _keys: Set<Long> = tickersCollection.keys
        if (_keys.isEmpty()) {
            return
        }
        if (tickersCollection.size > 999) {
            // false for the same reason as in the Studio fetch: the filled values live in the map
            // and have to be copied back from each chunk.
            recursiveFetchHashMap(tickersCollection, false) { _tmpCollection: HashMap<Long, Tickers?> ->
                __fetchRelationshipTickers(_tmpCollection)
            }
            return
        }
        val _stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder("SELECT `id`,`hasBaccaratRoadsTickers`,`hasCrazyTimeTickers`,`hasDreamCatcherResultsTickers`,`hasJackpotTickers`,`hasLightningDiceResultsTickers`,`hasLightningRouletteResultsTickers`,`hasMaxStakeLimitsTickers`,`hasMinStakeLimitsTickers`,`hasMonopolyResultsTickers`,`hasPlayerCountTickers`,`hasRouletteResultsTickers`,`hasSeatsTakenOutOfTotalTickers`,`hasSuperSicBoResultsTickers`,`hasBingoTickers` FROM `Tickers` WHERE `id` IN (")
        val _inputSize: Int = _keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
        var _argIndex: Int = 1
        for (_item: Long in _keys) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Positions 0 to 14 follow the SELECT list above: id first, then the fourteen flags in
            // the same order as the Tickers constructor arguments.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfHasBaccaratRoadsTickers: Int = 1
            val _columnIndexOfHasCrazyTimeTickers: Int = 2
            val _columnIndexOfHasDreamCatcherResultsTickers: Int = 3
            val _columnIndexOfHasJackpotTickers: Int = 4
            val _columnIndexOfHasLightningDiceResultsTickers: Int = 5
            val _columnIndexOfHasLightningRouletteResultsTickers: Int = 6
            val _columnIndexOfHasMaxStakeLimitsTickers: Int = 7
            val _columnIndexOfHasMinStakeLimitsTickers: Int = 8
            val _columnIndexOfHasMonopolyResultsTickers: Int = 9
            val _columnIndexOfHasPlayerCountTickers: Int = 10
            val _columnIndexOfHasRouletteResultsTickers: Int = 11
            val _columnIndexOfHasSeatsTakenOutOfTotalTickers: Int = 12
            val _columnIndexOfHasSuperSicBoResultsTickers: Int = 13
            val _columnIndexOfHasBingoTickers: Int = 14
            while (_cursor.moveToNext()) {
                val _tmpKey: Long
                _tmpKey = _cursor.getLong(_itemKeyIndex)
                if (tickersCollection.containsKey(_tmpKey)) {
                    val _tmpRelation: Tickers
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_columnIndexOfId)
                    val _tmpHasBaccaratRoadsTickers: Boolean = _cursor.getInt(_columnIndexOfHasBaccaratRoadsTickers) != 0
                    val _tmpHasCrazyTimeTickers: Boolean = _cursor.getInt(_columnIndexOfHasCrazyTimeTickers) != 0
                    val _tmpHasDreamCatcherResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasDreamCatcherResultsTickers) != 0
                    val _tmpHasJackpotTickers: Boolean = _cursor.getInt(_columnIndexOfHasJackpotTickers) != 0
                    val _tmpHasLightningDiceResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasLightningDiceResultsTickers) != 0
                    val _tmpHasLightningRouletteResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasLightningRouletteResultsTickers) != 0
                    val _tmpHasMaxStakeLimitsTickers: Boolean = _cursor.getInt(_columnIndexOfHasMaxStakeLimitsTickers) != 0
                    val _tmpHasMinStakeLimitsTickers: Boolean = _cursor.getInt(_columnIndexOfHasMinStakeLimitsTickers) != 0
                    val _tmpHasMonopolyResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasMonopolyResultsTickers) != 0
                    val _tmpHasPlayerCountTickers: Boolean = _cursor.getInt(_columnIndexOfHasPlayerCountTickers) != 0
                    val _tmpHasRouletteResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasRouletteResultsTickers) != 0
                    val _tmpHasSeatsTakenOutOfTotalTickers: Boolean = _cursor.getInt(_columnIndexOfHasSeatsTakenOutOfTotalTickers) != 0
                    val _tmpHasSuperSicBoResultsTickers: Boolean = _cursor.getInt(_columnIndexOfHasSuperSicBoResultsTickers) != 0
                    val _tmpHasBingoTickers: Boolean = _cursor.getInt(_columnIndexOfHasBingoTickers) != 0
                    _tmpRelation = Tickers(_tmpId, _tmpHasBaccaratRoadsTickers,
                        _tmpHasCrazyTimeTickers, _tmpHasDreamCatcherResultsTickers,
                        _tmpHasJackpotTickers, _tmpHasLightningDiceResultsTickers,
                        _tmpHasLightningRouletteResultsTickers, _tmpHasMaxStakeLimitsTickers,
                        _tmpHasMinStakeLimitsTickers, _tmpHasMonopolyResultsTickers,
                        _tmpHasPlayerCountTickers, _tmpHasRouletteResultsTickers,
                        _tmpHasSeatsTakenOutOfTotalTickers, _tmpHasSuperSicBoResultsTickers,
                        _tmpHasBingoTickers)
                    // The key read through _itemKeyIndex and _tmpId come from the same id column,
                    // so the entry is replaced under the id the caller requested.
                    tickersCollection.put(_tmpKey, _tmpRelation)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
