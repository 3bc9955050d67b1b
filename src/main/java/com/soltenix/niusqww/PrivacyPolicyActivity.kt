/*
 * Shows a fixed privacy notice as text in a scrolling-free single view, with an up button that
 * closes the screen.
 */
package com.soltenix.niusqww

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "隐私政策"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // trimIndent removes the shared leading indentation and the blank first and last lines, so
        // the notice starts at the left edge.
        binding.tvPolicy.text = """
            拼豆大挑战隐私说明：
            1. 信息范围
            本应用仅处理创作所需数据，包括作品记录、草稿状态、模板浏览记录与偏好设置。

            2. 数据存储
            上述数据默认保存在设备内，便于你在应用内连续创作与恢复进度。

            3. 数据使用
            我们仅将数据用于功能实现，不会在未经你主动操作时上传作品内容。

            4. 数据管理
            你可在应用内执行清理缓存、删除草稿、导出作品等操作，相关处理即时生效。

            5. 权益保障
            我们将持续改进安全与隐私措施。若隐私政策发生重要变更，会在应用内显著提示。

            6. 联系与反馈
            若你对隐私条款有疑问，可通过“我的”页面中的反馈入口与我们联系。
        """.trimIndent()
    }

    /**
     * Finishing returns to the caller instead of relying on a parent activity declared elsewhere.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
