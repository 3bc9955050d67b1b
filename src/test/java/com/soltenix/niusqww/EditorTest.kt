/*
 * Robolectric tests of the pixel editor, driven through its buttons, switches and sliders and also
 * through PixelCanvasView's public methods. Taps are built from the canvas's own geometry, so a
 * grid cell maps to view coordinates at any zoom. cell() reads a pixel from the JSON that
 * exportState returns, and filled() parses the count from the status line. Together the tests
 * cover drawing on two layers, undo history, the brush, eraser and eyedropper tools, and pinch
 * zoom. They also cover saving, drafts, template import, re-editing a work, layer-manager
 * settings, layer locking, and state import and export.
 */
package com.soltenix.niusqww

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditorTest {

    /**
     * Reaches the editor the way a user does: through onboarding and the terms, then the create
     * button on Home.
     */
    private fun openEditorFromHome(): Pair<MainActivity, EditorActivity> {
        val main = openMainOnHome()
        main.click(R.id.btn_go_create)
        return main to next(main, EditorActivity::class.java)
    }

    private fun EditorActivity.canvas() = view<PixelCanvasView>(R.id.pixel_canvas)

    /** View coordinates of the centre of grid cell (x, y), by the canvas's own geometry. */
    private fun PixelCanvasView.centre(x: Int, y: Int): Pair<Float, Float> {
        // The grid is a square of side min(width, height) times the scale, centred in the view.
        // For example, a 320 by 320 view at scale 2 with a 32-cell grid gives side 640, cell 20
        // and offset -160, so cell (10, 10) is centred at -160 + 10.5 × 20 = 50.
        val side = minOf(width, height) * getCanvasScale()
        val cell = side / TemplatePatternStore.GRID_SIZE
        return (width - side) / 2f + (x + 0.5f) * cell to (height - side) / 2f + (y + 0.5f) * cell
    }

    private fun PixelCanvasView.touch(action: Int, x: Int, y: Int) {
        val (px, py) = centre(x, y)
        val now = SystemClock.uptimeMillis()
        // Events go straight to the canvas, skipping the activity; down and up share one
        // timestamp, so the pair reads as a tap.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, px, py, 0))
    }

    private fun PixelCanvasView.tap(x: Int, y: Int) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
        // Lets UI updates that the canvas posts after ACTION_UP run before the test reads the
        // status line or the state.
        idle()
    }

    private fun PixelCanvasView.longPress(x: Int, y: Int) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        // Advances the main looper clock past the long-press timeout, with a 100 ms margin, while
        // the finger is still down, so the long-press callback fires before ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        touch(MotionEvent.ACTION_UP, x, y)
        idle()
    }

    private fun EditorActivity.cell(layer: Int, x: Int, y: Int): Int =
        JSONObject(canvas().exportState()).getJSONArray("layers").getJSONArray(layer).getInt(y * 32 + x)

    /**
     * Takes the text after the filled label up to the next space; the status line "...: 10    ..."
     * yields 10.
     */
    private fun EditorActivity.filled() = text(R.id.tv_canvas_status).substringAfter("已填充像素: ").substringBefore(" ").toInt()

    @Test
    fun drawingOnBothLayersWithUndoClearFillAndZoom() {
        val (_, editor) = openEditorFromHome()
        val canvas = editor.canvas()
        assertEquals("已填充像素: 0    已保存作品: 0    缩放: 100%", editor.text(R.id.tv_canvas_status))
        canvas.tap(1, 1)
        editor.view<SwitchMaterial>(R.id.switch_layer).isChecked = true
        assertEquals("当前：顶部层（细节）", editor.text(R.id.tv_layer_switch_tip))
        assertEquals(1, editor.filled())
        editor.click(R.id.chip3)
        assertEquals("#4D96FF", editor.text(R.id.tv_current_color))
        // With brush size 3, the tap at (10, 10) fills the 3 by 3 block from 9 to 11 on the top
        // layer: 9 cells, plus the first dot, gives the 10 asserted below.
        editor.view<Slider>(R.id.seek_brush).value = 3f
        canvas.tap(10, 10)
        // Changing zoom only changes the percentage in the status line, not the pixel count.
        editor.view<Slider>(R.id.seek_zoom).value = 200f
        assertEquals("已填充像素: 10    已保存作品: 0    缩放: 200%", editor.text(R.id.tv_canvas_status))
        assertEquals(0xFF4D96FF.toInt(), editor.cell(1, 9, 9))
        // Layer 1 is the top layer selected by the switch; layer 0 still holds the first dot in
        // the starting colour.
        assertEquals(0xFFFF4D6D.toInt(), editor.cell(0, 1, 1))

        editor.view<Slider>(R.id.seek_zoom).value = 100f
        editor.click(R.id.btn_fill)
        // Filling the top layer gives 32 × 32 = 1024, not 1025, so a cell filled on both layers is
        // counted once.
        assertEquals(1024, editor.filled())
        editor.click(R.id.btn_undo)
        // The undone fill drops out of the history, so the later undos below pass over it.
        assertEquals(10, editor.filled())
        editor.click(R.id.btn_clear)
        assertEquals(1, editor.filled())
        editor.click(R.id.btn_undo)
        editor.click(R.id.btn_undo)
        // The first undo reverts the clear, back to 10; the second reverts the 3 by 3 stroke,
        // leaving only the bottom dot, as the empty top cell shows.
        assertEquals(1, editor.filled())
        assertEquals(0, editor.cell(1, 10, 10))
        // Back on the bottom layer the eraser removes the first dot.
        editor.view<SwitchMaterial>(R.id.switch_layer).isChecked = false
        editor.click(R.id.btn_eraser)
        assertEquals("当前工具：橡皮", editor.text(R.id.tv_tool))
        canvas.tap(1, 1)
        editor.click(R.id.btn_undo)
        editor.click(R.id.btn_undo)
        // The first undo restores the erased dot and the second reverts the tap that drew it,
        // which leaves 0.
        assertEquals(0, editor.filled())
    }

    @Test
    fun eyedropperAndLongPressPickTheShownColour() {
        val (_, editor) = openEditorFromHome()
        val canvas = editor.canvas()
        editor.click(R.id.chip4)
        canvas.tap(5, 5)
        editor.click(R.id.chip1)
        editor.click(R.id.btn_picker)
        assertEquals("当前工具：吸管", editor.text(R.id.tv_tool))
        canvas.tap(5, 5)
        // The eyedropper returns the colour chip4 painted at (5, 5) and replaces chip1's colour
        // without painting anything.
        assertEquals("#3DDC97", editor.text(R.id.tv_current_color))
        assertEquals("吸管取色成功", snackbarText(editor))
        // The picked colour is the brush colour now.
        editor.click(R.id.btn_brush)
        canvas.tap(6, 6)
        assertEquals(0xFF3DDC97.toInt(), editor.cell(0, 6, 6))

        editor.click(R.id.chip5)
        canvas.tap(7, 7)
        editor.click(R.id.chip2)
        canvas.longPress(7, 7)
        // The long press with the brush tool picks chip5's colour from (7, 7) instead of painting
        // chip2's colour there.
        assertEquals("#6C5CE7", editor.text(R.id.tv_current_color))
        // Only the three brush taps at (5, 5), (6, 6) and (7, 7) painted cells.
        assertEquals(3, editor.canvas().getFilledPixelCount())
    }

    @Test
    fun pinchZoomFollowsItsSwitch() {
        val (_, editor) = openEditorFromHome()
        val canvas = editor.canvas()
        // Pinch gesture: a first finger at x 100, then a second pointer 120 px away; moves widen
        // the gap to 280 px and the fingers then lift in turn. That is a distance ratio of about
        // 2.33.
        fun pinch() {
            val t = SystemClock.uptimeMillis()
            val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            fun ev(action: Int, spread: Float): MotionEvent {
                val coords = Array(2) { i -> MotionEvent.PointerCoords().apply { x = 160f + (if (i == 0) -spread else spread); y = 160f; pressure = 1f; size = 1f } }
                return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
            }
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 160f, 0))
            // ACTION_POINTER_DOWN with pointer index 1 shifted into the index bits marks the
            // second finger as the one that went down.
            canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f))
            for (spread in listOf(80f, 100f, 120f, 140f)) canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, spread))
            canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 140f))
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20f, 160f, 0))
        }
        editor.view<SwitchMaterial>(R.id.switch_gesture_zoom).isChecked = false
        assertEquals("缩放：关闭", editor.text(R.id.tv_gesture_switch_tip))
        pinch()
        // With gesture zoom switched off, the pinch leaves the scale at exactly 1.
        assertEquals(1f, canvas.getCanvasScale())
        editor.view<SwitchMaterial>(R.id.switch_gesture_zoom).isChecked = true
        pinch()
        assertTrue(canvas.getCanvasScale() > 1f)
        assertTrue(canvas.getCanvasScale() <= 2.4f)
        // Neither pinch painted a cell, even though each began with a single-finger down.
        assertEquals(0, canvas.getFilledPixelCount())
    }

    @Test
    fun saveAddsAWorkThatTheWorksScreenLists() {
        val (main, editor) = openEditorFromHome()
        editor.canvas().tap(3, 3)
        editor.canvas().tap(4, 3)
        editor.click(R.id.btn_save)
        assertEquals("作品已保存，已填充像素 2", snackbarText(editor))
        assertEquals("已填充像素: 2    已保存作品: 1    缩放: 100%", editor.text(R.id.tv_canvas_status))
        // Saving removes the stored draft.
        assertNull(AppStatsStore.getDraftState(editor))
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_create
        idle()
        main.click(R.id.btn_works)
        val works = next(main, WorksActivity::class.java)
        // The works screen reached from the create tab lists the single saved work.
        assertEquals("作品数量：1 / 1", works.text(R.id.tv_count))
        assertEquals(1, works.view<RecyclerView>(R.id.rv_works).adapter!!.itemCount)
    }

    @Test
    fun leavingStoresADraftThatTheNextOpenRestores() {
        val (main, editor) = openEditorFromHome()
        editor.canvas().tap(8, 8)
        // Pausing, stopping and destroying the editor stores its canvas as a draft.
        editor.leave()
        val state = AppStatsStore.getDraftState(main)!!
        main.click(R.id.btn_go_create)
        val again = next(main, EditorActivity::class.java)
        assertEquals(1, again.filled())
        assertTrue(snackbarText(again)!!.startsWith("已恢复草稿（"))
        // The restored canvas exports exactly the stored draft string.
        assertEquals(state, again.canvas().exportState())
    }

    @Test
    fun aDraftThatCannotBeReadIsRefused() {
        val (main, editor) = openEditorFromHome()
        editor.leave()
        // A size of 32 with one layer of two entries does not match the grid, so the draft is
        // refused: the canvas stays empty and no restore message is shown.
        AppStatsStore.saveDraft(main, "{\"size\":32,\"layers\":[[1,2]]}")
        main.click(R.id.btn_go_create)
        val again = next(main, EditorActivity::class.java)
        assertEquals(0, again.filled())
        assertNull(snackbarText(again))
    }

    @Test
    fun importingATemplateDrawsItsCells() {
        val main = openMainOnHome()
        main.view<RecyclerView>(R.id.rv_recent_templates).getChildAt(2).performClick()
        val detail = next(main, TemplateDetailActivity::class.java)
        detail.click(R.id.btn_import_template)
        val editor = next(detail, EditorActivity::class.java)
        assertEquals("当前工具：画笔（已载入模板：灯塔）", editor.text(R.id.tv_tool))
        // The import draws one cell per template point, in the starting colour also seen at (1, 1)
        // earlier.
        assertEquals(TemplatePatternStore.points("灯塔").size, editor.filled())
        val (x, y) = TemplatePatternStore.points("灯塔").first()
        assertEquals(0xFFFF4D6D.toInt(), editor.cell(0, x, y))
        // Importing from the detail screen also raises the imported-template counter.
        assertEquals(1, AppStatsStore.importedTemplates(main))
    }

    @Test
    fun aPendingTemplateIsDrawnOnAPlainOpen() {
        val main = openMainOnHome()
        // A plain open of the editor draws the stored template and consumes it, so the later
        // consume returns null.
        AppStatsStore.setPendingTemplate(main, "猫咪")
        main.click(R.id.btn_go_create)
        val editor = next(main, EditorActivity::class.java)
        assertEquals(TemplatePatternStore.points("猫咪").size, editor.filled())
        assertNull(AppStatsStore.consumePendingTemplate(main))
    }

    @Test
    fun reEditLoadsTheWorkAndSaveUpdatesIt() {
        val (main, editor) = openEditorFromHome()
        editor.canvas().tap(0, 0)
        editor.click(R.id.btn_save)
        editor.leave()
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_create
        idle()
        main.click(R.id.btn_works)
        val works = next(main, WorksActivity::class.java)
        works.view<RecyclerView>(R.id.rv_works).getChildAt(0).performClick()
        val detail = next(works, WorkDetailActivity::class.java)
        detail.click(R.id.btn_re_edit)
        val reEdit = next(detail, EditorActivity::class.java)
        // Re-edit mode names the work in the tool line and loads its single pixel.
        assertEquals("当前工具：画笔（正在编辑：作品 #1）", reEdit.text(R.id.tv_tool))
        assertEquals(1, reEdit.filled())
        reEdit.canvas().tap(1, 0)
        reEdit.click(R.id.btn_save)
        val records = AppStatsStore.getWorkRecords(main)
        // Saving while re-editing updates the existing record instead of adding one: still 1
        // record, now with 2 pixels and the current state.
        assertEquals(1, records.size)
        assertEquals(2, records[0].pixelCount)
        assertEquals(reEdit.canvas().exportState(), records[0].canvasState)
    }

    @Test
    fun layerSettingsFromTheLayerManagerApplyOnResume() {
        val (main, editor) = openEditorFromHome()
        val canvas = editor.canvas()
        canvas.tap(2, 2)
        editor.view<SwitchMaterial>(R.id.switch_layer).isChecked = true
        editor.click(R.id.chip2)
        canvas.tap(2, 2)

        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_create
        idle()
        main.click(R.id.btn_layers)
        val layers = next(main, LayerManagerActivity::class.java)
        layers.view<SwitchMaterial>(R.id.sw_top_lock).isChecked = true
        layers.view<SwitchMaterial>(R.id.sw_top_order).isChecked = false
        layers.view<Slider>(R.id.slider_bottom_alpha).value = 40f
        // Applying stores the settings: top layer locked, bottom layer drawn above the top, and
        // bottom alpha at 40. The editor only reads them on resume, hence pauseAndResume below.
        layers.click(R.id.btn_apply_layer)

        editor.pauseAndResume()
        canvas.tap(3, 3)
        canvas.tap(2, 2)
        editor.click(R.id.btn_fill)
        // The locked top layer ignores both taps and the fill; (2, 2) is on both layers and
        // counted once, which leaves 1.
        assertEquals(1, canvas.getFilledPixelCount())
        // With the bottom layer drawn on top, the eyedropper sees its colour.
        editor.click(R.id.btn_picker)
        canvas.tap(2, 2)
        // With the bottom layer drawn on top, the picker returns the bottom layer's starting
        // colour, not chip2's colour from the top layer.
        assertEquals("#FF4D6D", editor.text(R.id.tv_current_color))
    }

    @Test
    fun canvasLockUndoOrderAndStateRoundTrip() {
        val (_, editor) = openEditorFromHome()
        val canvas = editor.canvas()
        canvas.applyTemplate("城市", 0xFF000000.toInt())
        val afterTemplate = canvas.exportState()
        canvas.tap(0, 0)
        canvas.fillActiveLayer()
        canvas.undo()
        // Undoing the fill leaves the template points plus the tapped cell (0, 0).
        assertEquals(TemplatePatternStore.points("城市").size + 1, canvas.getFilledPixelCount())
        canvas.undo()
        assertEquals(afterTemplate, canvas.exportState())
        canvas.undo()
        canvas.undo()
        // The first undo here reverts the template, and the extra undo on an empty history leaves
        // the count at 0.
        assertEquals(0, canvas.getFilledPixelCount())

        canvas.setLayerLocked(0, true)
        canvas.tap(4, 4)
        canvas.fillActiveLayer()
        canvas.applyTemplate("城市", 1)
        // With layer 0 locked, tap, fill and template import all leave it unchanged.
        assertEquals(0, canvas.getFilledPixelCount())
        canvas.setLayerLocked(0, false)
        canvas.clearActiveLayer()
        canvas.undo()
        // Clearing an empty layer and undoing that clear still leaves 0.
        assertEquals(0, canvas.getFilledPixelCount())

        assertTrue(canvas.importState(afterTemplate))
        assertEquals(afterTemplate, canvas.exportState())
        // Rejected inputs: empty text, text that is not JSON, a grid size other than 32, and a
        // layer of the wrong length. The export after the loop shows that each failed import left
        // the state unchanged.
        for (bad in listOf("", "not json", "{\"size\":16,\"layers\":[[],[]]}", "{\"size\":32,\"layers\":[[0]]}")) {
            assertFalse(canvas.importState(bad))
        }
        assertEquals(afterTemplate, canvas.exportState())
    }
}
