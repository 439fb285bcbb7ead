/*
 * Exercises AppPreference against the application Context from Robolectric, checking each getter's
 * default, then the value after a write. JUnit builds a new instance per test, and every test
 * expects the store to start empty, so defaults come first in each one.
 */
package com.norvano.freevideo.downloader.videodownloader.utils

import android.content.Context
import com.norvano.freevideo.downloader.videodownloader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs each job of [AppPreference] against the application Context that Robolectric provides.
 */
@RunWith(RobolectricTestRunner::class)
class AppPreferenceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preference = AppPreference(context)

    @Test
    fun countsKeepTheirOwnKeyAndDefaults() {
        // A fresh key gives 0 from getCount but 1 from getSplashCount. After setCount 5 and
        // setInteger 9 on the same name, counts read 5 and getInteger reads 9, so the two are
        // stored apart.
        assertEquals(0, preference.getCount("splash"))
        assertEquals(1, preference.getSplashCount("splash"))
        preference.setCount("splash", 5)
        preference.setInteger("splash", 9)
        assertEquals(5, preference.getCount("splash"))
        assertEquals(5, preference.getSplashCount("splash"))
        assertEquals(9, preference.getInteger("splash", 0))
    }

    @Test
    fun adIsNotAllowedUntilSet() {
        assertFalse(preference.isAdAllowed("banner"))
        preference.setAllowAd("banner", true)
        assertTrue(preference.isAdAllowed("banner"))
    }

    @Test
    fun integerFallsBackToCallersDefault() {
        // Until a value is written, the caller's default (7) comes back unchanged.
        assertEquals(7, preference.getInteger("launches", 7))
        preference.setInteger("launches", 3)
        assertEquals(3, preference.getInteger("launches", 7))
    }

    @Test
    fun adDelaysKeepTheirDefaultsUntilSet() {
        assertEquals(10, preference.getInterstitialDelay(10))
        assertEquals(20, preference.getBannerDelay(20))
        assertEquals(30L, preference.getLoadingDialogDelay(30L))
        preference.setInterstitialDelay(1)
        preference.setBannerDelay(2)
        // 3_000_000_000 is above Int's maximum of 2_147_483_647, so this proves the loading delay
        // is kept as a Long without truncation.
        preference.setLoadingDialogDelay(3_000_000_000L)
        assertEquals(1, preference.getInterstitialDelay(10))
        assertEquals(2, preference.getBannerDelay(20))
        assertEquals(3_000_000_000L, preference.getLoadingDialogDelay(30L))
    }

    @Test
    fun idsAndStringsShareOneKeySpace() {
        assertEquals("none", preference.getId("user", "none"))
        // Ids and strings share keys: whichever setter wrote last wins.
        preference.setId("user", "id-1")
        assertEquals("id-1", preference.getString("user", "none"))
        preference.setString("user", "name")
        assertEquals("name", preference.getId("user", "none"))
    }

    @Test
    fun permissionFlagIsFalseUntilSet() {
        assertFalse(preference.getPermissionFlag())
        preference.setPermissionFlag(true)
        assertTrue(preference.getPermissionFlag())
    }

    @Test
    fun storeIsTheFileNamedByAppName() {
        preference.setString("key", "value")
        // Reads the private SharedPreferences file named by R.string.app_name directly. A second
        // AppPreference then sees the same value, so state lives in that file, not in the object.
        val file = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        assertEquals("value", file.getString("key", null))
        assertEquals("value", AppPreference(context).getString("key", ""))
    }
}
