/*
 * Reads risk-control settings from the private scene_ad_sdk_ext preferences. Each reader falls
 * back when its key is absent: false for the risk switch, an empty set for reward-video positions,
 * and the text {} for user risk info.
 */
package com.xm.ark.ext

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Settings of the risk-control extension, kept in SharedPreferences. */
object SceneAdSdkExt {
    const val PREFS = "scene_ad_sdk_ext"
    const val KEY_RISK_ENABLED = "risk_enabled"
    const val KEY_REWARD_VIDEO_POSITIONS = "reward_video_positions"
    const val KEY_USER_RISK_INFO = "user_risk_info"

    /**
     * The default argument is the application context from Utils, so callers without a Context can
     * still read the settings.
     */
    private fun prefs(context: Context = Utils.getApp()): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isRiskEnabled(): Boolean = prefs().getBoolean(KEY_RISK_ENABLED, false)

    /** The preference key that counts today's reward-video shows. */
    fun getDateTimeKey(): String =
        "reward_video_shows_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    fun isRewardVideoAdPosition(adProductId: String): Boolean =
        prefs().getStringSet(KEY_REWARD_VIDEO_POSITIONS, emptySet())!!.contains(adProductId)

    fun getUserRiskInfo(context: Context): String = prefs(context).getString(KEY_USER_RISK_INFO, "{}")!!
}
