/*
 * Uses the same bundle-backed storage as FragmentArgumentDelegate, but the property is nullable
 * and a missing key reads as null.
 */
package app.ui.fragmentargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentOptionalArgumentDelegate<T: Any> : ReadWriteProperty<Any, T?> {

    private var cachedValue: T? = null

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val fragment = thisRef as Fragment
        val args = fragment.arguments ?: Bundle()
        args.putAll(bundleOf(property.name to value))
        fragment.arguments = args
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val fragment = thisRef as Fragment
        // Null is not cached, so the bundle is read again on each access until a non-null value is
        // found.
        if (cachedValue == null) {
            // Reading still throws when the fragment has no arguments Bundle at all.
            val args = fragment.arguments ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set")
            cachedValue = args.get(property.name) as T?
        }
        return cachedValue
    }
}
