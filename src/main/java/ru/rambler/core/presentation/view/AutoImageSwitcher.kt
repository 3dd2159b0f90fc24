/*
 * Cycles an ImageSwitcher through images fetched from URLs. setImages resets state and starts one
 * Glide load per URL into a GlideImageTarget. On each finish, the timer shows the drawableList
 * entry at currentIndex and restarts itself. clearData resets the URLs, drawables, index and timer
 * together.
 */
package ru.rambler.core.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ImageSwitcher
import androidx.annotation.AnimRes
import ru.rambler.media_app.R
import app.presentation.view.GlideImageTarget
import app.presentation.view.ImageLoadCallback
import app.presentation.view.ImageViewFactory
import com.bumptech.glide.Glide
import timber.log.Timber

class AutoImageSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ImageSwitcher(context, attrs) {

    internal val imageUrls = mutableListOf<String>()
    /**
     * mutableMapOf keeps insertion order, so drawableList follows the order in which entries were
     * added.
     */
    internal val drawables = mutableMapOf<String, Drawable?>()

    @AnimRes
    private val inAnimationRes: Int

    @AnimRes
    private val outAnimationRes: Int
    private val intervalMs: Long
    private var currentIndex = 0

    internal val drawableList get() = drawables.values.toList()

    init {
        setFactory(ImageViewFactory(context))
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AutoImageSwitcher, defaultFlags, defaultFlags)
        try {
            inAnimationRes = typedArray.getInteger(R.styleable.AutoImageSwitcher_asAnimationIn, android.R.anim.fade_in)
            outAnimationRes = typedArray.getInteger(R.styleable.AutoImageSwitcher_asAnimationOut, android.R.anim.fade_out)
            intervalMs = typedArray.getInteger(R.styleable.AutoImageSwitcher_asSwitchInterval, 1500).toLong()
            typedArray.getDrawable(R.styleable.AutoImageSwitcher_asPlaceholder)
        } finally {
            typedArray.recycle()
        }
        inAnimation = AnimationUtils.loadAnimation(context, inAnimationRes)
        outAnimation = AnimationUtils.loadAnimation(context, outAnimationRes)
    }

    /**
     * Declared after init because initializers run in order and intervalMs must already be set.
     * Countdown and tick share the interval, so only onFinish does work.
     */
    internal val timer = object : CountDownTimer(intervalMs, intervalMs) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            currentIndex++
            if (currentIndex == imageUrls.size) currentIndex = 0
            val nextImage = drawableList.getOrNull(currentIndex)
            // With no drawable at that index, start() is skipped, so cycling stops until the timer
            // is started again.
            nextImage?.let {
                setImageDrawable(it)
                Timber.d("AutoImageSwitcher show load image ${imageUrls[currentIndex]}")
                start()
            }
        }
    }

    companion object {
        const val defaultFlags = 0
    }

    fun clearData() {
        Timber.d("AutoImageSwitcher clean data")
        setImageDrawable(null)
        currentIndex = 0
        timer.cancel()
        drawables.clear()
        imageUrls.clear()
    }

    fun setImages(imagesUrl: List<String>) {
        // Resets first so old URLs and drawables do not mix with the new set; an empty list leaves
        // the view blank and the timer stopped.
        clearData()
        if (imagesUrl.isNotEmpty()) {
            imageUrls.addAll(imagesUrl)
            imageUrls.forEach { url ->
                val imageTarget = GlideImageTarget(url, ImageLoadCallback(this, url))
                Glide.with(context).load(url).into(imageTarget)
            }
        }
    }
}
