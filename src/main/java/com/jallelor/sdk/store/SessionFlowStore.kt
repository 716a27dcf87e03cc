/*
 * Holds the camera, face, progress and session streams of one capture session and hands them out
 * through the FrameSource accessors. Each accessor passes the store and two integers to the shared
 * dispatch routine. The selector there works out to the sum of those integers, and the matching
 * case returns one private flow field, so every call on a store gives back the same flow instance.
 * The flows start empty or at fixed defaults and change only through whoever writes to the
 * returned mutable flows. Every case also advances two counters kept in the companion object and
 * shared by all instances, and many cases throw depending on the parity of the new counter value.
 */
package com.jallelor.sdk.store

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import arith.CounterStep
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.cameray.BreakEvent
import com.jallelor.sdk.cameray.CameraInfo
import com.jallelor.sdk.cameray.CameraState
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.capture.CaptureMode
import com.jallelor.sdk.events.ByteEvent
import com.jallelor.sdk.capture.CameraError
import com.jallelor.sdk.capture.CameraEvent
import com.jallelor.sdk.events.ClassEvent
import com.jallelor.sdk.events.ElseEvent
import com.jallelor.sdk.events.ExtendsEvent
import com.jallelor.sdk.capture.FrameSource
import com.jallelor.sdk.events.IntEvent
import com.jallelor.sdk.events.LivenessResult
import com.jallelor.sdk.events.NewEvent
import com.jallelor.sdk.events.PublicEvent
import com.jallelor.sdk.events.StaticEvent
import com.jallelor.sdk.events.VoidEvent
import com.jallelor.sdk.events.analysis.AnalysisState
import com.jallelor.sdk.events.analysis.DoEvent
import com.jallelor.sdk.events.analysis.ForEvent
import com.jallelor.sdk.events.analysis.ThisNewEvent
import com.jallelor.sdk.events.progress.FloatIfEvent
import com.jallelor.sdk.events.progress.FloatIntEvent
import com.jallelor.sdk.events.progress.Progress
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.frame.CameraFrame
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mix.CounterMix

/**
 * The suppression covers the casts of dispatch's Any? result back to generic flow types. Type
 * arguments are not checked at runtime, so a flow of the wrong element type would only fail later,
 * where a collected value is used.
 */
