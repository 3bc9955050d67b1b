/*
 * Turns template names into sets of cells on a 32 by 32 grid and draws them as preview bitmaps.
 * points trims the name and returns a cached list if there is one. Otherwise it builds the cells
 * from fixed rectangle, line, diagonal and plus shapes, or from a seeded random pattern for names
 * it doesn't know, and addPoint clips every cell to the grid. renderPreviewBitmap scales those
 * cells into a centred square, draws grid lines over them and caches the bitmap. Both caches lock
 * only around each read and each write, so two threads can build the same entry at once and the
 * later write stays.
 */
package com.soltenix.niusqww

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Random

object TemplatePatternStore {
    /**
     * Cells per side: addPoint keeps only coordinates 0 to 31, and the renderer divides the
     * smaller bitmap side by this to get the cell size.
     */
    const val GRID_SIZE = 32

    private const val MAX_CACHE_SIZE = 180
    /**
     * Access order is true, so each get moves an entry to the end, and removeEldestEntry drops the
     * least recently used entry once a 181st is inserted; every caller with the same key gets the
     * same Bitmap instance.
     */
    private val previewCache = object : LinkedHashMap<String, Bitmap>(MAX_CACHE_SIZE, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?): Boolean {
            return size > MAX_CACHE_SIZE
        }
    }
    /**
     * Uses the same least-recently-used scheme with a limit of 220, keyed by the trimmed name, so
     * names that differ only in outer spaces share one entry.
     */
    private val pointsCache = object : LinkedHashMap<String, List<Pair<Int, Int>>>(220, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<Pair<Int, Int>>>?): Boolean {
            return size > 220
        }
    }

    /**
     * Returns each cell once, in the order the shapes first added it.
     */
    fun points(name: String): List<Pair<Int, Int>> {
        val key = normalizeName(name)
        // The lock covers only the lookup, so building a pattern runs outside it.
        synchronized(pointsCache) {
            pointsCache[key]?.let { return it }
        }
        // The linked set keeps first-insertion order and silently merges cells where shapes
        // overlap.
        val points = linkedSetOf<Pair<Int, Int>>()
        when (key) {
            "城市" -> {
                // Fills x 5 to 8 and y 18 to 27, which is 40 cells.
                addRect(points, 5, 18, 4, 10)
                addRect(points, 10, 14, 5, 14)
                addRect(points, 16, 20, 4, 8)
                addRect(points, 21, 12, 6, 16)
                addHLine(points, 4, 28, 24, 2)
            }

            "奶茶" -> {
                addRect(points, 11, 10, 10, 14)
                addRect(points, 12, 8, 8, 2)
                addVLine(points, 20, 11, 8, 2)
                addRect(points, 14, 24, 4, 3)
            }

            "寿司" -> {
                addRect(points, 9, 14, 14, 8)
                addRect(points, 11, 12, 10, 2)
                addHLine(points, 9, 22, 14, 2)
                addRect(points, 14, 16, 4, 3)
            }

            "山谷" -> {
                // Steps a 2 by 2 block eleven times, from (4,26) up and right to (14,16); the
                // blocks overlap, so each step adds only the new cells.
                addDiagUp(points, 4, 26, 11, 2)
                addDiagDown(points, 14, 16, 11, 2)
                addDiagUp(points, 16, 26, 8, 2)
                addDiagDown(points, 23, 19, 8, 2)
            }

            "战机" -> {
                addVLine(points, 15, 6, 16, 2)
                addDiagUp(points, 12, 14, 7, 2)
                addDiagDown(points, 12, 18, 7, 2)
                addHLine(points, 9, 16, 14, 2)
                addRect(points, 13, 22, 4, 5)
            }

            "恐龙" -> {
                addRect(points, 8, 18, 12, 6)
                addRect(points, 18, 14, 6, 6)
                addRect(points, 23, 13, 3, 3)
                addRect(points, 10, 24, 3, 4)
                addRect(points, 15, 24, 3, 4)
                addDiagUp(points, 6, 20, 6, 2)
                addRect(points, 20, 15, 1, 1)
            }

            "披萨" -> {
                addRect(points, 11, 11, 10, 10)
                addDiagDown(points, 11, 11, 10, 1)
                addDiagUp(points, 11, 20, 10, 1)
                addRect(points, 14, 14, 1, 1)
                addRect(points, 17, 17, 1, 1)
            }

            "星舰" -> {
                addVLine(points, 15, 6, 16, 2)
                addDiagUp(points, 13, 12, 6, 2)
                addDiagDown(points, 13, 18, 6, 2)
                addHLine(points, 10, 14, 12, 2)
                addRect(points, 12, 21, 6, 4)
            }

            "机甲" -> {
                addRect(points, 11, 6, 10, 6)
                addRect(points, 9, 12, 14, 8)
                addRect(points, 6, 13, 3, 6)
                addRect(points, 23, 13, 3, 6)
                addRect(points, 11, 20, 4, 8)
                addRect(points, 17, 20, 4, 8)
                addRect(points, 12, 8, 2, 2)
                addRect(points, 18, 8, 2, 2)
            }

            "樱花" -> {
                // Radius 3 gives two 7-cell arms crossing at (16,14), which is 13 distinct cells.
                addPlus(points, 16, 14, 3)
                addDiagUp(points, 11, 19, 6, 2)
                addDiagDown(points, 11, 9, 6, 2)
                addDiagUp(points, 16, 14, 6, 2)
                addDiagDown(points, 16, 14, 6, 2)
                addRect(points, 15, 14, 2, 2)
            }

            "汉堡" -> {
                addHLine(points, 8, 12, 16, 3)
                addHLine(points, 9, 16, 14, 2)
                addHLine(points, 8, 19, 16, 3)
                addRect(points, 11, 15, 2, 1)
                addRect(points, 16, 15, 2, 1)
            }

            "海岸" -> {
                addHLine(points, 4, 22, 24, 2)
                addHLine(points, 6, 25, 20, 2)
                addHLine(points, 8, 28, 16, 2)
                addRect(points, 21, 10, 4, 10)
            }

            "海鸥" -> {
                addDiagUp(points, 6, 14, 8, 2)
                addDiagDown(points, 12, 8, 8, 2)
                addDiagDown(points, 14, 8, 8, 2)
                addDiagUp(points, 20, 14, 8, 2)
                addRect(points, 15, 12, 3, 3)
            }

            "灯塔" -> {
                addRect(points, 13, 8, 6, 16)
                addRect(points, 12, 6, 8, 3)
                addRect(points, 10, 24, 12, 4)
                addDiagUp(points, 19, 8, 8, 2)
                addDiagDown(points, 19, 8, 8, 2)
            }

            "灯笼" -> {
                addRect(points, 10, 10, 12, 14)
                addRect(points, 13, 8, 6, 2)
                addRect(points, 14, 24, 4, 4)
                addVLine(points, 16, 27, 3, 1)
            }

            "烟花" -> {
                addPlus(points, 16, 16, 4)
                addDiagUp(points, 8, 24, 9, 2)
                addDiagDown(points, 8, 8, 9, 2)
                addDiagUp(points, 16, 16, 9, 2)
                addDiagDown(points, 16, 16, 9, 2)
            }

            "猫咪" -> {
                addRect(points, 10, 10, 12, 10)
                addDiagUp(points, 10, 10, 4, 2)
                addDiagDown(points, 20, 6, 4, 2)
                addRect(points, 13, 13, 2, 2)
                addRect(points, 17, 13, 2, 2)
                addRect(points, 15, 16, 2, 2)
                addHLine(points, 6, 16, 4)
                addHLine(points, 22, 16, 4)
            }

            "狐狸" -> {
                addRect(points, 10, 11, 12, 11)
                addDiagUp(points, 10, 11, 5, 2)
                addDiagDown(points, 18, 7, 5, 2)
                addRect(points, 14, 15, 1, 1)
                addRect(points, 18, 15, 1, 1)
                // The last 2 by 2 block starts at (26,26), so this diagonal reaches row and column
                // 27.
                addDiagDown(points, 20, 20, 7, 2)
            }

            "花束" -> {
                addPlus(points, 10, 12, 2)
                addPlus(points, 16, 10, 2)
                addPlus(points, 22, 12, 2)
                addDiagDown(points, 10, 16, 7, 2)
                addDiagUp(points, 15, 22, 6, 2)
                addVLine(points, 15, 20, 8, 2)
            }

            "赛车" -> {
                addRect(points, 8, 18, 16, 5)
                addRect(points, 12, 15, 8, 4)
                addRect(points, 10, 23, 4, 4)
                addRect(points, 18, 23, 4, 4)
                addRect(points, 13, 16, 2, 2)
                addRect(points, 17, 16, 2, 2)
                addHLine(points, 6, 27, 20, 1)
            }

            "鲸鱼" -> {
                addRect(points, 7, 16, 16, 7)
                addRect(points, 20, 14, 5, 5)
                addRect(points, 9, 23, 3, 3)
                addRect(points, 15, 23, 3, 3)
                addDiagUp(points, 4, 18, 4, 2)
            }

            "龙猫" -> {
                addRect(points, 10, 10, 12, 14)
                addDiagUp(points, 11, 10, 4, 2)
                addDiagDown(points, 19, 6, 4, 2)
                addRect(points, 12, 14, 2, 2)
                addRect(points, 18, 14, 2, 2)
                addHLine(points, 13, 19, 6, 2)
                addRect(points, 12, 24, 3, 4)
                addRect(points, 17, 24, 3, 4)
            }

            "仙人掌" -> {
                addVLine(points, 14, 8, 18, 4)
                addRect(points, 10, 14, 4, 3)
                addVLine(points, 10, 12, 8, 2)
                addRect(points, 18, 16, 4, 3)
                addVLine(points, 22, 14, 8, 2)
                addRect(points, 10, 26, 12, 3)
            }

            else -> {
                // Unknown names get a deterministic, horizontally mirrored pattern seeded by the name.
                val rng = Random(key.hashCode().toLong())
                // String.hashCode is defined by the language, and java.util.Random gives the same
                // sequence for the same seed, so a name always yields the same cells; names with
                // equal hashes yield identical patterns.
                repeat(18) {
                    // x and y fall in 2 to 29 and sizes in 1 to 3, so a rectangle can reach column
                    // 31 but not beyond.
                    val x = rng.nextInt(28) + 2
                    val y = rng.nextInt(28) + 2
                    val w = rng.nextInt(3) + 1
                    val h = rng.nextInt(3) + 1
                    addRect(points, x, y, w, h)
                    // Mirrors across the vertical centre line, since cell c maps to 31 minus c:
                    // x=5 with w=2 covers 5 to 6, and the mirror starts at 32-5-2=25, covering 25
                    // to 26. Because x+w is at most 32, the start is never below 0.
                    addRect(points, (GRID_SIZE - x - w).coerceAtLeast(0), y, w, h)
                }
                repeat(7) {
                    val radius = rng.nextInt(5) + 2
                    // Centres fall in 13 to 19 and radii in 2 to 6, so the arms can reach from
                    // column 7 to column 25.
                    addPlus(points, rng.nextInt(7) + 13, rng.nextInt(7) + 13, radius)
                }
                repeat(6) {
                    // Starts at x 0 to 9 and y 8 to 23, with length 7 to 16 and thickness 1 to 2;
                    // cells past 31 are dropped by addPoint.
                    addDiagDown(points, rng.nextInt(10), rng.nextInt(16) + 8, rng.nextInt(10) + 7, rng.nextInt(2) + 1)
                }
            }
        }

        // This list is stored and then returned to every later caller for this key.
        val result = points.toList()
        synchronized(pointsCache) {
            pointsCache[key] = result
        }
        return result
    }

    private fun addPoint(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int) {
        // Out-of-range cells are ignored rather than rejected, so the shapes above may run past
        // the edges safely.
        if (x in 0 until GRID_SIZE && y in 0 until GRID_SIZE) {
            set.add(x to y)
        }
    }

    /**
     * A width or height of zero or less gives an empty range and adds nothing.
     */
    private fun addRect(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, width: Int, height: Int) {
        for (yy in y until y + height) {
            for (xx in x until x + width) {
                addPoint(set, xx, yy)
            }
        }
    }

    private fun addHLine(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, length: Int, thickness: Int = 1) {
        addRect(set, x, y, length, thickness)
    }

    private fun addVLine(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, length: Int, thickness: Int = 1) {
        addRect(set, x, y, thickness, length)
    }

    /**
     * Up means y decreases, which matches rendering, where row py is drawn at py times scale from
     * the top.
     */
    private fun addDiagUp(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, length: Int, thickness: Int = 1) {
        for (step in 0 until length) {
            addRect(set, x + step, y - step, thickness, thickness)
        }
    }

    private fun addDiagDown(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, length: Int, thickness: Int = 1) {
        for (step in 0 until length) {
            addRect(set, x + step, y + step, thickness, thickness)
        }
    }

    /**
     * Both arms are one cell thick and 2r+1 long; the centre cell is added twice, and the set
     * keeps it once.
     */
    private fun addPlus(set: MutableSet<Pair<Int, Int>>, x: Int, y: Int, radius: Int) {
        addHLine(set, x - radius, y, radius * 2 + 1)
        addVLine(set, x, y - radius, radius * 2 + 1)
    }

    /**
     * Only outer whitespace is removed; case and inner spaces stay part of the key.
     */
    private fun normalizeName(name: String): String {
        return name.trim()
    }

    fun renderPreviewBitmap(name: String, widthPx: Int, heightPx: Int, pixelColor: Int = Color.parseColor("#FF4D6D")): Bitmap {
        // Both sides are raised to at least 32 px, so the scale computed below is already at least
        // 1.
        val safeWidth = widthPx.coerceAtLeast(GRID_SIZE)
        val safeHeight = heightPx.coerceAtLeast(GRID_SIZE)
        // The raw name is used here while points trims it, so " A" and "A" get separate bitmaps
        // with the same pattern.
        val cacheKey = "$name|$safeWidth|$safeHeight|$pixelColor"
        synchronized(previewCache) {
            previewCache[cacheKey]?.let { return it }
        }

        val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.parseColor("#191935"))
        // The cells form a square that fits the shorter side: for 200 by 100 px, scale is
        // 100/32=3.125, drawSize is 100, offsetX is 50 and offsetY is 0.
        val scale = (minOf(safeWidth, safeHeight).toFloat() / GRID_SIZE.toFloat()).coerceAtLeast(1f)
        val drawSize = GRID_SIZE * scale
        val offsetX = (safeWidth - drawSize) / 2f
        val offsetY = (safeHeight - drawSize) / 2f

        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = pixelColor }
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#2D2D3F")
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
        // Each cell fills one square of size scale, shifted by the centring offsets.
        for ((px, py) in points(name)) {
            canvas.drawRect(
                px * scale + offsetX,
                py * scale + offsetY,
                offsetX + (px + 1) * scale,
                offsetY + (py + 1) * scale,
                dotPaint
            )
        }
        // The range is inclusive, giving 33 lines each way, so the outer border of the 32 cells is
        // drawn as well.
        for (index in 0..GRID_SIZE) {
            val x = offsetX + scale * index
            canvas.drawLine(x, offsetY, x, offsetY + drawSize, linePaint)
            val y = offsetY + scale * index
            canvas.drawLine(offsetX, y, offsetX + drawSize, y, linePaint)
        }
        // The bitmap enters the cache only after drawing is complete, so a cache hit always gets a
        // finished image.
        synchronized(previewCache) {
            previewCache[cacheKey] = bitmap
        }
        return bitmap
    }
}
