/*
 * Robolectric UI tests for the template screens. They open a template detail either from the home
 * list or by launching it with a template_name extra, and check its name, title, image and three
 * recommendations. They then follow a recommendation into a second detail, import that template
 * into the editor, and exercise the pixel gallery's search, hot list and recently viewed list.
 * Assertions read shared state back through AppStatsStore, so each check depends on the clicks
 * made before it: viewing a template records it as recently viewed, and importing records it as
 * imported and pending.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {

    /**
     * Opens the main screen on its home tab and clicks the row at index in the recent-templates
     * list. The index must point at a laid-out child, because getChildAt returns null otherwise
     * and the click would throw.
     */
    private fun openDetailFromHome(index: Int): Pair<MainActivity, TemplateDetailActivity> {
        val main = openMainOnHome()
        main.view<RecyclerView>(R.id.rv_recent_templates).getChildAt(index).performClick()
        return main to next(main, TemplateDetailActivity::class.java)
    }

    /**
     * Reads the three recommendation labels in slot order, so comparing lists also checks their
     * order.
     */
    private fun TemplateDetailActivity.recommendations() =
        listOf(R.id.tv_recommend_1, R.id.tv_recommend_2, R.id.tv_recommend_3).map { text(it) }

    @Test
    fun detailShowsTheTemplateAndImportsIt() {
        val (main, detail) = openDetailFromHome(1)
        assertEquals("猫咪", detail.text(R.id.tv_template_name))
        assertEquals("模板详情", detail.supportActionBar?.title)
        assertNotNull((detail.view<ImageView>(R.id.iv_template).drawable as BitmapDrawable).bitmap)
        // Only one detail has been viewed at this point, so the recently viewed list holds a
        // single name.
        assertEquals(listOf("猫咪"), AppStatsStore.getRecentViewedTemplates(main))
        assertEquals(listOf("海鸥", "龙猫", "恐龙"), detail.recommendations())

        detail.click(R.id.btn_recommend_2)
        val other = next(detail, TemplateDetailActivity::class.java)
        assertEquals("龙猫", other.text(R.id.tv_template_name))
        // The newest view comes first, so the second detail puts 龙猫 ahead of 猫咪.
        assertEquals(listOf("龙猫", "猫咪"), AppStatsStore.getRecentViewedTemplates(main))

        other.click(R.id.btn_import_template)
        assertEquals("模板已导入，正在打开创作台：龙猫", snackbarText(other))
        next(other, EditorActivity::class.java)
        // The import updates three separate records: the imported count, the recent-templates list
        // (which the two earlier views did not touch) and the pending template.
        assertEquals(1, AppStatsStore.importedTemplates(main))
        assertEquals(listOf("龙猫"), AppStatsStore.getRecentTemplates(main))
        assertEquals("龙猫", AppStatsStore.consumePendingTemplate(main))
    }

    @Test
    fun recommendationsFollowTheNameGroup() {
        // Launches the detail screen directly, with only the template_name extra set.
        fun recommendationsFor(name: String) =
            launch(TemplateDetailActivity::class.java, Intent().putExtra("template_name", name)).recommendations()
        assertEquals(listOf("灯塔", "樱花", "恐龙"), recommendationsFor("城市"))
        assertEquals(listOf("星舰", "赛车", "恐龙"), recommendationsFor("机甲"))
        // Each of the three names yields a different triple, so the recommendations depend on the
        // name passed in.
        assertEquals(listOf("机甲", "星舰", "赛车"), recommendationsFor("汉堡"))
        // Without the extra, the screen falls back to a placeholder name instead of failing.
        val unnamed = launch(TemplateDetailActivity::class.java)
        assertEquals("未知模板", unnamed.text(R.id.tv_template_name))
    }

    @Test
    fun pixelGallerySearchesRanksAndOpensDetails() {
        val gallery = launch(PixelGalleryActivity::class.java)
        val grid = gallery.view<RecyclerView>(R.id.gallery_list)
        assertEquals(12, grid.adapter!!.itemCount)
        assertEquals("模板数量：12", gallery.text(R.id.tv_gallery_count))
        val hot = gallery.view<RecyclerView>(R.id.rv_hot_templates)
        val hotNames = (0 until hot.childCount).map { hot.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        // Only laid-out rows exist as children, so the expected hot order is cut to the number of
        // children found; the adapter count below checks all six.
        assertEquals(listOf("机甲", "恐龙", "赛车", "星舰", "城市", "灯塔").take(hotNames.size), hotNames)
        assertEquals(6, hot.adapter!!.itemCount)
        assertEquals(4, gallery.view<RecyclerView>(R.id.rv_recent_viewed_templates).adapter!!.itemCount)

        // Filtering for 猫 leaves two templates, and the second row is 龙猫; the idle lets the text
        // change take effect before the count is read.
        gallery.view<EditText>(R.id.et_search).setText("猫")
        idle()
        assertEquals("模板数量：2", gallery.text(R.id.tv_gallery_count))
        grid.getChildAt(1).performClick()
        assertEquals("龙猫", next(gallery, TemplateDetailActivity::class.java).text(R.id.tv_template_name))
        // After coming back from the detail, the recently viewed list shows one item, down from
        // the four it showed at launch.
        gallery.pauseAndResume()
        assertEquals(1, gallery.view<RecyclerView>(R.id.rv_recent_viewed_templates).adapter!!.itemCount)
    }
}
