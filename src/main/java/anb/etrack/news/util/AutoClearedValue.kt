package anb.etrack.news.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference when the Fragment is destroyed.
 *
 *
 * You should **never** store this field in a ViewHolder. It is always safer to publish it when view
 * is bound and set it to null when view is destroyed. Storing it in a ViewHolder will cause leaks
 * because Fragments don't destroy ViewHolders immediately.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    /**
     * Null until the first set and again after ON_DESTROY. getValue throws while it is null.
     */
    private var _value: T? = null

    init {
        // clear _value when the fragment is destroyed
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Dropping the reference lets the held object be collected even while the fragment
                // instance itself is still reachable.
                _value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before the first assignment or after destroy fails loudly instead of returning
        // null.
        return _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}

/**
 * Use as a delegate, e.g. var binding by autoCleared<SomeType>(), from the fragment it belongs to.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
