@file:JvmName("Images")

package app.player.ext.image

import android.content.Context
import android.graphics.drawable.Drawable
import app.rx.bind.loadRoundedImage
import com.bumptech.glide.RequestBuilder

/** Center-crop with corners rounded by cornerRadius dp (loadRoundedImage). */
fun RequestBuilder<Drawable>.roundCorners(context: Context, cornerRadius: Int): RequestBuilder<Drawable> =
    loadRoundedImage(context, cornerRadius)
