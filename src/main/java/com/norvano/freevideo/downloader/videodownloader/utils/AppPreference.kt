package com.norvano.freevideo.downloader.videodownloader.utils

import android.content.Context
import android.content.SharedPreferences

import com.norvano.freevideo.downloader.videodownloader.R

/**
 * Utility class to hold different preference and handle their storing
 * and retrieval from Shared Preferences.
 *
 */
class AppPreference(val context: Context) {
    /**
     * The file name comes from the app_name string resource, so changing or translating that
     * resource points every preference at a different, empty file.
     */
    private var mSession: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    /**
     * Appends "_count" to the key, so setCount("x", n) and setInteger("x", n) write separate
     * entries; read these back with getCount or getSplashCount.
     */
    fun setCount(key: String, value: Int) {
        // apply() writes to disk asynchronously; a read right after sees the new value in memory,
        // but the write can be lost if the process dies first.
        mSession.edit().putInt(key +"_count", value).apply()
    }

    fun getCount(key: String): Int {
        return mSession.getInt(key +"_count", 0)
    }

    /**
     * Reads the same "_count" key as getCount, so both share one stored value; only the default
     * differs, 1 here instead of 0, when nothing is stored.
     */
    fun getSplashCount(key: String): Int {
        return mSession.getInt(key +"_count", 1)
    }



    fun setAllowAd(key: String, value: Boolean) {
        mSession.edit().putBoolean(key, value).apply()
    }


    /**
     * Returns false until setAllowAd has stored a value for this key.
     */
    fun isAdAllowed(key: String): Boolean {
        return mSession.getBoolean(key, false)
    }

    fun setInteger(key: String?, value: Int) {
        mSession.edit().putInt(key, value).apply()
    }


    fun getInteger(
        key: String?,
        value: Int
    ): Int {
        // The caller's value is returned only when the key is absent.
        return mSession.getInt(key, value)
    }

    fun setInterstitialDelay(value: Int) {
        mSession.edit().putInt("interstitialDelay", value).apply()
    }

    fun getInterstitialDelay(value: Int): Int {
        return mSession.getInt("interstitialDelay", value)
    }

    fun setBannerDelay(value: Int) {
        mSession.edit().putInt("bannerDelay", value).apply()
    }

    fun getBannerDelay(value: Int): Int {
        return mSession.getInt("bannerDelay", value)
    }

    fun setLoadingDialogDelay(value: Long) {
        mSession.edit().putLong("loadingDialogDelay", value).apply()
    }

    fun getLoadingDialogDelay(value: Long): Long {
        return mSession.getLong("loadingDialogDelay", value)
    }



    /**
     * Stores an id string under the given key.
     *
     * @param key   Preference key
     * @param value Id to store
     */
    fun setId(key: String, value: String) {
        mSession.edit().putString(key, value).apply()
    }

    /**
     * Returns the id string stored under the given key.
     *
     * @param key      Preference key
     * @param defValue Returned when nothing is stored
     */
    fun getId(key: String, defValue: String): String? {
        // getId and getString read the same keys, so an id and a string stored under one key
        // overwrite each other.
        return mSession.getString(key, defValue)
    }

    /**
     * Stores a string under the given key.
     *
     * @param key   Preference key
     * @param value String to store
     */
    fun setString(key: String, value: String) {
        mSession.edit().putString(key, value).apply()
    }

    /**
     * Returns the string stored under the given key.
     *
     * @param key      Preference key
     * @param defValue Returned when nothing is stored
     */
    fun getString(key: String, defValue: String): String? {
        return mSession.getString(key, defValue)
    }

    /**
     * Function to set the flag for permission first or not.
     */
    fun setPermissionFlag(value: Boolean) {
        mSession.edit().putBoolean("key_permission_flag", value).apply()
    }

    /**
     * Function to get flag for permission first or not.
     *
     */
    fun getPermissionFlag(): Boolean {
        return mSession.getBoolean("key_permission_flag", false)
    }


}
