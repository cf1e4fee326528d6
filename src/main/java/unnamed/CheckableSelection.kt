/*
 * Takes one of several unrelated roles, chosen by the constructor, and keeps it in five untyped
 * fields: a chip checked-id set, a player-error broadcaster, an image-container layout helper or a
 * type-qualifier resolver context. Each method casts the fields back to the types its matching
 * constructor stored, so a method called on an instance built by another constructor fails at that
 * cast. In the checking role, check and uncheck keep the id set and each item's isChecked flag in
 * step. The companion holds stateless helpers that walk a type tree and derive nullability from
 * types and type parameter bounds.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView
import com.google.android.material.chip.ChipGroup
import java.util.concurrent.CopyOnWriteArrayList

class CheckableSelection {
    /**
     * Holds the id-to-item map, the error listener list, the source ImageView or the type
     * container, depending on the constructor.
     */
    @JvmField
    val manager: Any?

    @JvmField
    var activeChips: Any? = null

    /**
     * getFirstCheckedId returns -1 unless this is true; in the error role it makes a first error
     * required before notifying.
     */
    @JvmField
    var interactive: Boolean = false

    /**
     * Picks 250 ms over 200 ms for animations; in the error role it makes a second error required
     * too.
     */
    @JvmField
    var preview: Boolean = false

    /**
     * Holds the first error, a ChipGroupCallback, the image container FrameLayout or an
     * ApplicabilityType, depending on the constructor.
     */
    @JvmField
    var colorProvider: Any? = null

    /**
     * Resolver role: activeChips gets the ResolverContext that collectTypeAnnotations reads, and
     * animated sets the animation duration choice.
     */
    constructor(
        typeContainer: TypeContainer?,
        singleSelection: Boolean,
        containerContext: ResolverContext,
        applicabilityType: ApplicabilityType?,
        animated: Boolean,
    ) {
        this.manager = typeContainer
        this.interactive = singleSelection
        this.activeChips = containerContext
        this.colorProvider = applicabilityType
        this.preview = animated
    }

    /**
     * Image role: manager holds the source image, activeChips the inner image and colorProvider
     * the container, as animateImageContainer and containerParent expect.
     */
    constructor(internalImageContainer: FrameLayout, sourceImage: ImageView?, internalImage: ImageView) {
        this.manager = sourceImage
        this.activeChips = internalImage
        this.colorProvider = internalImageContainer
    }

    /**
     * Variant 1 builds an error broadcaster that needs both error slots filled; any other value
     * builds the checking role with an empty id map and id set.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> {
                manager = CopyOnWriteArrayList<PlayerErrorListener>()
                interactive = true
                preview = true
            }
            else -> {
                manager = HashMap<Int, CheckableItem>()
                activeChips = HashSet<Int>()
            }
        }
    }

    /**
     * Returns false if the id is already checked. Otherwise it clears the current first checked
     * item with a non-forced uncheck before adding, which keeps at most one id when interactive is
     * true. With interactive false, getFirstCheckedId yields -1, so nothing is cleared unless the
     * map holds key -1.
     */
    fun check(item: CheckableItem): Boolean {
        val id = item.id
        val checkedIds = activeChips as HashSet<Int>
        if (checkedIds.contains(id)) {
            return false
        }
        val previous = (manager as HashMap<Int, CheckableItem>)[getFirstCheckedId()]
        if (previous != null) {
            uncheck(previous, false)
        }
        val added = checkedIds.add(id)
        if (!item.isChecked) {
            item.isChecked = true
        }
        return added
    }

    fun createTransition(onEnd: Function0<*>): ContentAdapter {
        val transition = ContentAdapter()
        transition.setDuration(if (preview) 250L else 200L)
        transition.setInterpolator(DecelerateInterpolator())
        val callback = CallbackAdapter(4, onEnd)
        transition.addListener(TransitionEndListener(callback, null, null, null, null))
        return transition
    }

    // Ids of checked children in the group's child order
    fun getCheckedChildIds(group: ViewGroup): ArrayList<Int> {
        val checkedIds = HashSet(activeChips as HashSet<Int>)
        val result = ArrayList<Int>()
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is CheckableItem && checkedIds.contains(child.id)) {
                result.add(child.id)
            }
        }
        return result
    }

    /**
     * A detached container has no parent and throws TypeCastException.
     */
    fun containerParent(): ViewGroup {
        val parent = (colorProvider as FrameLayout).parent
            ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup")
        return parent as ViewGroup
    }

    /**
     * HashSet iteration order is unspecified, so when several ids are checked any one of them may
     * come back. It returns -1 when interactive is false or the set is empty.
     */
    fun getFirstCheckedId(): Int {
        if (interactive) {
            val checkedIds = activeChips as HashSet<Int>
            if (!checkedIds.isEmpty()) {
                return checkedIds.iterator().next()
            }
        }
        return -1
    }

    /**
     * Does nothing until each required slot is filled: the first error when interactive is set,
     * the second when preview is set. An unrequired slot goes in as null. For example, with
     * interactive true, preview false and a first error set, each listener's PlayerView gets the
     * mapped CombinedPlayerError(first, null) as an error state.
     */
    fun notifyError() {
        var secondError: Throwable? = null
        val firstError: Throwable?
        if (interactive) {
            firstError = colorProvider as Throwable?
            if (firstError == null) {
                return
            }
        } else {
            firstError = null
        }
        if (preview) {
            secondError = activeChips as Throwable?
            if (secondError == null) {
                return
            }
        }
        val combined = CombinedPlayerError(firstError, secondError)
        for (listener in manager as CopyOnWriteArrayList<PlayerErrorListener>) {
            val playerView = listener.playerView
            val error = PlayerView.mapError(playerView, combined)
            PlayerView.applyState(playerView, PlayerErrorState(error, true))
        }
    }

    /**
     * Only acts when both a callback and a listener exist. It reports ids from the chip group's
     * own checkableGroup, in child order, and not from this instance's set.
     */
    fun notifyCheckedStateChanged() {
        val callback = colorProvider as ChipGroupCallback?
        if (callback != null) {
            HashSet(activeChips as HashSet<Int>)
            val chipGroup = callback.chipGroup as ChipGroup
            val listener = chipGroup.onCheckedStateChangeListener
            if (listener != null) {
                val checkedIds = chipGroup.checkableGroup.getCheckedChildIds(chipGroup)
                (listener as ChipGroup.OnCheckedStateChangeListener).onCheckedChanged(chipGroup, checkedIds)
            }
        }
    }

    /**
     * The inner image is sized to the source and shifted by the source's hidden part. For example,
     * a source scrolled 30 px off the top has local top 30, so the image gets top margin -30 and
     * stays aligned. The container is then fitted to the source's visible on-screen rectangle.
     * With no source image nothing happens, but an off-screen source still gets the parent slide.
     */
    fun animateImageContainer() {
        val sourceView: View? = manager as ImageView?
        if (sourceView != null) {
            if (ViewExtensions.isVisibleOnScreen(sourceView)) {
                val localRect = Rect()
                sourceView.getLocalVisibleRect(localRect)
                val width = sourceView.width
                val height = sourceView.height
                val image = activeChips as ImageView
                ViewExtensions.setSize(image, width, height)
                ViewExtensions.setMargins(image, -localRect.left, -localRect.top, null, null)
                val globalRect = Rect()
                sourceView.getGlobalVisibleRect(globalRect)
                val targetWidth = globalRect.width()
                val targetHeight = globalRect.height()
                val container = colorProvider as FrameLayout
                ViewExtensions.setSize(container, targetWidth, targetHeight)
                ViewExtensions.setMargins(container, globalRect.left, globalRect.top, globalRect.right, globalRect.bottom)
            }
            // Slides the container's parent back to translationY 0 over 250 or 200 ms.
            containerParent().animate().translationY(0.0f).setDuration(if (preview) 250L else 200L).start()
        }
    }

    /**
     * Resolver role: merges the context's lazily computed default qualifiers with the type's
     * annotations, then returns the root node and every descendant in depth-first pre-order.
     */
    fun collectTypeAnnotations(type: TypeRef): ArrayList<Any?> {
        val context = activeChips as ResolverContext
        val defaults = (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers
        val resolver = (context.components as ResolverComponents).qualifierResolver
        val qualifiers = resolver.mergeQualifiers(defaults, (type as TypeMarker).annotations)
        val root = TypeWithQualifiers(type, qualifiers, null)
        val children = TypeChildrenLookup(4, this)
        val result = ArrayList<Any?>(1)
        collectRecursive(root, result, children)
        return result
    }

    fun uncheck(item: CheckableItem, force: Boolean): Boolean {
        val id = item.id
        val checkedIds = activeChips as HashSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }
        if (force && checkedIds.size == 1 && checkedIds.contains(id)) {
            item.isChecked = true
            return false
        }
        val removed = checkedIds.remove(id)
        if (item.isChecked) {
            item.isChecked = false
        }
        return removed
    }

    companion object {
        /**
         * Adds the node before its children. A null child list ends that branch, and recursion
         * depth equals the tree's depth.
         */
        @JvmStatic
        fun collectRecursive(item: Any?, list: ArrayList<Any?>, children: TypeChildrenLookup) {
            list.add(item)
            val iterable = children.invoke(item) as Iterable<*>?
            if (iterable != null) {
                for (child in iterable) {
                    collectRecursive(child, list, children)
                }
            }
        }

        /**
         * Only Java type parameters get an answer. It returns null when all bounds are error
         * types, which includes an empty bound list, or when no bound has nullability and none
         * enhances. Bounds with their own nullability are used as they are; otherwise the enhanced
         * bounds are used. If all are nullable it returns NULLABLE, else NOT_NULL. The flag is
         * true only when enhanced bounds replaced the originals, checked by identity.
         */
        @JvmStatic
        fun getTypeParameterNullability(parameter: TypeParameterMarker): NullabilityQualifierInfo? {
            if (parameter !is JavaTypeParameter) {
                return null
            }
            val upperBounds = parameter.upperBounds
            val bounds = upperBounds as Iterable<TypeRef>
            if (bounds.all { CoroutineScopeHelper.isError(it) }) {
                return null
            }
            val list: List<*>
            if (bounds.any { getNullability(it) != null }) {
                list = upperBounds
            } else {
                if (bounds.none { TypeEnhancement.enhancedType(it as TypeMarker) != null }) {
                    return null
                }
                list = bounds.mapNotNull { TypeEnhancement.enhancedType(it as TypeMarker) }
            }
            val qualifier = if (list.all { CoroutineScopeHelper.isNullable(it as TypeRef) }) {
                NullabilityQualifier.NULLABLE
            } else {
                NullabilityQualifier.NOT_NULL
            }
            return NullabilityQualifierInfo(qualifier, list !== upperBounds)
        }

        /**
         * Returns the qualified name when the type's constructor declares a class, and null for
         * any other declaration.
         */
        @JvmStatic
        fun getClassDescriptor(type: AnnotatedType): QualifiedName? {
            val context = TypeSystemContext.instance
            val declaration = type.typeConstructor().declaration()
            val classDeclaration = declaration as? ClassDeclaration
            return if (classDeclaration != null) DescriptorNames.qualifiedName(classDeclaration) else null
        }

        /**
         * A marked-nullable lower bound gives NULLABLE, and a non-nullable upper bound gives
         * NOT_NULL. A flexible type with a non-null lower and nullable upper gives null. A
         * non-flexible type serves as both bounds, and the !! throws if it is not a simple type
         * either.
         */
        @JvmStatic
        fun getNullability(type: TypeRef): NullabilityQualifier? {
            val flexible = CoroutineScopeHelper.asFlexible(type)
            val lower = flexible?.let { CoroutineScopeHelper.lowerBound(it) }
                ?: CoroutineScopeHelper.asSimpleType(type)!!
            return if (CoroutineScopeHelper.isMarkedNullable(lower)) {
                NullabilityQualifier.NULLABLE
            } else {
                val flexibleUpper = CoroutineScopeHelper.asFlexible(type)
                val upper = flexibleUpper?.let { CoroutineScopeHelper.upperBound(it) }
                    ?: CoroutineScopeHelper.asSimpleType(type)!!
                if (!CoroutineScopeHelper.isMarkedNullable(upper)) NullabilityQualifier.NOT_NULL else null
            }
        }
    }
}
