package com.xm.ark.ext

import com.xm.ark.adcore.core.bean.ErrorInfo

/** The listener of AdWorkerExt: every AdWorker callback, forwarded after the risk-control work. */
interface IAdListenerExt {
    fun onAdLoaded()
    fun onAdFailed(errMsg: String?)
    fun onAdShowed()
    fun onAdShowFailed(errorInfo: ErrorInfo?)
    fun onAdShowFailed()
    fun onAdClicked()
    fun onRewardFinish()
    fun onVideoFinish()
    fun onSkippedVideo()
    fun onAdClosed()
    fun onStimulateSuccess()
}
