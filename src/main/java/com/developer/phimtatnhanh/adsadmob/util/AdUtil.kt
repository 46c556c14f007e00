package com.developer.phimtatnhanh.adsadmob.util

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.AdRequest
import java.math.BigInteger
import java.security.MessageDigest

object AdUtil {
    /** Names this device as a test device: the MD5 of its ANDROID_ID in upper-case hex. */
    fun getAdRequestBuilderWithTestDevice(context: Context): AdRequest.Builder {
        val builder = AdRequest.Builder()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Without an ANDROID_ID the builder is returned with no test device.
        if (androidId != null) {
            val md5 = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            // BigInteger(1, ...) keeps the hash positive, and %032X zero-pads it to 32 hex digits,
            // so leading zero bytes are kept.
            builder.addTestDevice(String.format("%032X", BigInteger(1, md5)))
        }
        return builder
    }
}
