/*
 * Wraps an AdWorker, passing its load, show and query calls through and relaying each
 * InnerAdListener callback to an optional IAdListenerExt. When SceneAdSdkExt.isRiskEnabled() is
 * true, load and loadPushCacheSafe first call shouldBlockLoad, which combines VIP, strategy,
 * daily-limit and daily-count values from shared preferences; for reward video positions a false
 * result fails the request and reports risk info instead of loading. While a reward video is on
 * screen, a gyroscope listener built around this object is registered, and onAdClosed unregisters
 * it and reports a boolean read from sharePrefs. Each reward video show adds one to a count stored
 * under SceneAdSdkExt.getDateTimeKey(), which is the count shouldBlockLoad compares against the
 * limit. Query methods return a fixed fallback when adWorker is null.
 */
package com.xm.ark.ext

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.xm.ark.adcore.ad.data.AdInfo
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean
import com.xm.ark.adcore.ad.listener.InnerAdListener
import com.xm.ark.adcore.ad.loader.AdLoader
import com.xm.ark.adcore.ad.source.AdSource
import com.xm.ark.adcore.core.AdEventTracker
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.adcore.global.AdSourceType
import com.xm.ark.base.common.ad.SceneAdPath
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.base.utils.sp.SharePrefenceUtils
import com.obraren.step_obraren.StringDecryptor
import risk.control.sensor.core.AdCloseReporter
import risk.control.sensor.core.AdShowReporter
import risk.control.sensor.core.AngleChangeListener
import risk.control.sensor.core.RotationSensorListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements AngleChangeListener so the constructor can pass this object to
 * RotationSensorListener.create, which makes onAngleXChanged the receiver of angle updates while
 * the gyroscope is registered.
 */
class AdWorkerExt : AngleChangeListener {
    /**
     * Exposed as a plain Java field; load and loadPushCacheSafe do nothing at all while it is
     * null, and reportRiskInfo and shouldBlockLoad open preferences with it.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Assigned in the constructor, but it is a public var, so every method below checks it for
     * null before using the non-null assertion.
     */
    @JvmField
    var adWorker: AdWorker? = null
    /**
     * Taken from the SceneAdRequest; load and loadPushCacheSafe pass it to
     * SceneAdSdkExt.isRewardVideoAdPosition to decide whether gating applies.
     */
    lateinit var adProductId: String
    /**
     * Read anew by each callback through a safe call, so a null listener silently drops
     * notifications and a listener swapped by setAdListener takes effect for the next callback.
     */
    @JvmField
    var adListener: IAdListenerExt? = null

    /**
     * Shared by onAdLoaded, onAdClosed and onAngleXChanged, which write and read boolean entries
     * in it.
     */
    lateinit var sharePrefs: SharePrefenceUtils

    /**
     * Built in the constructor with this object as the angle callback; its sensorManager is
     * fetched lazily in onAdShowed and set back to null in onAdClosed.
     */
    lateinit var rotationListener: RotationSensorListener

    /**
     * Delegates with no AdWorkerParams and no listener.
     */
    constructor(context: Context?, sceneAdRequest: SceneAdRequest) : this(
        context,
        sceneAdRequest,
        null
    )

    /**
     * Delegates with no listener; one can be attached later through setAdListener.
     */
    constructor(
        context: Context?,
        sceneAdRequest: SceneAdRequest,
        adWorkerParams: AdWorkerParams?
    ) : this(context, sceneAdRequest, adWorkerParams, null)

