package com.soltenix.niusqww

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

private val controllers = mutableMapOf<Activity, ActivityController<*>>()

/** Starts an activity the way the system would, with the given intent, up to resumed. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T {
    val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup()
    controllers[controller.get()] = controller
    return controller.get()
}

/** The user leaves the screen: it is paused, stopped and destroyed. */
fun Activity.leave() {
    controllers.remove(this)!!.pause().stop().destroy()
}

/** The user comes back to a screen that was only paused and stopped. */
fun Activity.pauseAndResume() {
    controllers[this]!!.pause().stop().restart().start().resume()
    idle()
}

/** Asserts that [from] started [cls] last and launches that intent. */
fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    val started = shadowOf(from).nextStartedActivity
    assertNotNull("nothing was started", started)
    assertEquals(cls.name, started.component?.className)
    return launch(cls, started)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

/** The text of the Snackbar shown last in this activity's window, or null. */
fun snackbarText(activity: Activity): String? {
    idle()
    val id = com.google.android.material.R.id.snackbar_text
    return findAll(activity.window.decorView).filterIsInstance<TextView>().lastOrNull { it.id == id }?.text?.toString()
}

fun findAll(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

/** First start as a user goes: onboarding skipped, terms accepted; returns the MainActivity on Home. */
fun openMainOnHome(): MainActivity {
    val first = launch(MainActivity::class.java)
    val onboarding = next(first, OnboardingActivity::class.java)
    onboarding.click(R.id.btn_skip)
    val main = next(onboarding, MainActivity::class.java)
    latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
    return main
}

fun AppCompatActivity.currentFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

fun Activity.click(id: Int) {
    view<View>(id).performClick()
    idle()
}
