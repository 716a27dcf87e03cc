/*
 * Adapts one stored target object to several callback interfaces, so one class can act as a
 * mapper, a two-value combiner, a listener event, an HTTP response parser, a component factory and
 * a time converter. Each override casts target to the type that interface needs, and the
 * one-argument apply also uses kind to choose which mapper type to expect; a method whose cast
 * does not match the target throws ClassCastException. The largest path, createComponents, builds
 * the crash-reporting core from a component container. It resolves its dependencies, assembles app
 * metadata and a settings controller, sets up markers, metadata and the crash controller, installs
 * a default uncaught-exception handler and schedules report sending before it returns a handle.
 */
package app.jalvedor.reducer

import actions.ActionRunnable
import adapters.BreadcrumbSourceAdapter
import analytics.AnalyticsConnection
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import appcore.AppInstance
import bridges.EventLoggerAdapter
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1cSDK
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.obrevo.ui.viewmodels.PortalSelectionCallback
import com.braintreepayments.api.DropInActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.urbanairship.json.JsonException
import common.AppInfo
import common.BuildIdEntry
import common.CommonHelpers
import common.CrashController
import common.CrashListener
import common.CrashlyticsCoreImpl
import common.DataCollectionGate
import common.InstallIdManager
import common.MarkerCheckTask
import common.SessionReporter
import common.SessionUuid
import common.SessionsSubscriber
import common.UncaughtHandler
import components.ComponentCreator
import components.ComponentLookup
import components.LazyProvider
import concurrency.TaskJoin
import crash.NativeComponent
import crash.NativeComponentProxy
import crash.PlatformInfo
import crash.RemoteConfigProxy
import extractor.BinarySeeker
import app.session.StreamInfo
import files.FileStorage
import app.location.CallbackHolder
import installations.InstallationIdProvider
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jobs.JobRunnable
import json.JsonArrayList
import json.JsonNode
import json.JsonObjectMap
import kotlin.reflect.KClass
import listeners.TaskCallback
import markers.FileMarker
import media.ListenerList
import media.MediaUtil
import metadata.LogStore
import metadata.UserMetadataStore
import minibetslip.MiniJalvedorStateMapper
import player.PlayerHost
import proxy.AnalyticsProxy
import proxy.CrashlyticsHandle
import reactive.CombineFunction
import reactive.MapFunction
import remoteconfig.RemoteConfigBridge
import requests.ResponseBodyParser
import app.callbacks.TaskRunnable
import sessions.SessionListener
import sessions.SessionRegistry
import settings.CacheBehavior
import settings.SettingsController
import settings.SettingsFetchContinuation
import settings.SettingsParser
import settings.SettingsRequest
import status.HttpStatus
import store.CachedFile
import store.MetadataRef
import strategies.TrimStrategyImpl
import strings.StringJoin
import app.velderio.model.StreamSource
import support.TimeProvider
import tasks.TaskFactory
import text.CueBatch
import textutil.Concat
import timing.TimeSource
import transform.ResultMapper
import trimming.CompositeTrimStrategy
import trimming.TrimStrategy
import web.RequestSpec

/**
 * Wraps a single target and forwards each callback to it; [kind] selects the mapping used by [apply].
 */
