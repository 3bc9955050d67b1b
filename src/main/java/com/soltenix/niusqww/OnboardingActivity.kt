/*
 * Shows a three-page intro, driven by pageIndex over the pages list. renderPage draws the current
 * pair and updates the button label. Next moves forward or finishes on the last page, and Skip
 * finishes at any time. Finishing stores the done flag before starting MainActivity, which would
 * otherwise send the user straight back here.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityOnboardingBinding

class OnboardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    /**
     * This index is not saved to the Bundle, so recreating the activity restarts the intro at page
     * 0.
     */
    private var pageIndex = 0
    private val pages = listOf(
        "欢迎来到拼豆大挑战" to "一站式像素拼豆创作平台，支持图层、笔刷、配色和图库。",
        "专业创作工具" to "支持画笔、橡皮、吸管、图层透明度与顺序管理，创作流程更高效。",
        "作品成长体系" to "保存作品、管理标签难度、收藏与导出，让创作过程可积累。"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        renderPage()

        binding.btnSkip.setOnClickListener { finishOnboarding() }
        binding.btnNext.setOnClickListener {
            // With three pages, lastIndex is 2, so a press on page 3 finishes instead of
            // advancing.
            if (pageIndex >= pages.lastIndex) {
                finishOnboarding()
            } else {
                pageIndex += 1
                renderPage()
            }
        }
    }

    private fun renderPage() {
        val (title, desc) = pages[pageIndex]
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        // For example, index 1 of 3 pages shows "2/3".
        binding.tvIndicator.text = "${pageIndex + 1}/${pages.size}"
        binding.btnNext.text = if (pageIndex == pages.lastIndex) "立即开启" else "下一步"
    }

    private fun finishOnboarding() {
        AppPrefsStore.setOnboardingDone(this, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
