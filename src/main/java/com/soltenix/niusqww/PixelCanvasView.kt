package com.soltenix.niusqww

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Two-layer pixel canvas of the editor. Each layer holds GRID x GRID ARGB colours stored row by
 * row (index = y * GRID + x), and 0 marks an empty cell. Layer 0 is the bottom layer, 1 the top.
 */
class PixelCanvasView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class ToolMode { BRUSH, ERASER, EYEDROPPER }

    private val layers = Array(2) { IntArray(GRID * GRID) }
    private val locked = BooleanArray(2)
    private val opacity = floatArrayOf(1f, 1f)
    private var topOnTop = true
    private var activeLayer = 0
    private var toolMode = ToolMode.BRUSH
    private var brushColor = Color.parseColor("#FF4D6D")
    private var brushSize = 1
    private var canvasScale = 1f
    private var gestureZoomEnabled = true
    private var colorPickedListener: ((Int) -> Unit)? = null

    // Copies of both layers taken before each change, oldest first, at most MAX_HISTORY.
    private val history = mutableListOf<Array<IntArray>>()

    // The stroke in progress: both layers as they were at its down event, whether it has changed
    // a cell yet, and its first and latest grid cells (null when off the grid).
    private var strokeSnapshot: Array<IntArray>? = null
    private var strokeChanged = false
    private var strokeActive = false
    private var lastCell: Pair<Int, Int>? = null
    private var strokeStart: Pair<Int, Int>? = null
    // Set once the current gesture has picked a colour, so an eyedropper tap that is held long
    // does not pick and notify twice.
    private var pickedThisGesture = false

    private val cellPaint = Paint()
    private val gridPaint = Paint().apply {
        color = Color.parseColor("#2D2D3F")
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }
    private val bgColor = Color.parseColor("#191935")

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            if (pickedThisGesture) return
            // A long press is a pick, not a drawing: the stroke its down event started is undone
            // first (no undo step is left), so the pick sees the cell as it was before the touch.
            cancelStroke()
            pickedThisGesture = true
            cellAt(e.x, e.y)?.let { (x, y) -> pickColor(x, y) }
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setCanvasScale(canvasScale * detector.scaleFactor)
            return true
        }
    }).apply {
        // Double-tap-and-drag would otherwise zoom, and it is too easy to trigger while drawing.
        isQuickScaleEnabled = false
    }

    fun setToolMode(mode: ToolMode) { toolMode = mode }
    fun setBrushColor(color: Int) { brushColor = color }

    /**
     * The brush covers a size x size square centred on the touched cell; for even sizes the extra
     * column and row fall right and below (size 2 covers the cell and its right/lower neighbours).
     */
    fun setBrushSize(size: Int) { brushSize = size.coerceIn(1, GRID) }
    fun setActiveLayer(index: Int) { activeLayer = index.coerceIn(0, 1) }
    fun setOnColorPickedListener(listener: (Int) -> Unit) { colorPickedListener = listener }
    fun setLayerLocked(index: Int, locked: Boolean) { if (index in 0..1) this.locked[index] = locked }
    fun setGestureZoomEnabled(enabled: Boolean) { gestureZoomEnabled = enabled }
    fun getCanvasScale(): Float = canvasScale

    fun setLayerOpacity(index: Int, alpha: Float) {
        if (index !in 0..1) return
        opacity[index] = alpha.coerceIn(0f, 1f)
        invalidate()
    }

    /** true draws layer 1 above layer 0; false swaps them. */
    fun setTopLayerOnTop(onTop: Boolean) {
        topOnTop = onTop
        invalidate()
    }

    fun setCanvasScale(scale: Float) {
        if (scale.isNaN()) return
        canvasScale = scale.coerceIn(MIN_SCALE, MAX_SCALE)
        invalidate()
    }

    /** Cells holding a colour in at least one layer; a cell filled in both counts once. */
    fun getFilledPixelCount(): Int = (0 until GRID * GRID).count { layers[0][it] != 0 || layers[1][it] != 0 }

    fun clearActiveLayer() = editActiveLayer { it.fill(0) }
    fun fillActiveLayer() = editActiveLayer { it.fill(brushColor) }
    fun applyTemplate(name: String, color: Int) = editActiveLayer { cells ->
        for ((x, y) in TemplatePatternStore.points(name)) cells[y * GRID + x] = color
    }

    /** Steps back one change; does nothing when there is no history. */
    fun undo() {
        if (history.isEmpty()) return
        restore(history.removeAt(history.lastIndex))
        invalidate()
    }

    /** {"size":32,"layers":[[bottom cells],[top cells]]}, cells row by row as signed ARGB ints. */
    fun exportState(): String {
        val arr = JSONArray()
        for (layer in layers) arr.put(JSONArray().apply { layer.forEach { put(it) } })
        return JSONObject().put("size", GRID).put("layers", arr).toString()
    }

    /**
     * Everything is parsed into fresh arrays before anything is touched, so unreadable text
     * (bad JSON, another size, wrong array lengths, non-numeric cells) leaves the canvas as it was.
     */
    fun importState(state: String): Boolean {
        val parsed = Array(2) { IntArray(GRID * GRID) }
        try {
            val root = JSONObject(state)
            val arr = root.getJSONArray("layers")
            if (root.getInt("size") != GRID || arr.length() != 2) return false
            for (l in 0..1) {
                val cells = arr.getJSONArray(l)
                if (cells.length() != GRID * GRID) return false
                for (i in 0 until GRID * GRID) parsed[l][i] = cells.getInt(i)
            }
        } catch (e: Exception) {
            return false
        }
        restore(parsed)
        history.clear()
        resetStroke()
        invalidate()
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureZoomEnabled) scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                strokeSnapshot = snapshot()
                strokeChanged = false
                lastCell = null
                strokeStart = cellAt(event.x, event.y)
                pickedThisGesture = toolMode == ToolMode.EYEDROPPER
                strokeActive = toolMode != ToolMode.EYEDROPPER
                if (strokeActive) {
                    strokeTo(event.x, event.y)
                } else {
                    cellAt(event.x, event.y)?.let { (x, y) -> pickColor(x, y) }
                }
            }
            // A second finger ends drawing for this gesture. A stroke that never left its first
            // cell was most likely the first finger of a pinch and is taken back; a longer one
            // is kept as its own undo step.
            MotionEvent.ACTION_POINTER_DOWN -> if (lastCell == strokeStart) cancelStroke() else finishStroke()
            MotionEvent.ACTION_MOVE -> if (strokeActive) strokeTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finishStroke()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(bgColor)
        val side = gridSide()
        if (side <= 0f) return
        val cell = side / GRID
        val left = gridLeft()
        val top = gridTop()
        for (pass in 0..1) {
            // The first pass draws the lower layer, the second the upper one.
            val l = if (topOnTop) pass else 1 - pass
            val cells = layers[l]
            for (i in cells.indices) {
                val c = cells[i]
                if (c == 0) continue
                cellPaint.color = c
                cellPaint.alpha = (Color.alpha(c) * opacity[l]).roundToInt()
                val x = i % GRID
                val y = i / GRID
                canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, cellPaint)
            }
        }
        for (k in 0..GRID) {
            canvas.drawLine(left + k * cell, top, left + k * cell, top + side, gridPaint)
            canvas.drawLine(left, top + k * cell, left + side, top + k * cell, gridPaint)
        }
    }

    // The grid is a square of side min(width, height) * scale centred in the view; at scales
    // above 1 it may overflow the view, and the overflowing cells are simply not reachable.
    private fun gridSide(): Float = minOf(width, height) * canvasScale
    private fun gridLeft(): Float = (width - gridSide()) / 2f
    private fun gridTop(): Float = (height - gridSide()) / 2f

    /** The cell under view coordinates (px, py), or null outside the grid. */
    private fun cellAt(px: Float, py: Float): Pair<Int, Int>? {
        val side = gridSide()
        if (side <= 0f) return null
        val cell = side / GRID
        val x = floor((px - gridLeft()) / cell).toInt()
        val y = floor((py - gridTop()) / cell).toInt()
        return if (x in 0 until GRID && y in 0 until GRID) x to y else null
    }

    // Stamps every cell on the straight line from the stroke's previous cell to the one under
    // (px, py), so fast moves leave no gaps. Leaving the grid breaks the line.
    private fun strokeTo(px: Float, py: Float) {
        val target = cellAt(px, py)
        if (target == null) {
            lastCell = null
            return
        }
        val from = lastCell ?: target
        val dx = target.first - from.first
        val dy = target.second - from.second
        val steps = max(abs(dx), abs(dy))
        for (i in 0..steps) {
            val t = if (steps == 0) 0f else i / steps.toFloat()
            stamp(from.first + (dx * t).roundToInt(), from.second + (dy * t).roundToInt())
        }
        lastCell = target
    }

    private fun stamp(cx: Int, cy: Int) {
        if (locked[activeLayer]) return
        val value = if (toolMode == ToolMode.ERASER) 0 else brushColor
        val cells = layers[activeLayer]
        val x0 = cx - (brushSize - 1) / 2
        val y0 = cy - (brushSize - 1) / 2
        for (y in max(y0, 0) until minOf(y0 + brushSize, GRID)) {
            for (x in max(x0, 0) until minOf(x0 + brushSize, GRID)) {
                if (cells[y * GRID + x] != value) {
                    cells[y * GRID + x] = value
                    strokeChanged = true
                    invalidate()
                }
            }
        }
    }

    // A stroke becomes one undo step only if it changed a cell.
    private fun finishStroke() {
        val before = strokeSnapshot
        if (before != null && strokeChanged) pushHistory(before)
        resetStroke()
    }

    private fun cancelStroke() {
        val before = strokeSnapshot
        if (before != null && strokeChanged) {
            restore(before)
            invalidate()
        }
        resetStroke()
    }

    private fun resetStroke() {
        strokeSnapshot = null
        strokeChanged = false
        strokeActive = false
        lastCell = null
    }

    /**
     * A cell shows the upper drawn layer's colour when that one is filled, else the lower one's.
     * Layer opacity is ignored, and an empty cell picks nothing.
     */
    private fun pickColor(x: Int, y: Int) {
        val i = y * GRID + x
        val upper = if (topOnTop) 1 else 0
        val color = if (layers[upper][i] != 0) layers[upper][i] else layers[1 - upper][i]
        if (color == 0) return
        brushColor = color
        colorPickedListener?.invoke(color)
    }

    // Runs one whole-layer operation as a single undo step. A locked layer is left alone, and an
    // operation that changed nothing (for example clearing an empty layer) pushes no step either.
    private fun editActiveLayer(op: (IntArray) -> Unit) {
        if (locked[activeLayer]) return
        val before = snapshot()
        op(layers[activeLayer])
        if (layers[activeLayer].contentEquals(before[activeLayer])) return
        pushHistory(before)
        invalidate()
    }

    private fun snapshot(): Array<IntArray> = Array(2) { layers[it].copyOf() }

    private fun restore(state: Array<IntArray>) {
        for (l in 0..1) state[l].copyInto(layers[l])
    }

    private fun pushHistory(state: Array<IntArray>) {
        history.add(state)
        if (history.size > MAX_HISTORY) history.removeAt(0)
    }

    companion object {
        private const val GRID = TemplatePatternStore.GRID_SIZE
        private const val MIN_SCALE = 0.6f
        private const val MAX_SCALE = 2.4f
        private const val MAX_HISTORY = 50
    }
}
