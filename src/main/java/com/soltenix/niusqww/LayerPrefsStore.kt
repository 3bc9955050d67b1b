/*
 * Persists the layer settings in a private SharedPreferences file named layer_prefs, with one key
 * per field of LayerPrefs. get rebuilds a LayerPrefs from those keys, using defaults for any that
 * are absent, and save writes all five fields in one edit. Opacities are stored as fractions from
 * 0 to 1.
 */
package com.soltenix.niusqww

import android.content.Context
import android.content.SharedPreferences

object LayerPrefsStore {
    private const val PREF_NAME = "layer_prefs"
    private const val KEY_TOP_LOCKED = "top_locked"
    private const val KEY_BOTTOM_LOCKED = "bottom_locked"
    private const val KEY_TOP_ALPHA = "top_alpha" // 0..1
    private const val KEY_BOTTOM_ALPHA = "bottom_alpha" // 0..1
    private const val KEY_TOP_ON_TOP = "top_on_top"

    data class LayerPrefs(
        val topLocked: Boolean,
        val bottomLocked: Boolean,
        val topAlpha: Float,
        val bottomAlpha: Float,
        val topOnTop: Boolean
    )

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * With no stored data this yields both layers unlocked, both fully opaque and the top layer on
     * top.
     */
    fun get(context: Context): LayerPrefs {
        val p = prefs(context)
        return LayerPrefs(
            topLocked = p.getBoolean(KEY_TOP_LOCKED, false),
            bottomLocked = p.getBoolean(KEY_BOTTOM_LOCKED, false),
            topAlpha = p.getFloat(KEY_TOP_ALPHA, 1f),
            bottomAlpha = p.getFloat(KEY_BOTTOM_ALPHA, 1f),
            topOnTop = p.getBoolean(KEY_TOP_ON_TOP, true)
        )
    }

    /**
     * Opacities are clamped before writing, so 1.2 is stored as 1.0 and -0.1 as 0.0, and apply
     * commits the edit asynchronously.
     */
    fun save(context: Context, value: LayerPrefs) {
        prefs(context).edit()
            .putBoolean(KEY_TOP_LOCKED, value.topLocked)
            .putBoolean(KEY_BOTTOM_LOCKED, value.bottomLocked)
            .putFloat(KEY_TOP_ALPHA, value.topAlpha.coerceIn(0f, 1f))
            .putFloat(KEY_BOTTOM_ALPHA, value.bottomAlpha.coerceIn(0f, 1f))
            .putBoolean(KEY_TOP_ON_TOP, value.topOnTop)
            .apply()
    }
}
