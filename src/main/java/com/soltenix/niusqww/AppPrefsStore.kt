/*
 * Reads and writes two boolean flags, onboarding finished and terms accepted, for callers to check
 * when the app starts. Each call fetches the preferences again from the Context it is given, so
 * this object holds no state and needs no setup call first.
 */
package com.soltenix.niusqww

import android.content.Context

/**
 * First-start flags in the private "app_prefs" SharedPreferences file. Both read false until set.
 */
object AppPrefsStore {
    private const val PREF_NAME = "app_prefs"
    private const val KEY_ONBOARDING_DONE = "onboarding_done"
    private const val KEY_TERMS_ACCEPTED = "terms_accepted"

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun isOnboardingDone(context: Context): Boolean =
        prefs(context).getBoolean(KEY_ONBOARDING_DONE, false)

    fun setOnboardingDone(context: Context, done: Boolean) {
        // apply writes to disk in the background, but it updates the in-memory value at once, so
        // an isOnboardingDone call right after it already sees the new value.
        prefs(context).edit().putBoolean(KEY_ONBOARDING_DONE, done).apply()
    }

    fun isTermsAccepted(context: Context): Boolean =
        prefs(context).getBoolean(KEY_TERMS_ACCEPTED, false)

    fun setTermsAccepted(context: Context, accepted: Boolean) {
        // Storing false does not remove the key; it writes false, which reads back the same as a
        // key that was never set.
        prefs(context).edit().putBoolean(KEY_TERMS_ACCEPTED, accepted).apply()
    }
}
