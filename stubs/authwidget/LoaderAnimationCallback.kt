// Stand-in for the sign-in service's SDK (not served here): keeps CustomLoader's animation
// running by starting it again when it ends.
package authwidget

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import ru.rambler.auth.ui.custom.CustomLoader

class LoaderAnimationCallback(private val loader: CustomLoader) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        loader.post { (drawable as? Animatable)?.start() }
    }
}
