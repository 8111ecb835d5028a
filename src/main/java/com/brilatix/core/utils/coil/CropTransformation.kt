/*
 * A Coil transformation that scales the bitmap to fill the requested size, keeping its aspect
 * ratio. It then crops the overflow horizontally from the centre, and vertically by cropType.
 */
package com.brilatix.core.utils.coil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation
import kotlin.math.max

class CropTransformation(
    private val cropType: CropType = CropType.CENTER
) : Transformation {

    /**
     * The key includes cropType, so each crop variant is cached separately.
     */
    override val cacheKey: String = CropTransformation::class.java.name + "-" + cropType

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // If a dimension is undefined, the input's own dimension is used.
        val width = size.width.pxOrElse { input.width }
        val height = size.height.pxOrElse { input.height }
        val config = input.config

        val output = Bitmap.createBitmap(
            width,
            height,
            config ?: Bitmap.Config.ARGB_8888
        ).apply {
            setHasAlpha(true)
        }

        // The larger ratio makes the image cover both sides. For a 100x200 input into 100x100,
        // scale is 1, dx is 0, and dy is 0 for TOP, -50 for CENTER and -100 for BOTTOM.
        val scale = max(width / input.width.toFloat(), height / input.height.toFloat())
        val dx = (width - input.width * scale) / 2
        val dy = when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (height - input.height * scale) / 2
            CropType.BOTTOM -> height - input.height * scale
        }

        val destination = RectF(dx, dy, input.width.toFloat() * scale + dx, input.height.toFloat() * scale + dy)
        val canvas = Canvas(output)
        canvas.drawBitmap(input, null, destination, null)

        return output
    }

    enum class CropType {
        TOP,
        CENTER,
        BOTTOM
    }
}
