package app.casino.state

import android.hardware.camera2.TotalCaptureResult
import android.util.Base64
import android.util.JsonReader
import app.jalvedor.JalvedorFunctionAdapter
import app.camera.CapturePipeline
import app.codec.FieldValueFactory
import app.components.Container
import inject.Factory
import app.components.LazyValue
import app.media.events.Listeners
import app.concurrent.Source
import app.crash.BinaryImage
import app.crash.ReportCharsets
import app.executors.UiExecutor
import app.functions.ActionRunnable
import app.functions.UnaryMapper
import app.intents.IntentMapper
import app.casino.mapping.Converter
import app.media.LoadDetails
import overview.mapping.OverviewMapper
import app.playback.ListenerWrapper
import app.playback.PlaybackListener
import app.rx.JalvedorFilter
import app.rx.ChipRowLayout
import app.rx.Results
import app.tasks.TaskContinuation
import app.text.Messages
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.apiclient.data.models.sports.RaceOverviewJsonModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.ResponseStatusModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewState
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.protobuf.CodedOutputStream
import io.kotest.assertions.timing.ContinuallyListener
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ScheduledExecutorService
import kotlin.NoWhenBranchMatchedException
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Each instance performs only the behaviour selected by kind in apply(o). The other interface
 * methods ignore kind.
 */
