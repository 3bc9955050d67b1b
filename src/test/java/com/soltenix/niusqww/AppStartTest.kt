/*
 * Robolectric tests of the first-run path: MainActivity redirecting to onboarding, the three
 * onboarding pages, the terms dialog on the following MainActivity, and the bottom tabs. Each step
 * is chained through next(), which asserts which activity the previous one started and then
 * launches that intent. As a result, a test fails as soon as a screen starts the wrong activity or
 * starts none. The flags written by the flow are read back through AppPrefsStore after the UI
 * actions. Later launches within the same test show how those stored flags change the start path.
 */
package com.soltenix.niusqww

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstLaunchOpensOnboarding() {
        val main = launch(MainActivity::class.java)
        val onboarding = next(main, OnboardingActivity::class.java)
        // MainActivity finishes itself after starting onboarding, so it does not stay underneath
        // it.
        assertTrue(main.isFinishing)
        // The indicator reads current page over total, starting at 1 of 3.
        assertEquals("1/3", onboarding.text(R.id.tv_indicator))
        assertEquals("欢迎来到拼豆大挑战", onboarding.text(R.id.tv_title))
    }

    @Test
    fun onboardingNextRunsThreePagesThenOpensMain() {
        val onboarding = next(launch(MainActivity::class.java), OnboardingActivity::class.java)
        onboarding.click(R.id.btn_next)
        assertEquals("2/3", onboarding.text(R.id.tv_indicator))
        onboarding.click(R.id.btn_next)
        assertEquals("3/3", onboarding.text(R.id.tv_indicator))
        // On the last page the next button's label changes, and the following click ends
        // onboarding instead of turning the page.
        assertEquals("立即开启", onboarding.text(R.id.btn_next))
        onboarding.click(R.id.btn_next)
        assertTrue(onboarding.isFinishing)
        // The flag is stored before MainActivity is started, so the relaunch below no longer
        // redirects.
        assertTrue(AppPrefsStore.isOnboardingDone(onboarding))
        next(onboarding, MainActivity::class.java)
    }

    @Test
    fun termsLinksOpenTheirPages() {
        val onboarding = next(launch(MainActivity::class.java), OnboardingActivity::class.java)
        // Skipping also ends onboarding; the MainActivity it starts shows the terms dialog because
        // the terms are not yet accepted.
        onboarding.click(R.id.btn_skip)
        val main = next(onboarding, MainActivity::class.java)
        val dialog = latestDialog()
        // A non-cancelable dialog cannot be dismissed with back or an outside touch, so the user
        // must pick a button.
        assertFalse(shadowOf(dialog).isCancelable)
        // The message TextView is found by walking every view under the dialog's decor view and
        // keeping the first one whose text contains the agreement title.
        val message = findAll(dialog.window!!.decorView).filterIsInstance<TextView>()
            .first { it.text.contains("《用户协议》") }
        val spanned = message.text as Spanned
        // Sorting by start offset makes spans[0] the first link in the message and spans[1] the
        // second, whatever order the spans were attached in.
        val spans = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .sortedBy { spanned.getSpanStart(it) }
        spans[0].onClick(message)
        // The link starts its page from the main activity, so the started intent is read from main
        // rather than from the dialog.
        val agreement = next(main, UserAgreementActivity::class.java)
        assertEquals("用户协议", agreement.supportActionBar?.title)
        assertTrue(agreement.text(R.id.tv_agreement).startsWith("拼豆大挑战用户协议"))
        spans[1].onClick(message)
        val policy = next(main, PrivacyPolicyActivity::class.java)
        assertEquals("隐私政策", policy.supportActionBar?.title)
    }

    @Test
    fun refusingTermsClosesTheAppAndAsksAgain() {
        val onboarding = next(launch(MainActivity::class.java), OnboardingActivity::class.java)
        onboarding.click(R.id.btn_skip)
        val main = next(onboarding, MainActivity::class.java)
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling runs work posted by the button click before the finishing state is checked.
        idle()
        assertTrue(main.isFinishing)
        assertFalse(AppPrefsStore.isTermsAccepted(main))
        val again = launch(MainActivity::class.java)
        assertTrue(latestDialog().isShowing)
        // On the relaunch the dialog is shown again and the fragment container is still empty,
        // because Home is only added after the terms are accepted.
        assertNull(again.currentFragment())
    }

    @Test
    fun acceptingTermsShowsHomeAndLaterLaunchesGoStraightThere() {
        val main = openMainOnHome()
        assertTrue(main.currentFragment() is HomeFragment)
        assertTrue(AppPrefsStore.isTermsAccepted(main))
        val later = launch(MainActivity::class.java)
        // With both flags stored, the later launch starts no other activity and shows Home
        // directly.
        assertNull(shadowOf(later).nextStartedActivity)
        assertTrue(later.currentFragment() is HomeFragment)
    }

    @Test
    fun bottomTabsSwapTheFragment() {
        val main = openMainOnHome()
        val nav = main.view<BottomNavigationView>(R.id.bottom_nav)
        // Asserts the exact count and order of the four menu titles.
        assertEquals(listOf("首页", "创作", "图库", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // Setting selectedItemId goes through the same selection listener as a tap; idle() then
        // runs any fragment transaction posted to the main looper before the container is checked.
        nav.selectedItemId = R.id.menu_create
        idle()
        assertTrue(main.currentFragment() is CreateFragment)
        nav.selectedItemId = R.id.menu_gallery
        idle()
        assertTrue(main.currentFragment() is GalleryFragment)
        nav.selectedItemId = R.id.menu_mine
        idle()
        assertTrue(main.currentFragment() is MineFragment)
        nav.selectedItemId = R.id.menu_home
        idle()
        assertTrue(main.currentFragment() is HomeFragment)
    }
}
