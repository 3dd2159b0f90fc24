/*
 * Stores a Fragment property in its arguments Bundle under the property's name and reads it back
 * lazily, caching the first non-null value; thisRef must be a Fragment or the cast throws.
 */
package app.ui.fragmentargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Any, T> {

    private var cachedValue: T? = null

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val fragment = thisRef as Fragment
        // putAll merges into any existing arguments, keeping other keys.
        val args = fragment.arguments ?: Bundle()
        args.putAll(bundleOf(property.name to value))
        fragment.arguments = args
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val fragment = thisRef as Fragment
        if (cachedValue == null) {
            val args = fragment.arguments ?: throw IllegalStateException("Cannot read property ${property.name} if no arguments have been set")
            cachedValue = args.get(property.name) as T
        }

        // A missing key or a null entry ends here as IllegalStateException.
        return cachedValue ?: throw IllegalStateException("Property ${property.name} could not be read")
    }
}
