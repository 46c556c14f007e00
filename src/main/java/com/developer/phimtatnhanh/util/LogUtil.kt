/*
 * Writes info-level messages under one fixed tag, which tests read back.
 */
package com.developer.phimtatnhanh.util

import android.util.Log

object LogUtil {
    private const val TAG = "AdsLog"

    fun logI(message: String) {
        Log.i(TAG, message)
    }
}