    constructor(
        context: Context?,
        sceneAdRequest: SceneAdRequest,
        adWorkerParams: AdWorkerParams?,
        iAdListener: IAdListenerExt?
    ) {
        // The lateinit fields are all assigned before the AdWorker is built, so a callback fired
        // at any point after that finds them initialized instead of throwing an
        // uninitialized-property exception.
        appContext = context
        adProductId = sceneAdRequest.getAdProductId()
        sharePrefs = SharePrefenceUtils(context, StringDecryptor.decrypt(""))
        rotationListener = RotationSensorListener.create(context, this)
        adListener = iAdListener
        // The anonymous listener does its own bookkeeping first and forwards to adListener last in
        // every callback, so the caller is notified after the preference and sensor work is done.
        adWorker = AdWorker(context, sceneAdRequest, adWorkerParams,
            object: InnerAdListener {
            override fun onAdLoaded() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                // Writes false to a boolean preference each time an ad loads, before the caller's
                // onAdLoaded runs.
                sharePrefs.putBoolean(StringDecryptor.decrypt(""), false)

                adListener?.onAdLoaded()
            }

            override fun onAdFailed(errMsg: String?) {
                StringDecryptor.decrypt("") + errMsg
                StringDecryptor.decrypt("")

                adListener?.onAdFailed(errMsg)
            }

            override fun onAdShowed() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                // Sensor registration, the show report and the daily count happen only when the
                // worker exists, risk control is enabled and the current ad's type is
                // REWARD_VIDEO; in every other case the callback only forwards.
                if (adWorker != null) {
                    if (SceneAdSdkExt.isRiskEnabled()) {
                        val adInfo = adWorker!!.getCurrentAdInfo()
                        if (adInfo != null &&
                            adInfo.getAdType() == AdSourceType.REWARD_VIDEO) {
                            // 激励视频展示时注册陀螺仪监听
                            val sensorListener = rotationListener
                            val contextRef = sensorListener.contextRef
                            // contextRef is a weak reference; if its context has been collected
                            // the gyroscope is not registered, but the show report and the count
                            // increment below still run.
                            if (contextRef?.get() != null) {
                                // The SensorManager is looked up once and cached on the listener;
                                // a null system service throws out of this callback before
                                // adListener.onAdShowed is reached.
                                if (sensorListener.sensorManager == null) {
                                    val systemService = sensorListener.contextRef!!.get()!!
                                        .getSystemService(StringDecryptor.decrypt(""))
                                    if (systemService == null) {
                                        throw NullPointerException(StringDecryptor.decrypt(""))
                                    }
                                    sensorListener.sensorManager = systemService as SensorManager
                                }
                                val sensorManager = sensorListener.sensorManager!!
                                // Registers at SENSOR_DELAY_NORMAL for the default gyroscope;
                                // onAdClosed undoes this through the same cached manager.
                                sensorManager.registerListener(
                                    sensorListener,
                                    sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                                    SensorManager.SENSOR_DELAY_NORMAL
                                )
                            }
                            // Reports the show with a false flag, whether or not the sensor
                            // registration above took place.
                            AdShowReporter(context).reportShow(false)

                            // 当日展示次数加一
                            val utils = SharePrefenceUtils(context, StringDecryptor.decrypt(""))
                            // Read-increment-write of today's show count: a stored 2 becomes 3
                            // under SceneAdSdkExt.getDateTimeKey(), and shouldBlockLoad later
                            // compares that value with the configured maximum.
                            val count = utils.getInt(SceneAdSdkExt.getDateTimeKey())
                            val dateTimeKey = SceneAdSdkExt.getDateTimeKey()
                            val newCount = count + 1
                            utils.putInt(dateTimeKey, newCount)
                            StringDecryptor.decrypt("") + newCount
                        } else {
                            StringDecryptor.decrypt("")
                        }
                    } else {
                        StringDecryptor.decrypt("")
                    }
                } else {
                    StringDecryptor.decrypt("")
                }
                StringDecryptor.decrypt("")

                adListener?.onAdShowed()
                println("i will go to cinema but not a kfc")
            }

            // Forwards the failure with its ErrorInfo, which may be null.
            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                if (errorInfo != null) {
                    StringDecryptor.decrypt("") + errorInfo.message
                } else {
                    StringDecryptor.decrypt("")
                }
                StringDecryptor.decrypt("")

                adListener?.onAdShowFailed(errorInfo)
                println("code to eat roast chicken")
            }