class ActionDelegate(@JvmField val target: Any, @JvmField val kind: Int) :
    MapFunction, ListenerList.ListenerEvent, AFd1cSDK.AFa1zSDK, CombineFunction, ResponseBodyParser,
    ComponentCreator, BinarySeeker.TimeConverter {

    /**
     * Builds a channel result from an HTTP response: only a successful status causes the body to
     * be parsed, and any other status returns null without reading the body.
     */
    @Throws(JsonException::class)
    override fun parseChannel(status: Int, headers: LinkedHashMap<*, *>, body: String): Any? {
        val builder = target as com.urbanairship.config.b_2
        val channel: com.urbanairship.channel.v_2?
        if (HttpStatus.isSuccessful(status)) {
            // The body must parse to a JSON object; parse or shape errors surface as the
            // JsonException declared on this method.
            val map: JsonObjectMap = JsonNode.parse(body).requireMap()
            // A response without "channel_id" is rejected here, before any builder state is
            // touched.
            val field = map.get("channel_id") ?: throw JsonException("Missing required field: 'channel_id'")
            // The required field is read according to its declared type, which is String here.
            val fieldType: KClass<*> = String::class
            // Because fieldType is fixed to String::class, the String branch is the one taken and
            // the value is read with asString.
            val channelId: String = when (fieldType) {
                String::class -> field.asString()
                Boolean::class -> field.getBoolean(false) as String
                Long::class -> field.getLong(0L) as String
                ULong::class -> field.getLong(0L).toULong() as String
                Double::class -> field.getDouble() as String
                Float::class -> field.getFloat() as String
                Int::class -> field.getInt(0) as String
                UInt::class -> field.getInt(0).toUInt() as String
                JsonArrayList::class -> field.asList() as String
                JsonObjectMap::class -> field.asMap() as String
                JsonNode::class -> field as String
                else -> throw JsonException("Invalid type 'String' for field 'channel_id'")
            }
            builder.a?.appendPath(channelId)
            channel = com.urbanairship.channel.v_2(channelId, builder.c().toString())
        } else {
            channel = null
        }
        return channel
    }

    /**
     * Kind 0 expects a UnitCallback target, kind 1 a MiniJalvedorStateMapper whose result is cast
     * to MiniJalvedorState, and every other kind a ResultMapper whose result is cast to
     * StreamSource.
     */
    override fun apply(input: Any): Any =
        when (kind) {
            0 -> (target as UnitCallback).invoke(input)
            1 -> (target as MiniJalvedorStateMapper).invoke(input).let { it as MiniJalvedorState }
            4 -> (target as ResultMapper).invoke(input) as StreamSource
            else -> (target as ResultMapper).invoke(input) as StreamSource
        }

    /**
     * Converts microseconds to a sample index: timeUs * sampleRate / 1,000,000, kept between 0 and
     * totalSamples - 1. For example, 500,000 µs at 44,100 Hz gives 22,050, and with 10,000 total
     * samples the upper bound is 9,999.
     */
    override fun toTargetTime(timeUs: Long): Long {
        val streamInfo = target as StreamInfo
        return MediaUtil.clamp(timeUs * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L)
    }

    /**
     * Only a non-null error is passed on to the activity; a null error does nothing.
     */
    fun handleError(error: Exception?) {
        val dropInActivity = target as DropInActivity
        if (error != null) {
            dropInActivity.f0(error)
        }
    }

    /**
     * Builds and returns the crash-reporting handle. It returns null only when the app's own
     * package info cannot be read; other setup failures still yield a handle, but with no
     * controller.
     */
    override fun createComponents(container: ComponentLookup): Any? {
        val registrar = target as CrashlyticsRegistrar
        CrashlyticsWorkers.d_5.setEnforcement(false)
        System.currentTimeMillis()
        val app = container.get(AppInstance::class.java)
        val installations = container.get(InstallationIdProvider::class.java)
        // These three dependencies are fetched as deferred providers and wrapped in proxies, so
        // the core can be built even if they become available later.
        val nativeDeferred = container.getDeferred(NativeComponent::class.java)
        val analyticsDeferred = container.getDeferred(AnalyticsConnection::class.java)
        val remoteConfigDeferred = container.getDeferred(RemoteConfigBridge::class.java)
        val backgroundExecutor = container.getExecutor(registrar.a)
        val blockingExecutor = container.getExecutor(registrar.b)
        // The app is checked as active before its context and, later, its options are read.
        app.ensureActive()
        val context = app.context
        val packageName = context.packageName
        val workers = CrashlyticsWorkers(backgroundExecutor, blockingExecutor)
        val fileStore = FileStorage(context)
        val dataCollectionGate = DataCollectionGate(app)
        val idManager = InstallIdManager(context, packageName, installations, dataCollectionGate)
        val nativeComponent = NativeComponentProxy(nativeDeferred)
        val analyticsProxy = AnalyticsProxy(analyticsDeferred)
        val sessionsSubscriber = SessionsSubscriber(dataCollectionGate, fileStore)
        val subscriberKind = SessionListener.Kind.CRASHLYTICS
        // Only the first subscriber for the CRASHLYTICS kind is stored; if one is already
        // registered it is kept, and the lock is released only on the branch that sets a new
        // subscriber.
        val dependency = SessionRegistry.dependencyFor(subscriberKind)
        if (dependency.subscriber != null) {
            Objects.toString(subscriberKind)
        } else {
            dependency.subscriber = sessionsSubscriber
            Objects.toString(subscriberKind)
            dependency.lock.release(null)
        }
        val remoteConfig = RemoteConfigProxy(remoteConfigDeferred)
        // The breadcrumb source and the event logger share one analytics proxy.
        val breadcrumbSource = BreadcrumbSourceAdapter(analyticsProxy, 6)
        val eventLogger = EventLoggerAdapter(analyticsProxy, 15)
        val core = CrashlyticsCoreImpl(
            app, idManager, nativeComponent, dataCollectionGate, breadcrumbSource, eventLogger,
            fileStore, sessionsSubscriber, remoteConfig, workers
        )
        val coreWorkers = core.workers
        app.ensureActive()
        val appId = app.options.appId
        // The mapping file id comes from the newer resource name, with the older build_id name as
        // a fallback; a resource id of 0 counts as absent, and the id stays null when neither
        // exists.
        var mappingFileRes = CommonHelpers.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (mappingFileRes == 0) {
            mappingFileRes = CommonHelpers.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val mappingFileId = if (mappingFileRes != 0) context.resources.getString(mappingFileRes) else null
        val buildIds = ArrayList<BuildIdEntry>()
        val librariesRes = CommonHelpers.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val architecturesRes = CommonHelpers.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdValuesRes = CommonHelpers.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        // Build id entries are added only when all three arrays exist and are the same length; for
        // example, 2 libraries, 2 architectures and 2 ids give 2 entries, while lengths 2, 2 and 3
        // leave the list empty.
        if (librariesRes != 0 && architecturesRes != 0 && buildIdValuesRes != 0) {
            val libraries = context.resources.getStringArray(librariesRes)
            val architectures = context.resources.getStringArray(architecturesRes)
            val buildIdValues = context.resources.getStringArray(buildIdValuesRes)
            if (libraries.size == buildIdValues.size && architectures.size == buildIdValues.size) {
                for (i in buildIdValues.indices) {
                    val library = libraries[i]
                    val architecture = architectures[i]
                    val buildIdValue = buildIdValues[i]
                    buildIds.add(BuildIdEntry(library, architecture, buildIdValue))
                }
            } else {
                String.format("Lengths did not match: %d %d %d", libraries.size, architectures.size, buildIdValues.size)
            }
        } else {
            String.format("Could not find resources: %d %d %d", librariesRes, architecturesRes, buildIdValuesRes)
        }
        for (entry in buildIds) {
            entry.library
        }
        val platformInfo = PlatformInfo(context)
        var crashlyticsHandle: CrashlyticsHandle? = null
        val versionName: String
        val versionCode: String
        val appInfo: AppInfo
        try {
            val appPackageName = context.packageName
            val installerPackage = idManager.installerPackage()
            val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
            // From API 28 the long version code is used, and below that the int versionCode; a
            // missing versionName becomes "0.0".
            versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString()
            else packageInfo.versionCode.toString()
            versionName = packageInfo.versionName ?: "0.0"
            appInfo = AppInfo(appId, mappingFileId, buildIds, installerPackage, appPackageName, versionCode, versionName, platformInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            System.currentTimeMillis()
            return crashlyticsHandle
        }
        TimeSource(0)
        val installerPackage = idManager.installerPackage()
        val timeProvider = TimeProvider(10)
        val settingsParser = SettingsParser(timeProvider)
        val cachedFile = CachedFile()
        val filesDir = fileStore.filesDir
        // Fetched settings are cached in a JSON file inside the file store's directory.
        cachedFile.file = File(filesDir, "com.crashlytics.settings.json")
        val locale = Locale.US
        val settingsUrl = StringJoin.join("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings")
        val requestSpec = RequestSpec()
        // A null URL is rejected before it is assigned to the request.
        if (settingsUrl == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        requestSpec.url = settingsUrl
        val manufacturer = Build.MANUFACTURER
        val invalidChars = InstallIdManager.INVALID_CHARS
        // Device model, OS build and OS version are stripped of every character that matches the
        // INVALID_CHARS pattern before they go into the settings request.
        val deviceModel = Concat.join(manufacturer.replace(Regex(invalidChars), ""), "/", Build.MODEL.replace(Regex(invalidChars), ""))
        val osBuild = Build.VERSION.INCREMENTAL.replace(Regex(invalidChars), "")
        val osVersion = Build.VERSION.RELEASE.replace(Regex(invalidChars), "")
        // Forms the instance identifier from up to four parts (build id, app id, version name,
        // version code). Null parts are skipped, each part loses its hyphens and is lowercased,
        // and the parts are sorted and joined before hashing. For example, "AB-12", "1:app",
        // "2.0", "20" become "1:app2.020ab12", so the result does not depend on the order the
        // parts are listed in.
        var buildIdRes = CommonHelpers.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (buildIdRes == 0) {
            buildIdRes = CommonHelpers.getResourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val idParts = arrayOf(if (buildIdRes != 0) context.resources.getString(buildIdRes) else null, appId, versionName, versionCode)
        val normalizedParts = ArrayList<String>()
        for (i in 0 until 4) {
            val part = idParts[i]
            if (part != null) {
                normalizedParts.add(part.replace("-", "").lowercase(Locale.US))
            }
        }
        Collections.sort(normalizedParts)
        val builder = StringBuilder()
        for (part in normalizedParts) {
            builder.append(part)
        }
        val joined = builder.toString()
        // With no usable parts the instance id is null rather than a hash of nothing.
        val instanceId = if (joined.length > 0) CommonHelpers.hash(joined) else null
        val deliveryId = CallbackHolder.idOf(if (installerPackage != null) 4 else 1)
        val settingsRequest = SettingsRequest(appId, deviceModel, osBuild, osVersion, idManager, instanceId, versionName, versionCode, deliveryId)
        val settingsController = SettingsController(context, settingsRequest, timeProvider, settingsParser, cachedFile, requestSpec, dataCollectionGate)
        val useCache = CacheBehavior.USE_CACHE
        // Cached settings are reused only when the instance identifier saved in shared preferences
        // matches the one computed for this build.
        val sameInstance = settingsController.context.getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getString("existing_instance_identifier", "") == settingsController.request.instanceId
        val pendingSettings = settingsController.pendingSettings
        val currentSettings = settingsController.currentSettings
        val task: Task<*>
        val cachedSettings = if (sameInstance) settingsController.loadCached(useCache) else null
        // A valid cache completes the pending settings at once, so the task is already finished.
        if (cachedSettings != null) {
            currentSettings.set(cachedSettings)
            pendingSettings.get().complete(cachedSettings)
            task = TaskFactory.completed(null)
        } else {
            // Otherwise, expired cached settings are applied for now, and a fresh fetch runs once
            // the first of the two data-collection tasks completes.
            val expiredSettings = settingsController.loadCached(CacheBehavior.IGNORE_CACHE_EXPIRATION)
            if (expiredSettings != null) {
                currentSettings.set(expiredSettings)
                pendingSettings.get().complete(expiredSettings)
            }
            val gate = settingsController.dataCollectionGate
            val enabledTask = gate.enabledSource.task
            val explicitTask = synchronized(gate.lock) {
                gate.explicitSource.task
            }
            val firstTask = TaskJoin.firstOf(enabledTask, explicitTask)
            val continuation = SettingsFetchContinuation(settingsController, workers)
            task = firstTask.thenOnSuccess(workers.a, continuation)
        }
        // The same TaskCallback is attached whichever path produced the task.
        task.c(TaskCallback())
        val coreFileStore = core.fileStore
        val coreContext = core.context
        val requireBuildId: Boolean
        // RequireBuildId is read first as a bool resource, then as a string resource parsed with
        // toBoolean, which gives true only for "true" in any letter case. It defaults to true when
        // there is no context, no resources or no such resource.
        if (coreContext != null) {
            val resources = coreContext.resources
            if (resources != null) {
                val boolRes = CommonHelpers.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                if (boolRes > 0) {
                    requireBuildId = resources.getBoolean(boolRes)
                } else {
                    val stringRes = CommonHelpers.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                    if (stringRes > 0) {
                        requireBuildId = coreContext.getString(stringRes).toBoolean()
                    } else {
                        requireBuildId = true
                    }
                }
            } else {
                requireBuildId = true
            }
        } else {
            requireBuildId = true
        }
        // When a build id is required, an empty one stops setup with an exception instead of
        // returning a handle.
        if (requireBuildId && TextUtils.isEmpty(appInfo.buildId)) {
            throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
        }
        // One session id is shared by the user metadata store and the task posted when the crash
        // handler is installed.
        val sessionId = SessionUuid().value
        // Any failure while setting up the controller leaves it unset.
        var initialized = true
        var markerExists = false
        try {
            core.crashMarker = FileMarker("crash_marker", coreFileStore)
            core.initMarker = FileMarker("initialization_marker", coreFileStore)
            val userMetadata = UserMetadataStore(sessionId, coreFileStore, coreWorkers)
            val logStore = LogStore(coreFileStore)
            val strategies = arrayOf<TrimStrategy>(TrimStrategyImpl(2))
            val trimStrategy = CompositeTrimStrategy(strategies)
            val remoteConfigProxy = core.remoteConfig
            val metadataRef = MetadataRef()
            val metadataCallback = CallbackHolder(metadataRef)
            (remoteConfigProxy.deferred as LazyProvider).whenAvailable(metadataCallback)
            val sessionReporter = SessionReporter.create(
                core.context, core.idManager, core.fileStore, appInfo, logStore, userMetadata,
                trimStrategy, settingsController, core.counter, core.sessionsSubscriber, core.workers
            )
            val controllerContext = core.context
            val controllerIdManager = core.idManager
            val controllerGate = core.dataCollectionGate
            val controllerFileStore = core.fileStore
            val crashMarker = core.crashMarker
            val controllerNativeComponent = core.nativeComponent
            val controllerEventLogger = core.eventLogger
            val controllerSubscriber = core.sessionsSubscriber
            val controllerWorkers = core.workers
            core.controller = CrashController(
                controllerContext, controllerIdManager, controllerGate, controllerFileStore, crashMarker,
                appInfo, userMetadata, logStore, sessionReporter, controllerNativeComponent,
                controllerEventLogger, controllerSubscriber, controllerWorkers
            )
            val initMarker = core.initMarker
            val markerName = initMarker.name as String
            val markerStore = initMarker.store as FileStorage
            val markerDir = markerStore.filesDir
            // Whether the initialization marker file exists is read before MarkerCheckTask is
            // submitted, so the value reflects the file as found at the start of this setup.
            markerExists = File(markerDir, markerName).exists()
            // Waits up to 3 seconds for the marker check; its result is not used, and any
            // exception or timeout is swallowed.
            val future = coreWorkers.a.executor.submit(MarkerCheckTask(core))
            try {
                val result = future.get(3L, TimeUnit.SECONDS) as Boolean?
                true == result
            } catch (e: Exception) {
            }
            val controller = core.controller
            // The previous default handler is captured before the new one is installed, and it is
            // passed to UncaughtHandler together with the settings controller and native
            // component.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // Posts a task with the session id on the controller's worker before the crash handler
            // is set.
            controller.workers.a.post(TaskRunnable(4, controller, sessionId))
            val crashListener = CrashListener(controller)
            val controllerNative = controller.nativeComponent
            val crashHandler = UncaughtHandler(crashListener, settingsController, defaultHandler, controllerNative)
            controller.crashHandler = crashHandler
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        } catch (e: Exception) {
            initialized = false
        }
        // When the initialization marker was found, pending work is run right away and waited on;
        // otherwise it is posted to run in the background.
        if (initialized) {
            val worker = coreWorkers.a
            // After an unclean start the pending reports are sent right away when a network is available.
            var sentNow = false
            if (markerExists) {
                try {
                    sentNow = true
                    // A permission result of 0 means granted. Without that permission the network
                    // is not checked and sentNow stays true.
                    if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                        val activeNetworkInfo = (coreContext.getSystemService("connectivity") as ConnectivityManager)
                            .activeNetworkInfo
                        // Having no active network, or one that is not connecting, defers sending
                        // to the background job below.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                            sentNow = false
                        }
                    }
                    if (sentNow) {
                        // Waits up to 3 seconds for the send job; an interrupt restores the
                        // thread's interrupt flag, and execution errors or timeouts are ignored.
                        val future = worker.executor.submit(JobRunnable(5, core, settingsController))
                        try {
                            future.get(3L, TimeUnit.SECONDS)
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        } catch (e: ExecutionException) {
                        } catch (e: TimeoutException) {
                        }
                    }
                } catch (e: Exception) {
                    initialized = false
                }
            }
            // Runs when no marker was found or no network was available; the job is posted and not
            // waited on.
            if (initialized && !sentNow) {
                worker.post(ActionRunnable(9, core, settingsController))
            }
        }
        if (!initialized) {
            // A failed setup leaves the core without a controller, but a handle is still returned.
            core.controller = null
        }
        crashlyticsHandle = CrashlyticsHandle(core)
        System.currentTimeMillis()
        return crashlyticsHandle
    }

    /**
     * Delivers the target cue batch to the listener passed in.
     */
    override fun invoke(listener: Any) {
        (listener as PlayerHost.EventListener).onCueBatch(target as CueBatch)
    }

    /**
     * Passes the flag through to AFb1rSDK.b together with the target.
     */
    override fun onConfigurationChanged(value: Boolean) {
        AFb1rSDK.b(target as AFb1rSDK, value)
    }

    /**
     * Combines two values by passing both to the target PortalSelectionCallback.
     */
    override fun apply(first: Any, second: Any): Any {
        return (target as PortalSelectionCallback).invoke(first, second)
    }
}