@Suppress("UNCHECKED_CAST")
class SessionFlowStore(
    private val stateFlow: MutableStateFlow<JalleLorState>,
) : FrameSource {

    /**
     * Like every MutableStateFlow field here, it keeps only the latest value and does not notify
     * collectors when a value equal to the current one is set.
     */
    private val cameraFrameFlow:MutableStateFlow<CameraFrame?> = MutableStateFlow(null)

    private val cameraSourceFlow:MutableStateFlow<CameraState?> = MutableStateFlow(null)

    private val previewSizeFlow:MutableStateFlow<Size?> = MutableStateFlow(null)

    /**
     * Declared as MutableSharedFlow but built as a MutableStateFlow. It therefore keeps state-flow
     * behaviour (one replayed latest value, equal values conflated), although frameCount() exposes
     * only the shared-flow type and callers cannot read value without a cast.
     */
    private val frameCountFlow:MutableSharedFlow<Int?> = MutableStateFlow(null)

    private val captureModeFlow:MutableStateFlow<CaptureMode?> = MutableStateFlow(null)

    private val sessionTokenFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private val cameraFacingFlow: MutableStateFlow<CameraInfo?> = MutableStateFlow(null)

    private val deviceOrientationFlow:MutableStateFlow<Orientation?> = MutableStateFlow(null)

    private val rotationDegreesFlow:MutableStateFlow<Int?> = MutableStateFlow(null)

    private val screenOrientationFlow: MutableStateFlow<Orientation?> = MutableStateFlow(null)

    private val analysisStateFlow: MutableStateFlow<AnalysisState?> = MutableStateFlow(null)

    private val progressFlow:MutableStateFlow<Progress?>  = MutableStateFlow(null)

    private val targetSizeFlow:MutableStateFlow<Size?> = MutableStateFlow(null)

    private val livenessResultFlow:MutableStateFlow<LivenessResult?> = MutableStateFlow(null)

    private val statusMessageFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private val framePreviewFlow: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    private val errorCodeFlow:MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Non-null, unlike most of the state flows, so collectors receive a String without null
     * handling.
     */
    private val sessionIdFlow:MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Starts at 10000. As with any StateFlow, setting 10000 again sends nothing to collectors.
     */
    private val timeoutMillisFlow: MutableStateFlow<Long> = MutableStateFlow(10000L)

    /**
     * Starts with a FaceState built from an empty set rather than null, so faceState() collectors
     * always get an object.
     */
    private val faceStateFlow: MutableStateFlow<FaceState> = MutableStateFlow(FaceState(emptySet()))

    private val faceImageFlow:MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    private val faceDetectedFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Non-null and starts false, so collectors see false before anything sets it.
     */
    private val recordingActiveFlow:MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The event flows have no replay, so a value emitted while nobody collects is lost. With one
     * extra slot and DROP_OLDEST, tryEmit never fails, and a slow collector keeps only the newest
     * pending texture.
     */
    private val surfaceTextureEvents:MutableSharedFlow<SurfaceTexture?> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val textEvents:MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val faceFeatureEvents:MutableSharedFlow<FaceFeature> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Ten buffered slots let a slow collector fall ten short events behind before the oldest is
     * dropped.
     */
    private val shortEvents: MutableSharedFlow<ShortEvent> = MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The largest buffers are here and on the void and public event flows, 36 and 42 slots, before
     * DROP_OLDEST discards anything.
     */
    private val elseEvents:MutableSharedFlow<ElseEvent> = MutableSharedFlow(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val byteEvents:MutableSharedFlow<ByteEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val voidEvents:MutableSharedFlow<VoidEvent> = MutableSharedFlow(extraBufferCapacity = 42, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val publicEvents:MutableSharedFlow<PublicEvent> = MutableSharedFlow(extraBufferCapacity = 42, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val extendsEvents:MutableSharedFlow<ExtendsEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val newEvents:MutableSharedFlow<NewEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val intEvents:MutableSharedFlow<IntEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val breakEvents:MutableSharedFlow<BreakEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val classEvents:MutableSharedFlow<ClassEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val staticEvents:MutableSharedFlow<StaticEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val forEvents:MutableSharedFlow<ForEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val doEvents:MutableSharedFlow<DoEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Ten slots of buffering for a slow collector, then the oldest pending event is dropped.
     */
    private val thisNewEvents:MutableSharedFlow<ThisNewEvent> = MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Twelve slots of buffering for a slow collector; beyond that the oldest pending event is
     * dropped.
     */
    private val floatIntEvents:MutableSharedFlow<FloatIntEvent> =
        MutableSharedFlow(
            extraBufferCapacity = 12,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    private val floatIfEvents:MutableSharedFlow<FloatIfEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val newStateEvents:MutableSharedFlow<NewStateEvent> =
        MutableSharedFlow(
            extraBufferCapacity = 12,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Unlike the other event flows, this one replays the last six CameraEvents to each new
     * collector. It keeps six more slots for slow collectors, twelve in all, before DROP_OLDEST
     * applies.
     */
    private val privateEvents:MutableSharedFlow<CameraEvent> = MutableSharedFlow(replay = 6, extraBufferCapacity = 6, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val finallyEvents:MutableSharedFlow<CameraError> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The selector is 1887743573 + -1887743529 = 44, which routes to readSessionToken. Passing
     * this at index 0 of the array is what lets the case find the field.
     */
    override fun sessionToken(): MutableStateFlow<String?> =
        dispatch(arrayOf<Any?>(this), 1887743573, -1887743529, System.identityHashCode(this)) as MutableStateFlow<String?>

    /**
     * The selector is -108776268 + 108776300 = 32, so readAnalysisState returns analysisStateFlow.
     */
    override fun analysisState(): MutableStateFlow<AnalysisState?> =
        dispatch(arrayOf<Any?>(this), -108776268, 108776300, System.identityHashCode(this)) as MutableStateFlow<AnalysisState?>

    /**
     * The selector is 1504062853 - 1504062819 = 34, handled inline in dispatch without any throw.
     */
    override fun screenOrientation(): MutableStateFlow<Orientation?> =
        dispatch(arrayOf<Any?>(this), 1504062853, -1504062819, System.identityHashCode(this)) as MutableStateFlow<Orientation?>

    /**
     * The selector is -369818980 + 369818989 = 9, which maps to readRotationDegrees.
     */
    override fun rotationDegrees(): MutableStateFlow<Int?> =
        dispatch(arrayOf<Any?>(this), -369818980, 369818989, System.identityHashCode(this)) as MutableStateFlow<Int?>

    /**
     * The selector is 13, the inline case that returns cameraFacingFlow and cannot throw.
     */
    override fun cameraFacing(): MutableStateFlow<CameraInfo?> =
        dispatch(arrayOf<Any?>(this), -788421220, 788421233, System.identityHashCode(this)) as MutableStateFlow<CameraInfo?>

    /**
     * The selector is 10, which maps to readDeviceOrientation.
     */
    override fun deviceOrientation(): MutableStateFlow<Orientation?> =
        dispatch(arrayOf<Any?>(this), -1587086627, 1587086637, System.identityHashCode(this)) as MutableStateFlow<Orientation?>

    /**
     * The selector is 1757609619 - 1757609618 = 1, which maps to readProgress.
     */
    override fun progress(): MutableStateFlow<Progress?> =
        dispatch(arrayOf<Any?>(this), 1757609619, -1757609618, System.identityHashCode(this)) as MutableStateFlow<Progress?>

    /**
     * The selector is 25, which maps to readTargetSize.
     */
    override fun targetSize(): MutableStateFlow<Size?> =
        dispatch(arrayOf<Any?>(this), 229419001, -229418976, System.identityHashCode(this)) as MutableStateFlow<Size?>

    /**
     * The selector is 14, which maps to readFramePreview.
     */
    override fun framePreview(): MutableStateFlow<Bitmap?> =
        dispatch(arrayOf<Any?>(this), 116029016, -116029002, System.identityHashCode(this)) as MutableStateFlow<Bitmap?>

    /**
     * The selector is 28, the inline case that returns livenessResultFlow.
     */
    override fun livenessResult(): MutableStateFlow<LivenessResult?> =
        dispatch(arrayOf<Any?>(this), -628969882, 628969910, System.identityHashCode(this)) as MutableStateFlow<LivenessResult?>

    /**
     * The selector is 7, which maps to readStatusMessage.
     */
    override fun statusMessage(): MutableStateFlow<String?> =
        dispatch(arrayOf<Any?>(this), -195432695, 195432702, System.identityHashCode(this)) as MutableStateFlow<String?>

    /**
     * The selector is 29. That inline case changes only stateCursor and never throws.
     */
    override fun timeoutMillis(): MutableStateFlow<Long> =
        dispatch(arrayOf<Any?>(this), -17927226, 17927255, System.identityHashCode(this)) as MutableStateFlow<Long>

    /**
     * The selector is 39, which maps to readSessionId.
     */
    override fun sessionId(): MutableStateFlow<String> =
        dispatch(arrayOf<Any?>(this), -1078466874, 1078466913, System.identityHashCode(this)) as MutableStateFlow<String>

    /**
     * The selector is 6, the inline case returning faceImageFlow.
     */
    override fun faceImage(): MutableStateFlow<Bitmap?> =
        dispatch(arrayOf<Any?>(this), 1913455188, -1913455182, System.identityHashCode(this)) as MutableStateFlow<Bitmap?>

    /**
     * The selector is 8, the inline case returning faceStateFlow.
     */
    override fun faceState(): MutableStateFlow<FaceState> =
        dispatch(arrayOf<Any?>(this), -2029188454, 2029188462, System.identityHashCode(this)) as MutableStateFlow<FaceState>

    /**
     * The selector is 2, which maps to readErrorCode and its two parity checks.
     */
    override fun errorCode(): MutableStateFlow<Int?> =
        dispatch(arrayOf<Any?>(this), -1529314333, 1529314335, System.identityHashCode(this)) as MutableStateFlow<Int?>

    /**
     * The selector is 20, the inline case returning faceFeatureEvents.
     */
    override fun faceFeatureEventFlow(): MutableSharedFlow<FaceFeature> =
        dispatch(arrayOf<Any?>(this), -1940780723, 1940780743, System.identityHashCode(this)) as MutableSharedFlow<FaceFeature>

    /**
     * The selector is 26, the inline case returning faceDetectedFlow.
     */
    override fun faceDetected(): MutableStateFlow<Boolean?> =
        dispatch(arrayOf<Any?>(this), 368754457, -368754431, System.identityHashCode(this)) as MutableStateFlow<Boolean?>

    /**
     * The selector is 35, which maps to readSurfaceTextureEvents. emitNullSurfaceTexture uses the
     * same constants internally.
     */
    override fun surfaceTextureEventFlow(): MutableSharedFlow<SurfaceTexture?> =
        dispatch(arrayOf<Any?>(this), 1974481926, -1974481891, System.identityHashCode(this)) as MutableSharedFlow<SurfaceTexture?>

    /**
     * The selector is 5, which maps to readTextEvents.
     */
    override fun textEventFlow(): MutableSharedFlow<String> =
        dispatch(arrayOf<Any?>(this), 1165056673, -1165056668, System.identityHashCode(this)) as MutableSharedFlow<String>

    /**
     * The selector is 46, the highest case, which maps to readRecordingActive.
     */
    override fun recordingActive(): MutableStateFlow<Boolean> =
        dispatch(arrayOf<Any?>(this), -523567702, 523567748, System.identityHashCode(this)) as MutableStateFlow<Boolean>

    /**
     * The selector is 12, which maps to readShortEvents.
     */
    override fun shortEventFlow(): MutableSharedFlow<ShortEvent> =
        dispatch(arrayOf<Any?>(this), -589840041, 589840053, System.identityHashCode(this)) as MutableSharedFlow<ShortEvent>

    /**
     * The selector is 23, which maps to readExtendsEvents.
     */
    override fun extendsEventFlow(): MutableSharedFlow<ExtendsEvent> =
        dispatch(arrayOf<Any?>(this), 1688702837, -1688702814, System.identityHashCode(this)) as MutableSharedFlow<ExtendsEvent>

    /**
     * The selector is 31, which maps to readByteEvents.
     */
    override fun byteEventFlow(): MutableSharedFlow<ByteEvent> =
        dispatch(arrayOf<Any?>(this), -1015097745, 1015097776, System.identityHashCode(this)) as MutableSharedFlow<ByteEvent>

    /**
     * The selector is 4, which maps to readElseEvents.
     */
    override fun elseEventFlow(): MutableSharedFlow<ElseEvent> =
        dispatch(arrayOf<Any?>(this), -1308985439, 1308985443, System.identityHashCode(this)) as MutableSharedFlow<ElseEvent>

    /**
     * The selector is 17, which maps to readVoidEvents.
     */
    override fun voidEventFlow(): MutableSharedFlow<VoidEvent> =
        dispatch(arrayOf<Any?>(this), -216421210, 216421227, System.identityHashCode(this)) as MutableSharedFlow<VoidEvent>

    /**
     * The selector is 36, the inline case returning intEvents.
     */
    override fun intEventFlow(): MutableSharedFlow<IntEvent> =
        dispatch(arrayOf<Any?>(this), -1647915104, 1647915140, System.identityHashCode(this)) as MutableSharedFlow<IntEvent>

    /**
     * The selector is 3, which maps to readBreakEvents.
     */
    override fun breakEventFlow(): MutableSharedFlow<BreakEvent> =
        dispatch(arrayOf<Any?>(this), 1421601865, -1421601862, System.identityHashCode(this)) as MutableSharedFlow<BreakEvent>

    /**
     * The selector is 21, which maps to readNewEvents.
     */
    override fun newEventFlow(): MutableSharedFlow<NewEvent> =
        dispatch(arrayOf<Any?>(this), 2018994075, -2018994054, System.identityHashCode(this)) as MutableSharedFlow<NewEvent>

    /**
     * The selector is 45, which maps to readClassEvents.
     */
    override fun classEventFlow(): MutableSharedFlow<ClassEvent> =
        dispatch(arrayOf<Any?>(this), 1469379028, -1469378983, System.identityHashCode(this)) as MutableSharedFlow<ClassEvent>

    /**
     * The selector is 37, which maps to readPublicEvents.
     */
    override fun publicEventFlow(): MutableSharedFlow<PublicEvent> =
        dispatch(arrayOf<Any?>(this), -381405575, 381405612, System.identityHashCode(this)) as MutableSharedFlow<PublicEvent>

    /**
     * The selector is 30, the inline case returning thisNewEvents.
     */
    override fun thisNewEventFlow(): MutableSharedFlow<ThisNewEvent> =
        dispatch(arrayOf<Any?>(this), -1709366924, 1709366954, System.identityHashCode(this)) as MutableSharedFlow<ThisNewEvent>

    /**
     * The selector is 42, which maps to readDoEvents.
     */
    override fun doEventFlow(): MutableSharedFlow<DoEvent> =
        dispatch(arrayOf<Any?>(this), -1929632391, 1929632433, System.identityHashCode(this)) as MutableSharedFlow<DoEvent>

    /**
     * The selector is 22, which maps to readFloatIntEvents and its hash-based check.
     */
    override fun floatIntEventFlow(): MutableSharedFlow<FloatIntEvent> =
        dispatch(arrayOf<Any?>(this), -1017182595, 1017182617, System.identityHashCode(this)) as MutableSharedFlow<FloatIntEvent>

    /**
     * The selector is 19, the inline case returning forEvents.
     */
    override fun forEventFlow(): MutableSharedFlow<ForEvent> =
        dispatch(arrayOf<Any?>(this), 478065724, -478065705, System.identityHashCode(this)) as MutableSharedFlow<ForEvent>

    /**
     * The selector is 11, the inline case returning staticEvents.
     */
    override fun staticEventFlow(): MutableSharedFlow<StaticEvent> =
        dispatch(arrayOf<Any?>(this), 332480581, -332480570, System.identityHashCode(this)) as MutableSharedFlow<StaticEvent>

    // Pushes a null surface texture into the surface texture events.
    override fun start() {
        // The selector is -406223685 + 406223709 = 24, so emitNullSurfaceTexture runs. Its null
        // return is discarded.
        dispatch(arrayOf<Any?>(this), -406223685, 406223709, System.identityHashCode(this))
    }

    /**
     * The selector is 18, which maps to readFloatIfEvents and its hash-based check.
     */
    override fun floatIfEventFlow(): MutableSharedFlow<FloatIfEvent> =
        dispatch(arrayOf<Any?>(this), 150386174, -150386156, System.identityHashCode(this)) as MutableSharedFlow<FloatIfEvent>

    /**
     * The selector is 15, which maps to readFinallyEvents.
     */
    override fun finallyEventFlow(): MutableSharedFlow<CameraError> =
        dispatch(arrayOf<Any?>(this), -2126580710, 2126580725, System.identityHashCode(this)) as MutableSharedFlow<CameraError>

    /**
     * The selector is 41, which maps to readPrivateEvents.
     */
    override fun privateEventFlow(): MutableSharedFlow<CameraEvent> =
        dispatch(arrayOf<Any?>(this), 871248137, -871248096, System.identityHashCode(this)) as MutableSharedFlow<CameraEvent>

    /**
     * The selector is 40, which maps to readNewStateEvents.
     */
    override fun newStateEventFlow(): MutableSharedFlow<NewStateEvent> =
        dispatch(arrayOf<Any?>(this), -799876682, 799876722, System.identityHashCode(this)) as MutableSharedFlow<NewStateEvent>

    /**
     * The selector is 43, the inline case that returns the constructor's stateFlow.
     */
    override fun state(): MutableStateFlow<JalleLorState> =
        dispatch(arrayOf<Any?>(this), 1531005549, -1531005506, System.identityHashCode(this)) as MutableStateFlow<JalleLorState>

    /**
     * The selector is 16, which maps to readCameraFrame.
     */
    override fun cameraFrame(): MutableStateFlow<CameraFrame?> =
        dispatch(arrayOf<Any?>(this), -24460235, 24460251, System.identityHashCode(this)) as MutableStateFlow<CameraFrame?>

    /**
     * The selector is 27, which maps to readFrameCount.
     */
    override fun frameCount(): MutableSharedFlow<Int?> =
        dispatch(arrayOf<Any?>(this), -304115753, 304115780, System.identityHashCode(this)) as MutableSharedFlow<Int?>

    /**
     * The selector is 1276400800 - 1276400800 = 0. No case matches 0, so the else branch runs
     * readCameraSource.
     */
    override fun cameraSource(): MutableStateFlow<CameraState?> =
        dispatch(arrayOf<Any?>(this), 1276400800, -1276400800, System.identityHashCode(this)) as MutableStateFlow<CameraState?>

    /**
     * The selector is 38, the inline case returning previewSizeFlow.
     */
    override fun previewSize(): MutableStateFlow<Size?> =
        dispatch(arrayOf<Any?>(this), 1822778969, -1822778931, System.identityHashCode(this)) as MutableStateFlow<Size?>

    /**
     * The selector is 33, which maps to readCaptureMode.
     */
    override fun captureMode(): MutableStateFlow<CaptureMode?> =
        dispatch(arrayOf<Any?>(this), -1552050262, 1552050295, System.identityHashCode(this)) as MutableStateFlow<CaptureMode?>

    /**
     * Because the counters live in the companion, every call on any SessionFlowStore instance
     * advances the same single pair.
     */
    companion object {
        // Counters advanced by every accessor; their parity guards the throw branches.
        private var stateCursor: Int = 0
        // The worked examples below trace from this starting pair, cursor 0 and seed 1.
        private var stateSeed: Int = 1

        @JvmStatic
        fun dispatch(frame: Array<Any?>, ordinal: Int, tokenSalt: Int, workerKey: Int): Any? {
            // Bit by bit, the three bracketed groups below combine to ordinal - tokenSalt. Times
            // 52, plus 53 * tokenSalt - 51 * ordinal, this yields ordinal + tokenSalt in wrapping
            // 32-bit arithmetic.
            val notKey = workerKey.inv()
            val notKeyOrOrdinal = notKey or ordinal
            val notSalt = tokenSalt.inv()
            val notOrdinal = ordinal.inv()
            // Evaluates to ordinal + tokenSalt; workerKey cancels out.
            val selector = ((notOrdinal or tokenSalt).inv() or (notKey or notOrdinal).inv()) * 52 +
                ((notKeyOrOrdinal.inv() or ((notSalt or ordinal).inv() or (notSalt or notKey).inv())) * -52 +
                    ((notKeyOrOrdinal or tokenSalt).inv() * 52 + (tokenSalt * 53 + ordinal * -51)))
            // Selectors 1 to 46 each have a case, and anything else goes to readCameraSource.
            // Counters are written before any throw, so a call that throws has still advanced the
            // shared pair.
            return when (selector) {
                1 -> readProgress(frame)
                2 -> readErrorCode(frame)
                3 -> readBreakEvents(frame)
                4 -> readElseEvents(frame)
                5 -> readTextEvents(frame)
                // This case never throws. Since -2 - x.inv() equals x - 1, the cursor becomes
                // (seed + 45) % 128, and the doubled/negated pair then sums to cursor + 65 for the
                // new seed. From seed 1: cursor 46, seed 111.
                6 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    val cursor = (-2 - ((seed xor 0x2e) + ((seed and 0x2e) shl 1)).inv()) % 128
                    stateCursor = cursor
                    val result = store.faceImageFlow
                    val doubled = ((cursor xor 0x41) or (cursor and 0x41)) shl 1
                    val negated = -((cursor.inv() and 0x41) or (cursor and 0x41.inv()))
                    stateSeed = ((doubled and negated) + (negated or doubled)) % 128
                    result
                }
                7 -> readStatusMessage(frame)
                // The seed is written twice. The first value, cursor + 75, is replaced by (cursor
                // + 121) % 128, and the cursor itself is left unchanged. From cursor 0 the seed
                // ends at 121.
                8 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = stateCursor
                    stateSeed = (-2 - (((cursor or 0x4c) shl 1) - (cursor xor 0x4c)).inv()) % 128
                    val result = store.faceStateFlow
                    stateSeed = ((cursor and 0x79) + (cursor or 0x79)) % 128
                    result
                }
                9 -> readRotationDegrees(frame)
                10 -> readDeviceOrientation(frame)
                // stateCursor first receives CounterMix.next's result. It is then replaced with
                // (seed + 29) % 128, because doubling (low or mixed) and subtracting (mixed xor
                // low) equals low + mixed, which is seed + 0x1d.
                11 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    stateCursor = CounterMix.next(seed and 0x45, (-(-(seed or 0x45))).inv(), 1, 128)
                    val result = store.staticEvents
                    val low = seed and 0x1d
                    val mixed = (seed xor 0x1d) or low
                    stateCursor = (((low or mixed) shl 1) - (mixed xor low)) % 128
                    result
                }
                12 -> readShortEvents(frame)
                // Both counters move and nothing throws. The seed becomes (cursor + 69) % 128 and
                // the cursor becomes (seed + 55) % 128; from cursor 0 that gives seed 69 and
                // cursor 124.
                13 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = stateCursor
                    val low = cursor and 0x45
                    val seed = ((((cursor xor 0x45) or low) shl 1) - ((cursor or 0x45) and low.inv())) % 128
                    stateSeed = seed
                    val result = store.cameraFacingFlow
                    stateCursor = (((seed or 0x37) shl 1) - (seed xor 0x37)) % 128
                    result
                }
                14 -> readFramePreview(frame)
                15 -> readFinallyEvents(frame)
                16 -> readCameraFrame(frame)
                17 -> readVoidEvents(frame)
                18 -> readFloatIfEvents(frame)
                // The seed becomes (cursor + 77) % 128, and the doubled/negated pair then yields a
                // cursor of (seed + 35) % 128. From cursor 0 that gives 77 and 112.
                19 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = stateCursor
                    val seed = (-2 - ((cursor and 0x4e) + (cursor or 0x4e)).inv()) % 128
                    stateSeed = seed
                    val result = store.forEvents
                    val low = seed and 0x23
                    val doubled = ((seed xor 0x23) or low) shl 1
                    val negated = -((seed or 0x23) and low.inv())
                    stateCursor = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
                    result
                }
                // flipped plus carry equals seed + 0x13, so the cursor becomes (seed + 19) % 128,
                // for example 20 from seed 1. The new seed comes from CounterStep.next.
                20 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    val flipped = (seed and 0x13.inv()) or (seed.inv() and 0x13)
                    val carry = (seed and 0x13) shl 1
                    val cursor = ((flipped and carry) + (carry or flipped)) % 128
                    stateCursor = cursor
                    val result = store.faceFeatureEvents
                    stateSeed = CounterStep.next(cursor and 0x46, cursor or 0x46, 1, 128)
                    result
                }
                21 -> readNewEvents(frame)
                22 -> readFloatIntEvents(frame)
                23 -> readExtendsEvents(frame)
                24 -> emitNullSurfaceTexture(frame)
                25 -> readTargetSize(frame)
                // The seed comes from CounterMix.next, and the cursor then becomes (seed + 99) %
                // 128. Neither value is checked, so this case never throws.
                26 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = stateCursor
                    val low = cursor and 0x37
                    val seed = CounterMix.next((cursor or 0x37) and low.inv(), (-(-(low shl 1))).inv(), 1, 128)
                    stateSeed = seed
                    val result = store.faceDetectedFlow
                    stateCursor = ((seed xor 0x63) + ((seed and 0x63) shl 1)) % 128
                    result
                }
                27 -> readFrameCount(frame)
                // The cursor becomes (seed + 77) % 128, for example 78 from seed 1, and the seed
                // is taken from CounterStep.next.
                28 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = (stateSeed + 77) % 128
                    stateCursor = cursor
                    val result = store.livenessResultFlow
                    stateSeed = CounterStep.next(cursor xor 0x36, (cursor and 0x36) shl 1, 1, 128)
                    result
                }
                // Only stateCursor changes, set by CounterMix.next. The two identity-hash calls
                // have their results discarded.
                29 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    val low = seed and 0x51
                    stateCursor = CounterMix.next(((seed xor 0x51) or low) shl 1, (-((seed or 0x51) and low.inv())).inv(), 1, 128)
                    val result = store.timeoutMillisFlow
                    System.identityHashCode(store)
                    System.identityHashCode(store)
                    result
                }
                // high, doubled and negated reduce to cursor + 13 for the seed. sum.inv() + (sum
                // shl 1) equals sum - 1, so the cursor becomes (seed + 45) % 128. From cursor 0:
                // seed 13, cursor 58.
                30 -> {
                    val store = frame[0] as SessionFlowStore
                    val cursor = stateCursor
                    val high = cursor or 0xd
                    val doubled = high shl 1
                    val negated = -((cursor and 0xd).inv() and high)
                    val seed = ((doubled and negated) + (negated or doubled)) % 128
                    stateSeed = seed
                    val result = store.thisNewEvents
                    val sum = (seed and 0x2e) + (seed or 0x2e)
                    stateCursor = (sum.inv() + (sum shl 1)) % 128
                    result
                }
                31 -> readByteEvents(frame)
                32 -> readAnalysisState(frame)
                33 -> readCaptureMode(frame)
                // The first cursor value, seed + 79, is replaced by low + (seed or 0x71), which is
                // seed + 113. From seed 1 the cursor ends at 114.
                34 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    stateCursor = (seed + 79) % 128
                    val result = store.screenOrientationFlow
                    val low = seed and 0x71
                    stateCursor = (low + ((seed xor 0x71) or low)) % 128
                    result
                }
                35 -> readSurfaceTextureEvents(frame)
                // Doubling (seed or 0x35) and subtracting (seed xor 0x35) gives seed + 53 for the
                // cursor. The hash calls afterwards have no effect on the result.
                36 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    stateCursor = (((seed or 0x35) shl 1) - (seed xor 0x35)) % 128
                    val result = store.intEvents
                    System.identityHashCode(store)
                    System.identityHashCode(store)
                    result
                }
                37 -> readPublicEvents(frame)
                // The cursor is set to seed + 3 and then replaced with seed + 83, as low xor mixed
                // plus twice their common bits equals low + mixed. From seed 1 the cursor ends at
                // 84.
                38 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    val flipped = (seed and 3.inv()) or (seed.inv() and 3)
                    val carry = (seed and 3) shl 1
                    stateCursor = ((flipped and carry) + (flipped or carry)) % 128
                    val result = store.previewSizeFlow
                    val low = seed and 0x53
                    val mixed = (seed xor 0x53) or low
                    stateCursor = ((low xor mixed) + ((mixed and low) shl 1)) % 128
                    result
                }
                39 -> readSessionId(frame)
                40 -> readNewStateEvents(frame)
                41 -> readPrivateEvents(frame)
                42 -> readDoEvents(frame)
                // The cursor is first set to seed + 99 and then replaced by (seed + 51) % 128, for
                // example 52 from seed 1. The returned flow is the instance passed to the
                // constructor.
                43 -> {
                    val store = frame[0] as SessionFlowStore
                    val seed = stateSeed
                    val low = seed and 0x63
                    val high = -(-(seed or 0x63))
                    stateCursor = (((low or high) shl 1) - (low xor high)) % 128
                    val result = store.stateFlow
                    stateCursor = (seed + 51) % 128
                    result
                }
                44 -> readSessionToken(frame)
                45 -> readClassEvents(frame)
                46 -> readRecordingActive(frame)
                else -> readCameraSource(frame)
            }
        }

        // (low and mixed) + (mixed or low) reduces to seed + 0x73, so the cursor is (seed + 115) %
        // 128 and next is cursor + 79. The seed keeps next % 128. From seed 1: cursor 116, next
        // 195 is odd, voidEvents is returned, and the seed becomes 67.
        private fun readVoidEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val low = seed and 0x73
            val mixed = (seed xor 0x73) or low
            val cursor = ((low and mixed) + (mixed or low)) % 128
            stateCursor = cursor
            val result = store.voidEvents
            val next = cursor + 79
            stateSeed = next % 128
            // The check uses next before reduction, which has the same parity as the stored value
            // when next is non-negative.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // The seed is first set to (cursor + 25) % 128 and then replaced. rest is cursor xor 0x5f
        // and carry is twice the shared bits, so next is cursor + 95. From cursor 0: next 95 is
        // odd, the flow is returned, and the seed becomes 95.
        private fun readNewEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val low = cursor and 0x19
            val high = -(-((cursor xor 0x19) or low))
            stateSeed = ((low and high) + (low or high)) % 128
            val result = store.newEvents
            val shared = cursor and 0x5f
            val rest = (cursor or 0x5f) and shared.inv()
            val carry = -(-(shared shl 1))
            val next = ((rest or carry) shl 1) - (rest xor carry)
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Two checks run before floatIfEvents is returned: a chain of bitwise and multiply steps
        // over the store's identity hash, read twice, and then a parity test on the counters.
        private fun readFloatIfEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val hash = System.identityHashCode(store)
            val notHash = hash.inv()
            val step1 = (notHash and 0x831ec935.toInt()) or (notHash xor 0x831ec935.toInt())
            val step2 = step1 xor 0xc98bf8cc.toInt()
            val step3 = step1 and 0xc98bf8cc.toInt()
            val step4 = (step3 and step2) or (step2 xor step3)
            val step5 = (((0x7ef537fb and hash) or (0x7ef537fb xor hash)).inv() or ((step4 or step4.inv()) and step4.inv())) * -318
            val step6 = 0xc84bdf93.toInt() and step5
            val step7 = (step5 xor 0xc84bdf93.toInt()) or step6
            val step8 = (step6 and step7) + (step7 or step6)
            val step9 = 0x831ec935.toInt() and hash
            val step10 = (step9 or ((0x831ec935.toInt() or hash) and step9.inv())).inv()
            val step11 = -(-(((step10 and 0x488130c8) or (0x488130c8 xor step10)) * -318))
            val step12 = (step8 xor step11) + ((step11 and step8) shl 1)
            val step13 = 0x7ce136ca and hash
            val step14 = (hash or 0x7ce136ca) and step13.inv()
            val step15 = ((step14 and step13) or (step14 xor step13)).inv()
            val step16 = ((step15 and 0x36740733) or (0x36740733 xor step15)) * 318
            val step17 = (step12 and step16) + (step16 or step12)
            val hashAgain = System.identityHashCode(store)
            val step18 = hashAgain.inv()
            val step19 = hashAgain.inv() and (step18 or hashAgain)
            val step20 = 0xcaa96766.toInt() and step19
            val step21 = ((step19 or 0xcaa96766.toInt()) and step20.inv()) or step20
            val step22 = (step21 or step21.inv()) and step21.inv()
            val step23 = 0xce56c03a.toInt() and step22
            val step24 = (step22 or 0xce56c03a.toInt()) and step23.inv()
            val step25 = ((step24 and step23) or (step24 xor step23)) * -602
            val step26 = (0xf27ecd1c.toInt() and step25) - (step25 or 0xf27ecd1c.toInt()).inv() - 1
            val step27 = ((hashAgain and 0xcaa96766.toInt()) or (0xcaa96766.toInt() xor hashAgain)).inv()
            val step28 = (step27.inv() and 0x4568018) or (0xfba97fe7.toInt() and step27)
            val step29 = step27 and 0x4568018
            val step30 = (step29 and step28) or (step28 xor step29)
            val step31 = step18 xor 0x35569899
            val step32 = 0x35569899 and step18
            val step33 = (step32 and step31) or (step31 xor step32)
            val step34 = (0x31a93fc5 and step33) or (step33.inv() and 0xce56c03a.toInt())
            val step35 = step33 and 0xce56c03a.toInt()
            val step36 = ((step35 and step34) or (step34 xor step35)).inv()
            val step37 = (step36.inv() and step30) or (step30.inv() and step36)
            val step38 = step30 and step36
            val step39 = ((step38 and step37) or (step37 xor step38)) * -301 + step26
            val step40 = step18 or 0xce56c03a.toInt()
            val step41 = ((step40 or step40.inv()) and step40.inv()) * 301
            val step42 = (step41.inv() and step39) or (step39.inv() and step41)
            val step43 = (step39 and step41) shl 1
            val result = store.floatIfEvents
            // (a and b) + (a or b) is a plain sum, so this throws when step17 is not greater than
            // step42 + step43. Both sides come only from the identity hash and fixed constants, so
            // a given store gets the same outcome on every call, and the counters are not touched
            // before it.
            if (step17 <= (step42 and step43) + (step43 or step42)) {
                throw ArithmeticException("/ by zero")
            }
            // next reduces to seed + 0x31, and the cursor keeps next % 128. From seed 1: next 50
            // is even, so the flow is returned with cursor 50.
            val seed = stateSeed
            val low = seed and 0x31
            val high = -(-((seed xor 0x31) or low))
            val next = (low xor high) + ((high and low) shl 1)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Subtracting b.inv() and then 1 is the same as adding b, so next is seed + 85. On odd
        // next a null is still emitted before NullPointerException is thrown. Each nested dispatch
        // with selector 35 runs readSurfaceTextureEvents, which rewrites both counters and can
        // throw before tryEmit is reached.
        private fun emitNullSurfaceTexture(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val next = ((seed and 0x55.inv()) or (seed.inv() and 0x55)) - ((seed and 0x55) shl 1).inv() - 1
            stateCursor = next % 128
            if (next % 2 != 0) {
                (dispatch(arrayOf<Any?>(store), 1974481926, -1974481891, System.identityHashCode(store)) as MutableSharedFlow<SurfaceTexture?>).tryEmit(null)
                throw NullPointerException()
            }
            (dispatch(arrayOf<Any?>(store), 1974481926, -1974481891, System.identityHashCode(store)) as MutableSharedFlow<SurfaceTexture?>).tryEmit(null)
            // The nested call has already replaced stateSeed, so this reads that call's seed, not
            // the one read at the top. From seed 1: next 86 is even, the nested call leaves seed
            // 77, and sum = 77 + 117 = 194 is even, so the cursor becomes 66.
            val seedAfter = stateSeed
            val low = seedAfter and 0x75
            val sum = low + ((seedAfter xor 0x75) or low)
            stateCursor = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // (cursor and 0x49) or flipped is cursor or 0x49, so next = cursor + 73, stored as the
        // seed. From cursor 0: next 73 is odd and the flow is returned.
        private fun readFrameCount(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val flipped = cursor xor 0x49
            val next = (((cursor and 0x49) or flipped) shl 1) - flipped
            stateSeed = next % 128
            val parity = next % 2
            val result = store.frameCountFlow
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // The seed comes from CounterMix.next. Flipped bits plus twice the shared bits give next =
        // seed + 59, and an odd value throws after the cursor is stored.
        private fun readTargetSize(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val seed = CounterMix.next(cursor xor 1, (-(-((cursor and 1) shl 1))).inv(), 1, 128)
            stateSeed = seed
            val result = store.targetSizeFlow
            val next = ((seed and 0x3b.inv()) or (seed.inv() and 0x3b)) + ((seed and 0x3b) shl 1)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // shifted.inv() + (shifted shl 1) equals shifted - 1, so the cursor is (seed + 61) % 128
        // and next is cursor + 71. From seed 1: cursor 62, next 133 is odd, and the seed becomes
        // 5.
        private fun readByteEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val shifted = stateSeed + 62
            val cursor = (shifted.inv() + (shifted shl 1)) % 128
            stateCursor = cursor
            val result = store.byteEvents
            val next = ((cursor and 0x47.inv()) or (cursor.inv() and 0x47)) + ((cursor and 0x47) shl 1)
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // next reduces to cursor + 79 and becomes the seed. If the check passes, the local cursor
        // grows by 110 and the seed is replaced by (cursor + 109) % 128. From cursor 0: seed 79,
        // then 109. stateCursor is never written here.
        private fun readAnalysisState(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            var cursor = stateCursor
            val high = cursor or 0x4f
            val doubled = high shl 1
            val negated = -(high and (cursor and 0x4f).inv())
            val next = (doubled and negated) + (negated or doubled)
            stateSeed = next % 128
            val parity = next % 2
            val result = store.analysisStateFlow
            if (parity == 0) {
                throw NullPointerException()
            }
            cursor += 110
            stateSeed = (cursor.inv() + (cursor shl 1)) % 128
            return result
        }

        // The cursor becomes (seed + 99) % 128 and next is cursor + 7. From seed 1: cursor 100,
        // next 107 is odd, and the seed becomes 107.
        private fun readSessionId(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val low = seed and 0x63
            val cursor = ((((seed xor 0x63) or low) shl 1) - ((seed or 0x63) and low.inv())) % 128
            stateCursor = cursor
            val result = store.sessionIdFlow
            val next = (cursor and 7) + (cursor or 7)
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // The seed becomes (cursor + 119) % 128 and next is seed + 53. This reader also runs
        // inside emitNullSurfaceTexture, so start() shares its checks.
        private fun readSurfaceTextureEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val seed = ((cursor and 0x77) + (cursor or 0x77)) % 128
            stateSeed = seed
            val result = store.surfaceTextureEvents
            val flipped = seed xor 0x35
            val carry = (seed and 0x35) shl 1
            val next = (flipped and carry) + (flipped or carry)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // The cursor is (seed + 41) % 128 and next is cursor + 121. From seed 1: cursor 42, next
        // 163 is odd, so the flow is returned and the seed becomes 35.
        private fun readCaptureMode(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val cursor = ((seed xor 0x29) + ((seed and 0x29) shl 1)) % 128
            stateCursor = cursor
            val result = store.captureModeFlow
            val flipped = cursor xor 0x79
            val next = (((cursor and 0x79) or flipped) shl 1) - flipped
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Two checks apply. next = seed + 115 (the doubled-or term gives seed + 116, less one)
        // must be even, and then cursor + 79 must be odd. From seed 1: next 116, after 195, seed
        // 67.
        private fun readNewStateEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val next = ((seed or 0x74) shl 1) - (seed xor 0x74) - 1
            val cursor = next % 128
            stateCursor = cursor
            val parity = next % 2
            val result = store.newStateEvents
            if (parity != 0) {
                throw NullPointerException()
            }
            val high = cursor or 0x4f
            val after = (high shl 1) - ((cursor and 0x4f).inv() and high)
            stateSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // (-x).inv() equals x - 1, so next works out to cursor + 75 and must be odd. The same seed
        // plus 15 then becomes the cursor and must be even. From cursor 0: 75, then 90.
        private fun readPublicEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val low = cursor and 0x4b
            val next = (((cursor xor 0x4b) or low) shl 1) - (-((cursor or 0x4b) and low.inv())).inv() - 1
            var seed = next % 128
            stateSeed = seed
            val parity = next % 2
            val result = store.publicEvents
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            seed += 15
            stateCursor = seed % 128
            if (seed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // next is cursor + 49 and must be odd. The cursor then becomes (seed + 83) % 128. From
        // cursor 0: seed 49, cursor 4.
        private fun readDoEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val flipped = cursor xor 0x31
            val carry = -(-((cursor and 0x31) shl 1))
            val next = (flipped and carry) + (carry or flipped)
            val seed = next % 128
            stateSeed = seed
            val parity = next % 2
            val result = store.doEvents
            if (parity == 0) {
                throw NullPointerException()
            }
            stateCursor = ((seed and 0x53) + (seed or 0x53)) % 128
            return result
        }

        // Only the seed changes, to (cursor + 121) % 128. An even sum throws after the field read;
        // from cursor 0 the sum is 121, so the flow is returned.
        private fun readClassEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val next = stateCursor + 121
            stateSeed = next % 128
            val parity = next % 2
            val result = store.classEvents
            if (parity == 0) {
                throw NullPointerException()
            }
            return result
        }

        // The cursor is (seed + 101) % 128, and next is cursor + 56 - 1. From seed 1: cursor 102,
        // next 157 is odd, and the seed becomes 29.
        private fun readRecordingActive(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val flipped = seed xor 0x65
            val carry = -(-((seed and 0x65) shl 1))
            val cursor = ((flipped xor carry) + ((carry and flipped) shl 1)) % 128
            stateCursor = cursor
            val result = store.recordingActiveFlow
            val next = (cursor and 0x38) + (cursor or 0x38) - 1
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // next = cursor + 47 and must be odd. Afterwards the seed is replaced by (cursor + 55) %
        // 128, because shared plus high equals cursor + 0x37. From cursor 0: 47, then 55.
        private fun readSessionToken(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val low = cursor and 0x2f
            val next = low + ((cursor xor 0x2f) or low)
            stateSeed = next % 128
            val parity = next % 2
            val result = store.sessionTokenFlow
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val shared = cursor and 0x37
            val high = -(-((cursor xor 0x37) or shared))
            stateSeed = (((shared or high) shl 1) - (shared xor high)) % 128
            return result
        }

        // Only the seed moves, to (cursor + 109) % 128. An even sum throws; from cursor 0 the sum
        // is 109.
        private fun readPrivateEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val next = stateCursor + 109
            stateSeed = next % 128
            val parity = next % 2
            val result = store.privateEvents
            if (parity == 0) {
                throw NullPointerException()
            }
            return result
        }

        // next = seed + 99 must be even. The cursor then yields after = cursor + 85, which must be
        // odd. From seed 1: next 100, after 185, seed 57.
        private fun readErrorCode(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val low = seed and 0x63
            val mixed = (seed xor 0x63) or low
            val next = ((low or mixed) shl 1) - (mixed xor low)
            val cursor = next % 128
            stateCursor = cursor
            val parity = next % 2
            val result = store.errorCodeFlow
            if (parity != 0) {
                throw NullPointerException()
            }
            val shared = cursor and 0x55
            val after = ((cursor or 0x55) and shared.inv()) + (shared shl 1)
            stateSeed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Reached for selector 0 and any selector outside 1 to 46. The seed comes from
        // CounterStep.next, and next is seed + 61, which must be even.
        private fun readCameraSource(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val seed = CounterStep.next(cursor xor 0x50, (cursor and 0x50) shl 1, 1, 128)
            stateSeed = seed
            val result = store.cameraSourceFlow
            val low = seed and 0x3d
            val next = low + ((seed xor 0x3d) or low)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // Flipped bit plus carry gives next = seed + 1. From seed 1, next 2 is even, so
        // progressFlow is returned with cursor 2.
        private fun readProgress(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val flipped = (seed and 1.inv()) or (seed.inv() and 1)
            val carry = (seed and 1) shl 1
            val next = (flipped and carry) + (carry or flipped)
            stateCursor = next % 128
            val parity = next % 2
            val result = store.progressFlow
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // The a - b.inv() - 1 form adds, so next is cursor + 107, stored as the seed. An even sum
        // throws NullPointerException.
        private fun readBreakEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val next = (cursor xor 0x6b) - ((cursor and 0x6b) shl 1).inv() - 1
            stateSeed = next % 128
            val parity = next % 2
            val result = store.breakEvents
            if (parity == 0) {
                throw NullPointerException()
            }
            return result
        }

        // rest plus carry gives next = seed + 67, which must be even. The second cursor write
        // computes seed + 67 again, so the final cursor equals the first. From seed 1: 68.
        private fun readTextEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val low = seed and 0x43
            val rest = low.inv() and (seed or 0x43)
            val carry = -(-(low shl 1))
            val next = (rest xor carry) + ((carry and rest) shl 1)
            stateCursor = next % 128
            val parity = next % 2
            val result = store.textEvents
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val flipped = seed xor 0x43
            val doubled = ((seed and 0x43) or flipped) shl 1
            val negated = -flipped
            stateCursor = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
            return result
        }

        // The seed is first set to cursor + 71 and then replaced by cursor + 79, since -2 -
        // x.inv() equals x - 1. From cursor 0: 79, which is odd, so the flow is returned.
        private fun readElseEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            stateSeed = (cursor + 71) % 128
            val result = store.elseEvents
            val next = -2 - ((cursor xor 0x50) + ((cursor and 0x50) shl 1)).inv()
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // The cursor is first seed + 105 and then replaced by seed + 31. An odd result throws;
        // from seed 1 it is 32, so the flow is returned.
        private fun readRotationDegrees(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            stateCursor = (seed + 105) % 128
            val result = store.rotationDegreesFlow
            val high = seed or 0x1f
            val doubled = high shl 1
            val negated = -((seed and 0x1f).inv() and high)
            val next = (doubled xor negated) + ((negated and doubled) shl 1)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // next is seed + 73, stored as the cursor. From seed 1: 74 is even and statusMessageFlow
        // is returned.
        private fun readStatusMessage(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val next = (seed and 0x49) + (seed or 0x49)
            stateCursor = next % 128
            val parity = next % 2
            val result = store.statusMessageFlow
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // The seed is (cursor + 45) % 128, and next is seed + 103. From cursor 0: seed 45, next
        // 148 is even, and the cursor becomes 20.
        private fun readFramePreview(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = (stateCursor + 45) % 128
            stateSeed = seed
            val result = store.framePreviewFlow
            val low = seed and 0x67
            val doubled = ((seed xor 0x67) or low) shl 1
            val negated = -((seed or 0x67) and low.inv())
            val next = ((doubled or negated) shl 1) - (negated xor doubled)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // The seed is (cursor + 29) % 128. shifted.inv() + (shifted shl 1) equals shifted - 1, so
        // next is seed + 35. From cursor 0: 29, then 64.
        private fun readCameraFrame(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val doubled = (cursor or 0x1d) shl 1
            val negated = -(cursor xor 0x1d)
            val seed = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
            stateSeed = seed
            val result = store.cameraFrameFlow
            val shifted = seed + 36
            val next = shifted.inv() + (shifted shl 1)
            stateCursor = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // next is cursor + 21 and must be odd. The cursor then becomes (seed + 81) % 128 through
        // the -2 - x.inv() form. From cursor 0: seed 21, cursor 102.
        private fun readDeviceOrientation(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val next = stateCursor + 21
            val seed = next % 128
            stateSeed = seed
            val parity = next % 2
            val result = store.deviceOrientationFlow
            if (parity == 0) {
                throw NullPointerException()
            }
            stateCursor = (-2 - ((seed xor 0x52) + ((seed and 0x52) shl 1)).inv()) % 128
            return result
        }

        // The and/or sum gives seed + 56, and one is subtracted, so next = seed + 55. From seed 1:
        // 56, even, so shortEvents is returned.
        private fun readShortEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val next = (seed and 0x38) + (seed or 0x38) - 1
            stateCursor = next % 128
            val parity = next % 2
            val result = store.shortEvents
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // next reduces to cursor + 67 and must be odd. The cursor then becomes (seed + 57) % 128.
        // From cursor 0: seed 67, cursor 124.
        private fun readFinallyEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val doubled = ((cursor xor 0x43) or (cursor and 0x43)) shl 1
            val negated = -((cursor.inv() and 0x43) or (cursor and 0x43.inv()))
            val next = ((doubled or negated) shl 1) - (negated xor doubled)
            val seed = next % 128
            stateSeed = seed
            val parity = next % 2
            val result = store.finallyEvents
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val low = seed and 0x39
            val high = -(-((seed xor 0x39) or low))
            stateCursor = (((low or high) shl 1) - (low xor high)) % 128
            return result
        }

        // next is cursor + 67, stored as the seed. On an even value the field is read and
        // NullPointerException is thrown; otherwise a chain of steps over the store's identity
        // hash follows.
        private fun readFloatIntEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val cursor = stateCursor
            val doubled = (cursor or 0x43) shl 1
            val negated = -((cursor.inv() and 0x43) or (cursor and 0x43.inv()))
            val next = (doubled and negated) + (negated or doubled)
            stateSeed = next % 128
            if (next % 2 == 0) {
                store.floatIntEvents
                throw NullPointerException()
            }
            val result = store.floatIntEvents
            val hash = System.identityHashCode(store)
            val step4 = hash.inv()
            val step5 = (step4.inv() and 0xbdf63338.toInt()) or (0x4209ccc7 and step4)
            val step6 = 0xbdf63338.toInt() and step4
            val step7 = ((step5 and step6) or (step5 xor step6)).inv()
            val step8 = -(-(((step7 and 0x214de856) or (0x214de856 xor step7)) * 226))
            val step9 = 0x89a0c350.toInt() xor step8
            val step10 = ((step8 and 0x89a0c350.toInt()) or step9) shl 1
            val step11 = -step9
            val step12 = ((step10 or step11) shl 1) - (step10 xor step11)
            val step13 = 0xdeb217a9.toInt() xor hash
            val step14 = 0xdeb217a9.toInt() and hash
            val step15 = (step14 and step13) or (step13 xor step14)
            val step16 = (step15 or step15.inv()) and step15.inv()
            val step17 = (step16.inv() and 0x21442010) or (0xdebbdfef.toInt() and step16)
            val step18 = step16 and 0x21442010
            val step19 = (step18 and step17) or (step17 xor step18)
            val step20 = step4 and (hash.inv() or hash)
            val step21 = ((step20 and 0xbdf63338.toInt()) or (0xbdf63338.toInt() xor step20) or 0x214de856).inv()
            val step22 = step19 xor step21
            val step23 = step21 and step19
            val step24 = -(-(((step23 and step22) or (step22 xor step23)) * -113))
            val step25 = step12 and step24
            val step26 = ((((step12 xor step24) or step25) shl 1) - (-((step24 or step12) and step25.inv())).inv()) - 1
            val step27 = 0xbdf63338.toInt() and hash
            val step28 = (hash or 0xbdf63338.toInt()) and step27.inv()
            val step29 = -(-(((step28 and step27) or (step28 xor step27)).inv() * 113))
            val step30 = step26 and step29
            val step31 = ((step29 or step26) and step30.inv()) + (step30 shl 1)
            val hashAgain = System.identityHashCode(store)
            val step32 = hashAgain.inv()
            val step33 = hashAgain.inv()
            val step34 = step33 or hashAgain
            val step35 = step32 and step34
            val step36 = (step35 and 0x245509be) or (0x245509be xor step35)
            val step37 = (step36 or step36.inv()) and step36.inv()
            val step38 = -176608894 - (-(-(((step37 and 0x432ad040) or (0x432ad040 xor step37)) * 168))).inv()
            val step39 = 0xbcd52fbf.toInt() xor hashAgain
            val step40 = 0xbcd52fbf.toInt() and hashAgain
            val step41 = -(-(((step40 and step39) or (step39 xor step40)).inv() * 168))
            val step42 = (step38 and step41) + (step41 or step38)
            val step43 = step32 and step34
            val step44 = ((step43 and 0x9cc12605.toInt()) or (0x9cc12605.toInt() xor step43)).inv()
            val step45 = (0xdfebf645.toInt() and step44) or (step44.inv() and 0x201409ba)
            val step46 = step44 and 0x201409ba
            val step47 = (step46 and step45) or (step45 xor step46)
            val step48 = (step33 and 0x677fd9fe) or (0x98802601.toInt() and hashAgain)
            val step49 = hashAgain and 0x677fd9fe
            val step50 = (step49 and step48) or (step48 xor step49)
            val step51 = (step50 or step50.inv()) and step50.inv()
            val step52 = step47 xor step51
            val step53 = step51 and step47
            val step54 = -(-(((step53 and step52) or (step52 xor step53)) * 168))
            // The right side is step42 + step54 in subtract-inverse form. It throws when step31 is
            // not greater, and both sides depend only on the identity hash and constants.
            if (step31 <= (step42 and step54) - (-(-(step54 or step42))).inv() - 1) {
                throw NullPointerException()
            }
            return result
        }

        // The cursor becomes (seed + 91) % 128 and next is cursor + 35. From seed 1: cursor 92,
        // next 127 is odd, and the seed becomes 127.
        private fun readExtendsEvents(frame: Array<Any?>): Any? {
            val store = frame[0] as SessionFlowStore
            val seed = stateSeed
            val low = seed and 0x5b
            val cursor = ((((seed xor 0x5b) or low) shl 1) - ((seed or 0x5b) and low.inv())) % 128
            stateCursor = cursor
            val result = store.extendsEvents
            val next = cursor + 35
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

}
