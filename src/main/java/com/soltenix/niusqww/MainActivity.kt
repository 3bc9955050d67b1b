/*
 * Decides what the launch screen shows. It sends the user to onboarding until that is marked done,
 * then shows a terms dialog that cannot be dismissed until the user accepts. Only after both
 * checks pass does it inflate the layout and wire the bottom navigation to fragment swaps.
 * `binding` is assigned only in setupMainUi, which runs either straight from onCreate or from the
 * dialog's accept button, so nothing may touch it before terms are accepted.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.soltenix.niusqww.databinding.ActivityMainBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OnboardingActivity sets this flag before starting MainActivity again, so the check
        // passes on the next launch; the return stops setup for this instance, which is finishing.
        if (!AppPrefsStore.isOnboardingDone(this)) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }
        // No content view is set yet, so the dialog shows over an empty window until the user
        // chooses.
        if (!AppPrefsStore.isTermsAccepted(this)) {
            showTermsDialog()
            return
        }
        setupMainUi(savedInstanceState)
    }

    private fun setupMainUi(savedInstanceState: Bundle?) {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the previous tab itself; adding HomeFragment
        // again would replace it.
        if (savedInstanceState == null) {
            switchTab(HomeFragment())
        }

        // switchTab always returns true, so known items show as selected; an unknown id returns
        // false and the selection does not change.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_home -> switchTab(HomeFragment())
                R.id.menu_create -> switchTab(CreateFragment())
                R.id.menu_gallery -> switchTab(GalleryFragment())
                R.id.menu_mine -> switchTab(MineFragment())
                else -> false
            }
        }
    }

    private fun showTermsDialog() {
        val text = "请阅读并同意《用户协议》与《隐私政策》后继续使用拼豆大挑战。"
        val span = SpannableString(text)
        val userAgreementTag = "《用户协议》"
        val privacyTag = "《隐私政策》"
        // indexOf gives -1 if a tag is missing, and the checks below then skip that span, so no
        // range is ever invalid.
        val userStart = text.indexOf(userAgreementTag)
        val privacyStart = text.indexOf(privacyTag)
        if (userStart >= 0) {
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(this@MainActivity, UserAgreementActivity::class.java))
                    }
                },
                userStart,
                userStart + userAgreementTag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (privacyStart >= 0) {
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(this@MainActivity, PrivacyPolicyActivity::class.java))
                    }
                },
                privacyStart,
                privacyStart + privacyTag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod is what sends taps to the ClickableSpans; without it the links would
        // not respond.
        val contentView = TextView(this).apply {
            this.text = span
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(getColor(android.R.color.black))
            textSize = 15f
            // These padding values are raw pixels, not dp.
            setPadding(24, 24, 24, 8)
        }

        MaterialAlertDialogBuilder(this)
            .setTitle("用户协议与隐私政策")
            .setView(contentView)
            .setCancelable(false)
            .setNegativeButton("拒绝") { _, _ ->
                AppPrefsStore.setTermsAccepted(this, false)
                // finishAffinity closes this activity and those below it in the task, so refusing
                // exits the app.
                finishAffinity()
            }
            .setPositiveButton("同意并继续") { _, _ ->
                AppPrefsStore.setTermsAccepted(this, true)
                // Passing null makes setupMainUi add the home tab, since there is no saved state
                // to restore here.
                setupMainUi(null)
            }
            .show()
    }

    /**
     * Each call replaces the shown fragment with a fresh instance and adds no back-stack entry, so
     * tab state is lost and Back leaves the activity instead of returning to the previous tab.
     */
    private fun switchTab(fragment: Fragment): Boolean {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.fragment_container, fragment)
            .commit()
        return true
    }
}
