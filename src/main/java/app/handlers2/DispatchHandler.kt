/*
 * Bundles many unrelated callbacks and helpers into one class whose behavior is chosen by two
 * fields: an integer type and an untyped target. Each constructor fixes type and fills target with
 * the object later methods need, such as a cache, a latch, a ViewModel provider or a ContentInfo.
 * Every interface method casts target to the one type it expects, so an instance works only
 * through the methods matching what its constructor stored, and other methods fail at the cast. A
 * few methods, including perform, onSuccess, build and toString, also switch on type, and
 * selectorFor is the only method here that assigns target after construction.
 */
package app.handlers2

import accessibility.LegacyNodeProvider
import accessibility.ModernNodeProvider
import accessibility.NodeInfo
import accessibility.ViewCommand

import adsclient.AdRequestBuilder
import adsclient.AdsConfig
import adsclient.RemoteTextSource

import adscore.AdsContext

import adsutil.AdLayoutUtils
import adsutil.AdLogger
import adsutil.JsonWritable
import adsutil.NetworkLogConfig

import api.Api

import apiclient.ApiCall
import apiclient.ClientState
import apiclient.ClientStateManager
import apiclient.ConnectingState
import apiclient.ViewModelFactory

import appset.AppSetIdHelper

import app.wrapper.DispatchRunnable
import app.wrapper.FrameProcessorChain
import app.wrapper.MultiTypeHolder

import cameraengine.CameraEngine

import taskutil.Tasks

import app.receiver.BillingParams
import common.CreationExtras
import common.DefaultStrategy
import common.ResponseCallback
import common.ResponseHandler

import composition.CompositionFactory
import composition.CompositionResult

import connection.ConnectionResult

import content.ContentInfoCompatImpl

import crashreports.CrashReportController

import deps.Dependency

import extras.EmptyExtras

import flow.Flow
import flow.FlowCollector

import flowblocks.AddPageListener

import flowinternal.SafeCollector

import holders.ProviderBundle

import hooks.Hook

import inject.Provider

import loaders.AssetFetcherFactory
import loaders.BasicModelLoader
import loaders.LruModelCache
import loaders.ModelLoader
import loaders.ModelLoaderFactory
import loaders.MultiModelLoaderFactory
import loaders.UriFetcherFactory
import loaders.UriModelLoader

import logging.Logs

import overlay.OverlayHost

import owners.ViewModelOwner

import pooling.PooledRequest

import selection.DefaultSelector
import selection.FixedSelector
import selection.Selector
import selection.SelectorFactory

import services.ComposedService
import services.ServicePart

import settings.SettingsTransform
import render.gl.ShaderParams

import signals.TaskHost

import sync.PendingUpdate

import tasks.OnCanceledListener
import tasks.OnFailureListener
import tasks.OnSuccessListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskContinuation

import time.TimeSource


import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.O
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.DataFetcher
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.X7_2
import com.google.android.gms.internal.ads.kx
import com.google.android.gms.internal.ads.rf
import com.google.android.gms.internal.ads.sd
import com.otaliastudios.cameraview.CameraView

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipInputStream

import org.json.JSONException
import org.json.JSONObject

import kotlin.coroutines.coroutineContext