class ResponseMapper3(val kind: Int) : JsonParsers.ObjectParser,
    ContinuallyListener,
    TaskContinuation,
    Listeners.Event,
    JalvedorFilter,
    Converter,
    ActionRunnable,
    UnaryMapper,
    CapturePipeline.CaptureCallback.Checker,
    Factory {

    /**
     * The event info and load details are not read. This constructor always yields kind 6.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, loadDetails: LoadDetails) : this(6)

    companion object {
        @JvmStatic
        fun kindToOrdinal(kind: Int): Int {
            return when (kind) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        @JvmStatic
        fun computeFieldsSize(value: Int, size1: Int, size2: Int, size3: Int): Int {
            // The value is sized as an unsigned varint, so it takes 1 to 5 bytes and a negative
            // value takes 5. For example, value 300 with sizes 1, 2 and 3 gives 2 + 6 = 8.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
            // The returned string holds the whole builder, including anything appended before this
            // call.
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun buildString(value: Int, prefix: String, first: String, second: String, third: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(first).append(second).append(third)
        }

        @JvmStatic
        fun newBuilderChecked(value: String, message: String): StringBuilder {
            return StringBuilder()
        }

        @JvmStatic
        fun singletonMap(c: Class<*>, factory: FieldValueFactory): HashMap<Class<*>, FieldValueFactory> {
            // This returns a mutable HashMap, so callers may add further entries.
            val map = HashMap<Class<*>, FieldValueFactory>()
            map[c] = factory
            return map
        }

        @JvmStatic
        fun addAlgorithmFromParts(
            first: String,
            second: String,
            key: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ) { builder.append(first); builder.append(second); provider.addAlgorithm(key, builder.toString()) }
    }

    override fun apply(o: Any): Any {
        return when (kind) {
            5 -> ListenerWrapper(o as Source)
            14 -> {
                // A status without a result still maps to an empty OverviewModel rather than
                // failing.
                val result = (o as OverviewModelWithStatus).result
                Results.of(if (result != null) OverviewMapper.toModel(result) else OverviewModel())
            }
            15 -> (o as RaceOverviewJsonModel).data
            else -> {
                // All other kinds expect a ResponseStatusModel. A response that is not ok is
                // thrown as BvApiException, and an ok one is returned unchanged.
                val model = o as ResponseStatusModel
                if (!model.ok) {
                    throw BvApiException(model)
                }
                model
            }
        }
    }

    override fun onFailure(task: Task<*>): Any {
        // This always returns 403, whatever the task.
        return 403
    }

    override fun publishIntents(intents: ChipRowLayout): ChipRowLayout {
        val intentMapper = IntentMapper(6)
        return intents.publish(JalvedorFunctionAdapter(intentMapper, 5))
    }

    override fun invoke(o: Any) {
        o as PlaybackListener
    }

    override fun provideExecutor(container: Container): Any {
        val scheduler: LazyValue<ScheduledExecutorService> = ExecutorsRegistrar.a
        // This always returns the UI executor, whatever the container holds.
        return UiExecutor.INSTANCE
    }

    /**
     * This is a reducer. Search results drive isLoading and set isNewSearch to true, while
     * LoadMore results drive isLoadingMore and set isNewSearch to false. An unknown subtype
     * throws.
     */
    override fun apply(o: Any, o1: Any): Any {
        var state = o as CasinoSearchViewState
        val result = o1 as CasinoSearchResult
        if (result is CasinoSearchResult.SearchOutcome) {
            if (result is CasinoSearchResult.SearchOutcome.Success) {
                // Items are replaced with gameList, not appended to. The same holds for LoadMore
                // success.
                state = state.copy(
                    isLoading = false,
                    errorMessage = null,
                    items = result.gameList,
                    totalCount = result.totalCount,
                    searchTerm = result.searchTerm,
                    hasNextPage = result.hasNextPage,
                    isNewSearch = true
                )
            } else if (result is CasinoSearchResult.SearchOutcome.Failure) {
                state = CasinoSearchViewModel.processError(result.error, state)
            } else if (result is CasinoSearchResult.SearchOutcome.SearchEmpty) {
                state = state.copy(isLoading = false, errorMessage = null, items = emptyList(), totalCount = 0, hasNextPage = false, isNewSearch = true)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else if (result is CasinoSearchResult.LoadMoreOutcome) {
            if (result is CasinoSearchResult.LoadMoreOutcome.Success) {
                state = state.copy(
                    isLoadingMore = false,
                    errorMessage = null,
                    items = result.gameList,
                    totalCount = result.totalCount,
                    searchTerm = result.searchTerm,
                    hasNextPage = result.hasNextPage,
                    isNewSearch = false
                )
            } else if (result is CasinoSearchResult.LoadMoreOutcome.Failure) {
                state = CasinoSearchViewModel.processError(result.error, state)
            } else if (result is CasinoSearchResult.LoadMoreOutcome.LoadMoreEmpty) {
                state = state.copy(isLoadingMore = false, hasNextPage = false)
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else if (result is CasinoSearchResult.FavouriteSwitchResult) {
            state = state.copy(items = state.items?.map { if (it.id == result.gameId) it.copy(isFavourite = result.isFavourite) else it })
        } else {
            throw NoWhenBranchMatchedException()
        }
        return state
    }

    override fun isFrontCamera(result: TotalCaptureResult?): Boolean {
        return CapturePipeline.checkCaptureResult(result, true)
    }

    @Throws(IOException::class)
    override fun readFromJson(reader: JsonReader): Any {
        // baseAddress and size are tracked in a bitmask because 0 is a valid value for both. Name
        // is required and uuid is optional.
        reader.beginObject()
        var baseAddress = 0L
        var size = 0L
        var name: String? = null
        var uuid: String? = null
        // bit 1: baseAddress read, bit 2: size read
        var present: Byte = 0
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "baseAddress" -> {
                    baseAddress = reader.nextLong()
                    present = (present.toInt() or 1).toByte()
                }
                "size" -> {
                    size = reader.nextLong()
                    present = (present.toInt() or 2).toByte()
                }
                "name" -> name = reader.nextString()
                    ?: throw NullPointerException("Null name")
                "uuid" -> {
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes become the uuid text.
                    val bytes = Base64.decode(reader.nextString(), 2)
                    uuid = String(bytes, ReportCharsets.DEFAULT)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Mask value 3 means both baseAddress and size were read. A missing uuid stays null.
        if (present.toInt() == 3 && name != null) {
            return BinaryImage(baseAddress, size, name, uuid)
        }
        // Each missing field adds its name with a leading space. For example, missing size and
        // name gives " size name".
        val sb = StringBuilder()
        if ((present.toInt() and 1) == 0) {
            sb.append(" baseAddress")
        }
        if ((present.toInt() and 2) == 0) {
            sb.append(" size")
        }
        if (name == null) {
            sb.append(" name")
        }
        throw IllegalStateException(Messages.concat("Missing required properties:", sb))
    }

}
