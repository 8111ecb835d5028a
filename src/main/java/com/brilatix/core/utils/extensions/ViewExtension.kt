/*
 * View helpers for visibility, clicks, keyboard control, window insets and image loading. Each
 * image function builds a Coil request, enqueues it on the shared image loader and returns at
 * once, so results arrive later. loadImage lets Coil put the drawable into the view directly. The
 * two ImageView bitmap overloads differ only in how they show a placeholder; both delegate to the
 * Context version, which shrinks the decoded bitmap to fit the screen before handing it to the
 * caller.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.ui.listeners.SingleClickListener
import com.brilatix.core.utils.coil.CropTransformation

/**
 * Looks up each referenced view from the root view and gives all of them the same listener, which
 * receives the view actually clicked.
 */
fun Group.addGroupOnClickListener(listener: (v: View) -> Unit) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)
            .setOnClickListener { listener(it) }
    }
}

/**
 * The outline clips drawing only because clipToOutline is switched on alongside it.
 */
fun View.applyDefaultOutlineProvider(roundArea: CustomViewOutlineProvider.RoundedArea, radius: Int) {
    outlineProvider = CustomViewOutlineProvider(roundArea, radius)
    clipToOutline = true
}

/**
 * A detached view returns 0 because rootWindowInsets is available only once the view is attached;
 * an attached view returns the status bar height taken from the top inset.
 */
fun View.getTopWindowInset(): Int =
    if (isAttachedToWindow) {
        rootWindowInsets.getInsets(WindowInsets.Type.statusBars()).top
    } else {
        0
    }

/**
 * Hides the soft keyboard for this view's window, using its window token and no flags.
 */
fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A nonzero cornersRadius takes precedence, so crop is ignored and the image is rounded. With no
 * radius, crop true gives a center crop and crop false a circle crop.
 */
fun ImageView.loadImage(
    url: String,
    cornersRadius: Int = 0,
    roundedArea: CustomViewOutlineProvider.RoundedArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
    @DrawableRes placeholderSrc: Int = 0,
    crop: Boolean = true
) {
    val imageLoader = Coil.imageLoader(context)
    val request = with(ImageRequest.Builder(context)) {
        data(url)
        target(this@loadImage)
        if (placeholderSrc != 0) {
            placeholder(placeholderSrc)
        }
        if (cornersRadius != 0) {
            // Also clips the ImageView itself to the same radius, so the view's shape matches the
            // transformed image.
            applyDefaultOutlineProvider(roundArea = roundedArea, radius = cornersRadius)
            transformations(RoundedCornersTransformation(cornersRadius.toFloat()))
        } else {
            transformations(
                if (crop) {
                    CropTransformation(CropTransformation.CropType.CENTER)
                } else {
                    CircleCropTransformation()
                }
            )
        }
        build()
    }
    imageLoader.enqueue(request)
}

/**
 * Delivers a scaled bitmap through callbacks instead of setting it on a view, and onStart and
 * onError are passed straight through to Coil.
 */
fun Context.loadImageAsBitmap(
    url: String,
    onLoadStarted: (placeholder: Drawable?) -> Unit,
    onImageReady: (bitmap: Bitmap) -> Unit,
    onImageFailed: (error: Drawable?) -> Unit
) {
    val request = ImageRequest.Builder(context = this)
        .data(data = url)
        .target(
            onStart = onLoadStarted,
            onSuccess = { drawable ->
                val bitmap = (drawable as BitmapDrawable).bitmap

                var imageWidth = bitmap.width
                var imageHeight = bitmap.height
                val maxImageWidth = Resources.getSystem().displayMetrics.widthPixels
                val maxImageHeight = Resources.getSystem().displayMetrics.heightPixels

                // Scale down to fit the screen, keeping the aspect ratio
                if (imageWidth >= imageHeight && imageWidth > maxImageWidth) {
                    // Landscape and square images are limited by width only; for example,
                    // 2000x1000 on a 1080-pixel-wide screen gives a divider of about 1.85 and a
                    // result of 1080x540.
                    val divider = imageWidth / maxImageWidth.toFloat()
                    imageHeight = (imageHeight / divider).toInt()
                    imageWidth = maxImageWidth
                } else if (imageHeight > imageWidth && imageHeight > maxImageHeight) {
                    // Portrait images are checked against the screen height only; for example,
                    // 1000x3000 with a height of 2400 gives a divider of 1.25 and a result of
                    // 800x2400.
                    val divider = imageHeight / maxImageHeight.toFloat()
                    imageWidth = (imageWidth / divider).toInt()
                    imageHeight = maxImageHeight
                }

                val bitmapImage = Bitmap.createScaledBitmap(
                    bitmap,
                    imageWidth,
                    imageHeight,
                    true
                )
                onImageReady(bitmapImage)
            },
            onError = onImageFailed
        )
        .build()
    // Enqueue returns immediately, and onImageReady runs only after decoding and scaling finish.
    Coil.imageLoader(this).enqueue(request)
}

fun ImageView.loadImageAsBitmap(
    url: String,
    @DrawableRes placeholderSrc: Int = 0,
    onImageReady: (bitmap: Bitmap) -> Unit,
    onImageFailed: (error: Drawable?) -> Unit
) {
    // Shows the resource placeholder only when one is given; the loaded bitmap is not set on the
    // view, so onImageReady must do that.
    context.loadImageAsBitmap(
        url = url,
        onLoadStarted = {
            if (placeholderSrc != 0) {
                setImageResource(placeholderSrc)
            }
        },
        onImageReady = onImageReady,
        onImageFailed = onImageFailed
    )
}

fun ImageView.loadImageAsBitmap(
    url: String,
    placeholderBitmap: Bitmap? = null,
    onImageReady: (bitmap: Bitmap) -> Unit,
    onImageFailed: (error: Drawable?) -> Unit
) {
    // Shows the placeholder bitmap only when it is non-null; as in the other overload, the result
    // reaches the caller only through onImageReady.
    context.loadImageAsBitmap(
        url = url,
        onLoadStarted = {
            placeholderBitmap?.let { setImageBitmap(it) }
        },
        onImageReady = onImageReady,
        onImageFailed = onImageFailed
    )
}

/**
 * Forces a plain-text raw input type. The listener returns true for every editor action, so all
 * actions are consumed even though func runs only for the matching one.
 */
fun EditText.onSubmit(action: Int, func: () -> Unit) {
    this.setRawInputType(InputType.TYPE_CLASS_TEXT)
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) {
            func()
        }
        true
    }
}

/**
 * Wraps the callback in SingleClickListener, which calls onSingleClick with the clicked view.
 */
fun View.setSingleClickListener(clickListener: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            clickListener.invoke(view)
        }
    })
}

/**
 * Lets callers that hold a nullable view use the same visibility logic without a safe call.
 */
fun setVisible(view: View?, visible: Boolean) {
    view.setVisible(visible)
}

/**
 * Hidden means GONE, so the view also gives up its layout space; a null receiver is left alone and
 * still returned, which allows chaining.
 */
fun <T : View?> T.setVisible(visible: Boolean = true): T {
    this?.visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    return this
}

fun View.showKeyboard() {
    // Does nothing when no insets controller is available for the view.
    ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
}

/**
 * Pairs the view with its transition name, which is null if none was set.
 */
fun View.toTransitionPair() = this to this.transitionName
