package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty

/**
 * Binds the activity's content view on first read. The activity must have set it by then, as
 * one given a layout id in its constructor does in onCreate.
 */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

fun <T : ViewBinding> Activity.viewBinding(bindingClass: Class<T>): Lazy<T> =
    viewBinding { view -> bindingClass.callStatic("bind", arrayOf(View::class.java), view) }

@JvmName("activityViewBinding")
fun <T : ViewBinding> viewBinding(activity: Activity, bindingClass: Class<T>): Lazy<T> =
    activity.viewBinding(bindingClass)

/**
 * Binds the fragment's view on first read, and again once the fragment has a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var boundView: View? = null
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        if (view !== boundView) {
            binding = bind(view)
            boundView = view
        }
        binding!!
    }
}

fun <T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T>): ReadOnlyProperty<Fragment, T> =
    viewBinding { view -> bindingClass.callStatic("bind", arrayOf(View::class.java), view) }

/**
 * Inflates the binding's layout into this view on first read: a <merge> layout through the
 * binding's inflate(LayoutInflater, ViewGroup), any other as one child through
 * inflate(LayoutInflater, ViewGroup, true).
 */
fun <T : ViewBinding> ViewGroup.viewBinding(bindingClass: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val inflater = LayoutInflater.from(context)
    val mergeInflate = bindingClass.methods.any { it.name == "inflate" && it.parameterTypes.size == 2 }
    if (mergeInflate) {
        bindingClass.callStatic("inflate", arrayOf(LayoutInflater::class.java, ViewGroup::class.java), inflater, this)
    } else {
        bindingClass.callStatic(
            "inflate",
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
            inflater, this, true
        )
    }
}

@JvmName("viewGroupViewBinding")
fun <T : ViewBinding> viewBinding(view: ViewGroup, bindingClass: Class<T>): Lazy<T> =
    view.viewBinding(bindingClass)

inline fun <reified T : ViewBinding> ViewGroup.viewBinding(): Lazy<T> = viewBinding(T::class.java)

/**
 * What the binding's method throws, such as its "Missing required view" exception, comes out as
 * itself, not wrapped by reflection.
 */
private fun <T> Class<T>.callStatic(name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): T =
    try {
        cast(getMethod(name, *parameterTypes).invoke(null, *args))
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