class DispatchHandler(
    @JvmField var type: Int,
    @JvmField var target: Any?
) : OnFailureListener, OnSuccessListener, Provider, ResponseCallback, ModelLoaderFactory,
    AssetFetcherFactory, UriFetcherFactory, TaskContinuation, OnCanceledListener,
    SuccessContinuation, rf, JsonWritable, ViewCommand, ContentInfoCompatImpl, kx,
    Hook, SelectorFactory, Flow, ClientState {
    /**
     * Chooses target by type: types 7, 12, 15, 17 and 22 get a fresh cache, latch, map, deque or
     * node provider, and every other value gets an AdRequestBuilder seeded with one test device
     * id.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            7 -> {
                target = LruModelCache(2, 500L)
            }
            12 -> {
                target = CountDownLatch(1)
            }
            15 -> {
                target = ConcurrentHashMap<Any, Any>()
            }
            17 -> {
                target = ArrayDeque<Any?>(0)
            }
            22 -> {
                // Picks the provider class by the running SDK level, and both receive this
                // handler.
                this.target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ModernNodeProvider(this) else LegacyNodeProvider(this)
            }
            else -> {
                val builder = AdRequestBuilder()
                target = builder
                // addNetworkExtrasBundle removes this same id string, so the two literals must
                // stay identical for the removal to match.
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    /**
     * Leaves target null, so selectorFor can fill it on first use; methods that cast target to a
     * non-null type would throw on such an instance.
     */
    constructor(type: Int, flag: Boolean) : this(type, null) {
        this.type = type
    }

    /**
     * Reads the text once, at construction, so later changes at the source are not seen; a
     * RemoteException is logged and leaves target null.
     */
    constructor(source: RemoteTextSource) : this(11, null) {
        val text: String? = try {
            source.getText()
        } catch (error: RemoteException) {
            AdLogger.warn("", error)
            null
        }
        target = text
    }

    /**
     * Stores the cache as target, which fromInputStream casts back to NetworkCache.
     */
    constructor(cache: NetworkCache, strategy: DefaultStrategy) : this(0, cache) {}

    /**
     * All three ViewModel constructors use type 26 and differ only in where the store, factory and
     * creation extras come from; with no extras given, EmptyExtras.INSTANCE is used.
     */
    constructor(store: ViewModelStore, factory: O) : this(26, null) {
        target = viewmodel.ViewModelProviderImpl(store, factory, EmptyExtras.INSTANCE)
    }

    constructor(store: ViewModelStore, factory: O, defaultCreationExtras: CreationExtras) : this(26, null) {
        target = viewmodel.ViewModelProviderImpl(store, factory, defaultCreationExtras)
    }

    constructor(owner: ViewModelOwner, factory: ViewModelFactory) : this(26, null) {
        target = viewmodel.ViewModelProviderImpl(owner.getStore(), factory, owner.getDefaultExtras())
    }

    /**
     * With type 20, toString wraps this ContentInfo, and getClip, getFlags, getSource and
     * getWrapped read straight from it.
     */
    constructor(info: ContentInfo) : this(20, null) {
        target = info
    }

    /**
     * On failure, reports the error, records an "sgf" event carrying the retry count as it was
     * before this failure, and retries initialization only while the Boolean under X7_2.J9 is true
     * and the host is not yet initialized.
     */
    override fun A(error: Throwable) {
        AdsContext.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
        val host = target as TaskHost
        android.support.v4.media.session.a_2.z(
            host.reporter, "sgf",
            Pair("sgf_reason", error.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", 6.toString()),
            Pair("scar", "true"),
            Pair("sgi_rn", host.retryCount.get().toString())
        )
        AdLogger.warn("Failed to initialize webview for loading SDKCore. ", error)
        val enabledFlag = X7_2.J9
        val config = AdsConfig.instance
        if ((config.flags.get(enabledFlag) as Boolean) && !host.initialized.get()) {
            // The count is read and bumped in one step; with a limit of 3 under X7_2.K9, failures
            // seeing 0, 1 and 2 retry, and the one seeing 3 does not.
            val attempt = host.retryCount.getAndIncrement()
            val retryLimitFlag = X7_2.K9
            if (attempt < (config.flags.get(retryLimitFlag) as Int)) {
                host.retryInitialization()
            }
        }
    }

    /**
     * Requires an instance built through the default branch of the single-Int constructor, so that
     * target is an AdRequestBuilder; the bundle is stored under the adapter class name.
     */
    fun addNetworkExtrasBundle(bundle: Bundle) {
        val builder = target as AdRequestBuilder
        builder.networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
        // The bundle's "_emulatorLiveAds" value decides whether the test device id is dropped.
        if (bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * No virtual nodes are exposed: both lookups return null, and performAction reports every
     * action as unhandled.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Decides the format before reading. A null content type counts as JSON, and the stream is
     * treated as ZIP when the type contains application/zip or when the URL before any "?" ends in
     * .lottie; for example, "anim.lottie?v=2" splits to "anim.lottie" and takes the ZIP branch.
     */
    @Throws(IOException::class)
    fun fromInputStream(url: String, stream: InputStream, contentType: String?, cacheKey: String?): CompositionResult {
        val cache = target as NetworkCache
        val extension: FileExtension
        val result: CompositionResult
        if (!(contentType ?: "application/json").contains("application/zip")
            && !url.split("\\?".toRegex())[0].endsWith(".lottie")
        ) {
            Logs.debug()
            extension = FileExtension.JSON
            // Without a cache key, the stream is parsed directly and nothing is written to disk.
            if (cacheKey == null) {
                result = CompositionFactory.fromJsonInputStreamSync(stream, null)
            } else {
                // With a cache key, the body is first written to a temp cache file and parsed back
                // from that file, with the url passed along.
                val file = cache.writeTempCacheFile(url, stream, extension)
                result = CompositionFactory.fromJsonInputStreamSync(FileInputStream(File(file.absolutePath)), url)
            }
        } else {
            Logs.debug()
            extension = FileExtension.ZIP
            if (cacheKey == null) {
                result = CompositionFactory.fromZipStreamSync(ZipInputStream(stream), null)
            } else {
                val file = cache.writeTempCacheFile(url, stream, extension)
                result = CompositionFactory.fromZipStreamSync(ZipInputStream(FileInputStream(file)), url)
            }
        }
        // Only a successful parse with a cache key promotes the temp file, by renaming it to the
        // same path with ".temp" removed; a failed rename is only logged, and the parsed result is
        // still returned.
        if (cacheKey != null && result.value != null) {
            val fileName = NetworkCache.filenameForUrl(url, extension, true)
            val tempFile = File(cache.parentDir(), fileName)
            val newPath = tempFile.absolutePath.replace(".temp", "")
            val newFile = File(newPath)
            val renamed = tempFile.renameTo(newFile)
            Logs.debug()
            if (!renamed) {
                Logs.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + newFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Builds the lookup key as the fixed prefix plus the qualified name; for a class a.b.MainVm
     * the key ends in ":a.b.MainVm", so the same class always maps to the same key in a store.
     */
    fun get(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        val provider = target as viewmodel.ViewModelProviderImpl
        // Local and anonymous classes have no qualified name to build the key from
        val canonicalName = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * onFailure, onCanceled and the non-1 branch of onSuccess all count down the same latch, which
     * the type-12 constructor creates with count 1; whichever outcome arrives first releases
     * waiters, and later countdowns have no further effect.
     */
    override fun onFailure(error: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * A missing or non-integer settings_version makes getInt throw JSONException. Only version 3
     * gets BillingParams; any other, such as 2 or 4, logs an error and falls back to
     * DefaultStrategy, and target is then applied as the TimeSource.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): ShaderParams {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = DefaultStrategy(9)
        } else {
            transform = BillingParams(9)
        }
        return transform.toSettings(target as TimeSource, json)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Clears payload and owner so that a pooled request holds neither of its previous references.
     * The lock matters because ArrayDeque is not thread-safe on its own.
     */
    @Synchronized
    fun release(request: PooledRequest) {
        request.payload = null
        request.owner = null
        (target as ArrayDeque<Any?>).offer(request)
    }

    override fun getClip(): ClipData? {
        return (target as ContentInfo).clip
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionFailed(result: ConnectionResult, api: Api, isOptional: Boolean) {
    }

    /**
     * Runs the listener with a SafeCollector bound to the caller's coroutine context; the finally
     * block releases it even when invocation throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (target as AddPageListener).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Type 18 reads the current item from the view passed in and, when hostPager.O is true, calls
     * hostPager.b with that index plus one, returning true either way. Other types close the
     * view's drawer only when DrawerLayout.m(view) is true and the lock mode is not 2, and they
     * return whether they closed it.
     */
    override fun perform(view: View): Boolean {
        when (type) {
            18 -> {
                val pager = view as ViewPager2
                val host = target as sd
                val nextItem = pager.currentItem + 1

                val hostPager = host.B as ViewPager2
                if (hostPager.O) {
                    hostPager.b(nextItem)
                }
                return true
            }
            else -> {
                val drawerLayout = target as DrawerLayout
                if (DrawerLayout.m(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Builds a new ComposedService on each call from the seven bundle slots: the first four are
     * cast to Dependency, the next two to ServicePart and the last to AppSetIdHelper, and a slot
     * of the wrong type fails its cast.
     */
    override fun get(): Any {
        val bundle = target as ProviderBundle
        return ComposedService(
            bundle.first as Dependency,
            bundle.second as Dependency,
            bundle.third as Dependency,
            bundle.fourth as Dependency,
            bundle.fifth as ServicePart,
            bundle.sixth as ServicePart,
            bundle.seventh as AppSetIdHelper
        )
    }

    /**
     * Under the manager's lock, swaps in a new ConnectingState, starts it, and only then wakes all
     * waiters on the condition, so woken threads find the new state already begun.
     */
    override fun connect() {
        val manager = target as ClientStateManager
        manager.lock.lock()
        try {
            manager.state = ConnectingState(
                manager, manager.clientSettings, manager.apiOptionality, manager.availability,
                manager.clientBuilder, manager.lock, manager.context
            )
            manager.state.begin()
            manager.condition.signalAll()
        } finally {
            manager.lock.unlock()
        }
    }

    /**
     * Type 1 logs the close through the holder's primary slot and posts a DispatchRunnable through
     * the secondary slot's CameraView; any other type counts down the latch.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            1 -> {
                val holder = (target as CameraEngine).callbackHolder
                (holder.primary as FrameProcessorChain).log(1, "dispatchOnCameraClosed")
                (holder.secondary as CameraView).G.post(DispatchRunnable(holder, 4, 0.toByte()))
            }
            else -> (target as CountDownLatch).countDown()
        }
    }

    /**
     * A null settings result skips report sending. Otherwise, reports are prepared, sent on the
     * worker's executor, and reportsHandled is completed; both paths return a task already
     * completed with null, so the chain continues.
     */
    override fun thenSuccess(result: Any?): Task {
        val settings = result as ShaderParams?
        val holder = target as MultiTypeHolder
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = holder.secondary as CrashReportController
        CrashReportController.prepareReports(controller)
        controller.reportSender.send(null, controller.worker.executor)
        controller.reportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun execute(call: ApiCall): ApiCall {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Type 6 wraps an AssetManager target, type 8 wraps a Resources target together with the
     * factory's Uri-to-InputStream loader, and any other type gets a UriModelLoader; types 6 and
     * the default pass this handler, which also implements the asset and URI fetcher factories.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return when (type) {
            6 -> BasicModelLoader(target as AssetManager, 0, this)
            8 -> BasicModelLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
            else -> UriModelLoader(this)
        }
    }

    /**
     * Base64.DEFAULT inserts line breaks. Bodies under 10000 bytes are written
     * inline. Larger ones write only the MD5 of the Base64 text, or nothing if hashing returns
     * null.
     */
    override fun writeTo(writer: JsonWriter) {
        val config = NetworkLogConfig.state

        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        val encoded = Base64.encodeToString(body, Base64.DEFAULT)
        // The threshold applies to the raw byte count: a 9999-byte body is written inline, while a
        // 10000-byte body is not.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            val digest = AdLayoutUtils.hash(encoded, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // bodylength is the raw byte count, not the length of the Base64 text.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    override fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (target as ResponseHandler).onResponse(url, status, error, body, headers)
    }

    /**
     * Requires target to be a ContentResolver.
     */
    override fun buildFetcher(uri: Uri): DataFetcher<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    /**
     * Kind 5 returns the shared FixedSelector without touching target. Any other kind creates a
     * DefaultSelector on first use and returns that same instance afterwards; target must be null
     * or a DefaultSelector, or the cast throws.
     */
    override fun selectorFor(kind: Int): Selector {
        if (kind == 5) {
            return FixedSelector.INSTANCE
        }
        if ((target as DefaultSelector?) == null) {
            target = DefaultSelector()
        }
        return target as DefaultSelector
    }

    /**
     * Counterpart of A. When the Boolean under X7_2.J9 is true, it records an "sgs" event and sets
     * initialized, which stops further retries in A; when the Boolean is false, nothing is
     * recorded and initialized stays unchanged.
     */
    override fun q(result: Any?) {
        AdLogger.debug("Initialized webview successfully for SDKCore.")
        val enabledFlag = X7_2.J9
        if (AdsConfig.instance.flags.get(enabledFlag) as Boolean) {
            val host = target as TaskHost
            android.support.v4.media.session.a_2.z(
                host.reporter, "sgs",
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", 6.toString()),
                Pair("scar", "true"),
                Pair("sgi_rn", host.retryCount.get().toString())
            )
            host.initialized.set(true)
        }
    }

    /**
     * Disconnects each client in the manager's map, then replaces the owner's scopes with the
     * shared immutable empty set.
     */
    override fun begin() {
        val manager = target as ClientStateManager
        for (client in manager.clients.values) {
            client.disconnect()
        }
        manager.owner.scopes = Collections.EMPTY_SET
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun buildFetcher(assetManager: AssetManager, path: String): DataFetcher<*> {
        return com.bumptech.glide.load.data.j_2(assetManager, path, 0)
    }

    /**
     * Type 11 prints the stored text, or "null" if reading it failed; type 20 prints
     * ContentInfoCompat{...} around the ContentInfo; other types fall back to the default identity
     * string.
     */
    override fun toString(): String {
        return when (type) {
            11 -> target.toString()
            20 -> {
                "ContentInfoCompat{" + target as ContentInfo + "}"
            }
            else -> super.toString()
        }
    }

    /**
     * Commits update.result to the holder when the task succeeded or update.force is set, so a
     * failed, unforced task leaves holder.current unchanged. The task itself is returned in both
     * cases, so its outcome still reaches later continuations.
     */
    override fun then(task: Task): Any {
        val update = target as PendingUpdate

        if (!task.isSuccessful() && !update.force) {
            return task
        }

        update.holder.current = update.result
        return task
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun disconnect(): Boolean {
        return true
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Every error reported here, whatever its url, code or frame, calls e0 on the overlay's adView
     * if that view is non-null.
     */
    override fun z(url: String?, errorCode: Int, description: String?, isMainFrame: Boolean) {
        val adView = (target as OverlayHost).adView
        adView?.e0()
    }
}
