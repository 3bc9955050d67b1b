/*
 * Shows a fixed about text on a screen whose action bar carries a title and an up arrow. Pressing
 * up closes the screen with finish().
 */
package com.soltenix.niusqww

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root becomes the content view
        // and tvAbout can be reached.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "关于"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // trimIndent drops the shared leading indentation and the blank first and last lines, so
        // the text starts flush left.
        binding.tvAbout.text = """
            拼豆大挑战

            一款在 32x32 网格上设计拼豆图纸的创作工具：浏览模板图库，在双图层画布上绘制，管理配色与色卡，并保存、整理自己的作品。
            所有数据仅保存在本机。
        """.trimIndent()
    }

    /**
     * Returning true marks the up press as handled. finish closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