            // The no-argument overload also forwards as-is, with no sensor or counter work.
            override fun onAdShowFailed() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onAdShowFailed()
                println("i will go to cinema but not a kfc")
            }

            // Clicks, reward completion, video completion, skips and stimulate success are all
            // forwarded unchanged.
            override fun onAdClicked() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onAdClicked()
                println("i will go to cinema but not a kfc")
            }

            override fun onRewardFinish() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onRewardFinish()
                println("code to eat roast chicken")
            }

            override fun onVideoFinish() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onVideoFinish()
                println("i will go to cinema but not a kfc")
            }

            override fun onSkippedVideo() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onSkippedVideo()
            }

            override fun onAdClosed() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                // Mirrors onAdShowed: only for a reward video with risk control enabled does it
                // stop the gyroscope and send the close report.
                if (adWorker != null) {
                    if (SceneAdSdkExt.isRiskEnabled()) {
                        val adInfo = adWorker!!.getCurrentAdInfo()
                        if (adInfo != null &&
                            adInfo.getAdType() == AdSourceType.REWARD_VIDEO) {
                            // 广告关闭，注销传感器监听
                            val sensorListener = rotationListener
                            val sensorManager = sensorListener.sensorManager
                            // sensorManager is null when registration was skipped or already
                            // undone, so unregistering is skipped; resetting it to null makes the
                            // next show look the manager up again.
                            if (sensorManager != null) {
                                sensorManager.unregisterListener(sensorListener)
                                sensorListener.sensorManager = null
                            }

                            // The boolean read here is sent as the fourth argument of reportClose;
                            // the other seven arguments are fixed values.
                            val steps: Boolean =
                                sharePrefs.getBoolean(StringDecryptor.decrypt(""), false)
                            StringDecryptor.decrypt("") + steps
                            StringDecryptor.decrypt("")
                            // 上报广告关闭信息
                            val reporter = AdCloseReporter(context)
                            reporter.reportClose(
                                false,
                                null,
                                false,
                                steps,
                                false,
                                true,
                                null,
                                null
                            )
                        }
                    } else {
                        StringDecryptor.decrypt("")
                        StringDecryptor.decrypt("")
                    }
                } else {
                    StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("")
                }
                adListener?.onAdClosed()
                println("code to eat roast chicken")
            }

            override fun onStimulateSuccess() {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")

                adListener?.onStimulateSuccess()
            }
        })
    }

    // 返回 false 时拦截激励视频加载
    fun shouldBlockLoad(): Boolean {
        // Checks run in a fixed order: VIP returns false, then the strategy flag returns false,
        // then the daily limit decides; for example maxLimit 5 with curLimit 4 returns true,
        // curLimit 5 returns false, and maxLimit 0 returns true whatever the count.
        val sp = SharePrefenceUtils(appContext, StringDecryptor.decrypt(""))
        val maxLimit = sp.getInt(StringDecryptor.decrypt(""))
        val curLimit = sp.getInt(SceneAdSdkExt.getDateTimeKey())
        val isVip = sp.getBoolean(StringDecryptor.decrypt(""))
        val strategyBlockLoad = sp.getBoolean(StringDecryptor.decrypt(""))
        if (isVip) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return false
        } else if (strategyBlockLoad) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            println("code to eat roast chicken")
            return false
        }
        StringDecryptor.decrypt("")
        if (maxLimit <= 0) {
            // 没有设置广告上限，不屏蔽
            StringDecryptor.decrypt("")
            return true
        } else if (curLimit < maxLimit) {
            // 当前次数小于最大次数，不屏蔽
            StringDecryptor.decrypt("")
            println("code to eat roast chicken")
            return true
        } else {
            // 超过最大限制，屏蔽广告
            StringDecryptor.decrypt("")
            println("i will go to cinema but not a kfc")
            return false
        }
    }

    /**
     * Replaces the listener that every later callback forwards to; passing null stops forwarding.
     */
    fun setAdListener(iAdListener: IAdListenerExt?) {
        adListener = iAdListener
    }

    fun getADListener(): IAdListenerExt? {
        return adListener
    }

    /**
     * Like most query methods below, this returns the worker's value directly and falls back to
     * null when adWorker is null.
     */
    fun getSucceedLoader(): AdLoader? {
        if (adWorker != null) {
            return adWorker!!.getSucceedLoader()
        }
        println("code to eat roast chicken")
        return null
    }

    fun getLoadMode(): String? {
        if (adWorker != null) {
            val loadMode = adWorker!!.getLoadMode()
            println("i will go to cinema but not a kfc")
            return loadMode
        }
        println("code to eat roast chicken")
        return null
    }

    val adInfo: AdInfo?
        get() {
            // Requires both a worker and a succeeded loader, so it returns null until some loader
            // has succeeded.
            if (adWorker != null && adWorker!!.getSucceedLoader() != null) {
                val info = adWorker!!.getSucceedLoader().getAdInfo()
                println("code to eat roast chicken")
                return info
            }
            return null
        }

    fun getAdSource(): AdSource? {
        if (adWorker != null) {
            val source = adWorker!!.getAdSource()
            println("code to eat roast chicken")
            return source
        }
        println("code to eat roast chicken")
        return null
    }

    fun getVAdPosId(): String? {
        if (adWorker != null) {
            val vAdPosId = adWorker!!.getVAdPosId()
            println("i will go to cinema but not a kfc")
            return vAdPosId
        }
        return null
    }

    fun getPosition(): String? {
        if (adWorker != null) {
            val position = adWorker!!.getPosition()
            println("i will go to cinema but not a kfc")
            return position
        }
        return null
    }

    /**
     * Falls back to 0.0 rather than null when adWorker is missing, even though the type is
     * nullable.
     */
    val lowestEcmp: Double?
        get() {
            return if (adWorker != null) {
                adWorker!!.getLowestEcmp()
            } else 0.0
        }

    fun getDebugMessage(): String? {
        if (adWorker != null) {
            val debugMessage = adWorker!!.getDebugMessage()
            println("i will go to cinema but not a kfc")
            return debugMessage
        }
        return null
    }

    /**
     * Returns whatever the worker's appendDebugMessage returns, or null without a worker, so the
     * message is dropped in that case.
     */
    fun appendDebugMessage(message: String): String? {
        val result = if (adWorker != null) {
            adWorker!!.appendDebugMessage(message)
        } else null
        println("i will go to cinema but not a kfc")
        return result
    }

    fun getParams(): AdWorkerParams? {
        return if (adWorker != null) {
            adWorker!!.getParams()
        } else null
    }

    /**
     * Both integer properties fall back to 0 without a worker.
     */
    val adLoaderStratifyGroupCount: Int
        get() {
            if (adWorker != null) {
                return adWorker!!.getAdLoaderStratifyGroupCount()
            }
            println("i will go to cinema but not a kfc")
            return 0
        }

    val adPositionType: Int
        get() {
            if (adWorker != null) {
                return adWorker!!.getAdPositionType()
            }
            println("code to eat roast chicken")
            return 0
        }

    /**
     * Unlike the other boolean queries, this falls back to true when there is no worker.
     */
    fun allAdLoaderLoadError(): Boolean {
        return if (adWorker != null) {
            adWorker!!.allAdLoaderLoadError()
        } else true
    }

    val isFillHighEcpmPoolMode: Boolean
        get() {
            return if (adWorker != null) {
                adWorker!!.isFillHighEcpmPoolMode()
            } else false
        }

    fun getHighEcpmPoolCacheKey(): String? {
        if (adWorker != null) {
            return adWorker!!.getHighEcpmPoolCacheKey()
        }
        println("i will go to cinema but not a kfc")
        return null
    }

    /**
     * The mode and readiness checks from here on all report false when adWorker is null.
     */
    fun isFillHighEcpmMode(): Boolean {
        if (adWorker != null) {
            val fillHighEcpmMode = adWorker!!.isFillHighEcpmMode()
            println("i will go to cinema but not a kfc")
            return fillHighEcpmMode
        }
        println("code to eat roast chicken")
        return false
    }

    fun getCacheKey(): String? {
        val cacheKey = if (adWorker != null) {
            adWorker!!.getCacheKey()
        } else null
        println("i will go to cinema but not a kfc")
        return cacheKey
    }

    fun getNormalCacheKey(): String? {
        if (adWorker != null) {
            return adWorker!!.getNormalCacheKey()
        }
        println("code to eat roast chicken")
        return null
    }

    /**
     * Per-unit counters: the getter yields 0 and the adders do nothing without a worker.
     */
    fun getUnitRequestNum(unitId: String?): Int {
        if (adWorker != null) {
            return adWorker!!.getUnitRequestNum(unitId)
        }
        println("i will go to cinema but not a kfc")
        return 0
    }

    fun addUnitRequestNum(unitId: String?) {
        if (adWorker != null) {
            adWorker!!.addUnitRequestNum(unitId)
        }
    }

    fun addAdLoadedSuccessCount(unitId: String?) {
        if (adWorker != null) {
            adWorker!!.addAdLoadedSuccessCount(unitId)
        }
    }

    fun getUnitRequestType(unitId: String?): String? {
        return if (adWorker != null) {
            adWorker!!.getUnitRequestType(unitId)
        } else null
    }

    fun isLoadVAdPosIdHostRequest(): Boolean {
        if (adWorker != null) {
            val loadVAdPosIdHostRequest = adWorker!!.isLoadVAdPosIdHostRequest()
            println("i will go to cinema but not a kfc")
            return loadVAdPosIdHostRequest
        }
        return false
    }

    fun isFillVAdPosIdCacheMode(): Boolean {
        if (adWorker != null) {
            val fillVAdPosIdCacheMode = adWorker!!.isFillVAdPosIdCacheMode()
            println("i will go to cinema but not a kfc")
            return fillVAdPosIdCacheMode
        }
        return false
    }

    fun isNormalMode(): Boolean {
        if (adWorker != null) {
            val normalMode = adWorker!!.isNormalMode()
            println("code to eat roast chicken")
            return normalMode
        }
        println("i will go to cinema but not a kfc")
        return false
    }

    fun isCacheMode(): Boolean {
        return if (adWorker != null) {
            adWorker!!.isCacheMode()
        } else false
    }

    fun isVAdPosIdRequestMode(): Boolean {
        if (adWorker != null) {
            val vAdPosIdRequestMode = adWorker!!.isVAdPosIdRequestMode()
            println("code to eat roast chicken")
            return vAdPosIdRequestMode
        }
        println("i will go to cinema but not a kfc")
        return false
    }

    fun isPushCacheMode(): Boolean {
        if (adWorker != null) {
            return adWorker!!.isPushCacheMode()
        }
        println("code to eat roast chicken")
        return false
    }

    /**
     * False without a worker, so callers waiting on readiness never proceed on a missing worker.
     */
    fun isReady(): Boolean {
        return if (adWorker != null) {
            adWorker!!.isReady()
        } else false
    }

    fun isSupportNativeRender(): Boolean {
        if (adWorker != null) {
            val supportNativeRender = adWorker!!.isSupportNativeRender()
            println("i will go to cinema but not a kfc")
            return supportNativeRender
        }
        println("code to eat roast chicken")
        return false
    }

    fun setLoadVAdPosIdHostRequest() {
        if (adWorker != null) {
            adWorker!!.setLoadVAdPosIdHostRequest()
        }
    }

    /**
     * Forwards the new path to the worker; without a worker the path is discarded.
     */
    fun updateAdPath(adPath: SceneAdPath?) {
        if (adWorker != null) {
            adWorker!!.updateAdPath(adPath)
        }
        println("i will go to cinema but not a kfc")
    }

    fun uploadAdUnitRequestEvent(unitId: String?) {
        if (adWorker != null) {
            adWorker!!.uploadAdUnitRequestEvent(unitId)
        }
    }

    /**
     * Reports false, not true, when there is no worker to ask.
     */
    fun isDestroy(): Boolean {
        if (adWorker != null) {
            return adWorker!!.isDestroy()
        }
        println("i will go to cinema but not a kfc")
        return false
    }

    /**
     * Needs both appContext and adWorker; with either missing nothing loads and no callback fires.
     */
    fun load() {
        if (appContext != null && adWorker != null) {
            // 未开启风控策略时直接加载
            if (!SceneAdSdkExt.isRiskEnabled()) {
                adWorker!!.load()
                return
            }
            // Evaluated whenever risk control is on, even for positions that are not reward video
            // and will load regardless.
            val shouldBlockLoad = shouldBlockLoad()

            StringDecryptor.decrypt("") + SceneAdSdkExt.isRewardVideoAdPosition(adProductId)
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + shouldBlockLoad
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + adProductId
            StringDecryptor.decrypt("")

            // Only a reward video position whose shouldBlockLoad is false is stopped; for example
            // a banner position always loads, and a reward video position loads only when
            // shouldBlockLoad returns true.
            if (SceneAdSdkExt.isRewardVideoAdPosition(adProductId) && !shouldBlockLoad) {
                // 激励视频, 屏蔽广告
                adListener?.let {
                    it.onAdFailed(StringDecryptor.decrypt(""))
                    reportRiskInfo()
                }
            } else {
                adWorker!!.load()
            }
        }
        println("i will go to cinema but not a kfc")
    }

    /**
     * Same gate as load, with the worker's loadPushCacheSafe as the unblocked path.
     */
    fun loadPushCacheSafe() {
        if (appContext != null && adWorker != null) {
            // 未开启风控策略时直接加载
            if (!SceneAdSdkExt.isRiskEnabled()) {
                adWorker!!.loadPushCacheSafe()
                return
            }
            val shouldBlockLoad = shouldBlockLoad()
            val rewardVideoAdPosition = SceneAdSdkExt.isRewardVideoAdPosition(adProductId)
            StringDecryptor.decrypt("") + rewardVideoAdPosition
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + shouldBlockLoad
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + adProductId
            StringDecryptor.decrypt("")
            if (rewardVideoAdPosition && !shouldBlockLoad) {
                // 激励视频, 屏蔽广告
                adListener?.let {
                    it.onAdFailed(StringDecryptor.decrypt(""))
                    reportRiskInfo()
                }
            } else {
                adWorker!!.loadPushCacheSafe()
            }
        }
    }

    /**
     * Builds one tracking event from the user's risk info and the configured maximum, then sends
     * it through AdEventTracker.
     */
    fun reportRiskInfo() {
        try {
            val sp = SharePrefenceUtils(appContext, StringDecryptor.decrypt(""))
            val riskInfo: String = SceneAdSdkExt.getUserRiskInfo(appContext!!)
            // A risk info string that is not a JSON object throws JSONException here, which the
            // catch below prints, so no event is tracked.
            val jsonObject = JSONObject(riskInfo)
            // Each opt call supplies a default, so missing fields become an empty string, 0 or
            // false instead of failing.
            val version = jsonObject.optString(StringDecryptor.decrypt(""), "")
            val vipInfo = jsonObject.optString(StringDecryptor.decrypt(""), "")
            val vipId = jsonObject.optInt(StringDecryptor.decrypt(""), 0)
            val isVip = jsonObject.optBoolean(StringDecryptor.decrypt(""), false)
            val isCancel = jsonObject.optBoolean(StringDecryptor.decrypt(""), false)
            val days = jsonObject.optInt(StringDecryptor.decrypt(""), 0)
            // The maximum comes from local preferences, not from the risk info JSON.
            val maxLimit = sp.getInt(StringDecryptor.decrypt(""))
            val info = JSONObject()
            info.put(StringDecryptor.decrypt(""), version)
            info.put(StringDecryptor.decrypt(""), vipInfo)
            info.put(StringDecryptor.decrypt(""), vipId)
            info.put(StringDecryptor.decrypt(""), isVip)
            info.put(StringDecryptor.decrypt(""), isCancel)
            info.put(StringDecryptor.decrypt(""), days)
            info.put(StringDecryptor.decrypt(""), maxLimit)
            AdEventTracker.trackEvent(StringDecryptor.decrypt(""), info)
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + info
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        println("i will go to cinema but not a kfc")
    }

    /**
     * Unlike loadPushCacheSafe, this path has no risk gating and calls the worker directly.
     */
    fun loadPushCache() {
        if (adWorker != null) {
            adWorker!!.loadPushCache()
        }
        println("code to eat roast chicken")
    }

    fun trackMPrepare() {
        if (adWorker != null) {
            adWorker!!.trackMPrepare()
        }
    }

    fun trackMGet() {
        if (adWorker != null) {
            adWorker!!.trackMGet()
        }
    }

    /**
     * Passes the high-eCPM config item, duration and filter value to the worker unchanged.
     */
    fun loadFillHighEcpmPool(
        highEcpmPositionConfigItem: HighEcpmPositionConfigBean.HighEcpmPositionConfigItem?,
        ecpmDuration: Long,
        filterEcmp: Long
    ) {
        if (adWorker != null) {
            adWorker!!.loadFillHighEcpmPool(highEcpmPositionConfigItem, ecpmDuration, filterEcmp)
        }
        println("code to eat roast chicken")
    }

    fun loadFillVADPosIdCache() {
        if (adWorker != null) {
            adWorker!!.loadFillVADPosIdCache()
        }
    }

    /**
     * Hands the given loader to the worker; nothing happens without a worker.
     */
    fun loadVAdPosIdRequest(adLoader: AdLoader?) {
        if (adWorker != null) {
            adWorker!!.loadVAdPosIdRequest(adLoader)
        }
        println("i will go to cinema but not a kfc")
    }

    /**
     * Uses -1 as the view id for callers that have no container view.
     */
    fun show(activity: Activity?) {
        show(activity, -1)
        println("i will go to cinema but not a kfc")
    }

    fun show(activity: Activity?, viewId: Int) {
        if (adWorker != null) {
            adWorker!!.show(activity, viewId)
        }
        println("code to eat roast chicken")
    }

    /**
     * Close and destroy only forward; the gyroscope is unregistered in onAdClosed, not here.
     */
    fun close() {
        if (adWorker != null) {
            adWorker!!.close()
        }
    }

    fun destroy() {
        if (adWorker != null) {
            adWorker!!.destroy()
        }
        println("i will go to cinema but not a kfc")
    }

    /**
     * 角度变化回调
     */
    override fun onAngleXChanged(x: Int, y: Int, z: Int) {
        // Every angle update writes true to a boolean in sharePrefs, whatever the x, y and z
        // values are.
        String.format(StringDecryptor.decrypt(""), x, y, z)
        StringDecryptor.decrypt("")
        sharePrefs.putBoolean(StringDecryptor.decrypt(""), true)
        println("i will go to cinema but not a kfc")
    }
}
