/*
 * Displays a fixed agreement text in a view-binding layout and gives the action bar a title and an
 * up arrow; pressing that arrow finishes the activity and returns to whichever screen started it.
 */
package com.soltenix.niusqww

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "用户协议"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // trimIndent strips the indentation shared by the raw string's lines, so the text starts
        // at the left edge of the view.
        binding.tvAgreement.text = """
            拼豆大挑战用户协议

            欢迎使用拼豆大挑战。为保障你的合法权益，请在使用前仔细阅读以下条款：
            1. 你可在应用内进行模板浏览、像素创作、作品管理与配色操作，相关行为需遵守法律法规。
            2. 你应保证创作内容不侵犯他人知识产权，不含违法违规信息。
            3. 你可在应用内自主管理作品与草稿数据，删除操作将即时生效。
            4. 如因设备故障、系统重装等导致数据丢失，建议你及时使用备份与导出功能。
            5. 我们将持续优化产品体验，重要条款变更会在应用内进行提示。
            6. 你继续使用本应用，即视为已阅读并同意本协议全部内容。
        """.trimIndent()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
