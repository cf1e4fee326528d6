/*
 * Runs one of several unrelated bodies picked by kind, and any kind outside 0 to 12 runs the final
 * listener-removal body. Each body casts receiver, argument and context to the types it needs, so
 * a mismatched combination fails with ClassCastException inside invoke. Some bodies return a
 * computed value: a list, a rect, a Java type, a decoded result or an item provider. Others write
 * into a holder passed in as an argument and return Unit. The secondary constructor fixes kind to
 * 3 and does not store its reference parameter.
 */
package unnamed

import android.opengl.GLES20
import android.view.View
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume

/**
 * Several small lambdas merged into one class; [kind] selects the body that [invoke] runs.
 */
class SwitchLambda2(
    val receiver: Any?,
    val argument: Any?,
    val context: Any?,
    val kind: Int,
) : () -> Any? {

    constructor(composer: Composer, changes: RememberManager, reader: SlotReader, reference: ContentReference) :
        this(composer, changes, reader, 3)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val shape = (argument as ShapeNode).shape
                val drawScope = context as LayoutNodeDrawScope
                // The outline is built from the canvas size and layout direction, and it is stored
                // in the holder rather than returned.
                val outline = shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                (receiver as ValueHolder).value = outline
                Unit
            }
            1 -> {
                val node = receiver as BringIntoViewNode
                @Suppress("UNCHECKED_CAST")
                val rect = BringIntoViewNode.localRectOf(node, argument as NodeCoordinates, context as () -> Any?)
                // When the node has no local rect, this body returns null.
                if (rect != null) {
                    val contentNode = node.contentNode
                    // A packed size of 0L has both halves zero, which is read as the viewport not
                    // being set yet.
                    if (PackedSize.isEqual(contentNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // XOR with both sign bits negates the two packed floats of the offset
                    rect.translate(contentNode.relocationOffset(rect, contentNode.viewportSize) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }
            2 -> {
                val cleaner = (receiver as CertificatePinning).chainCleaner
                @Suppress("UNCHECKED_CAST")
                val chain = argument as List<Certificate>
                // Without a cleaner the chain is used as given. Every element must be an
                // X509Certificate, or the map throws ClassCastException.
                val cleaned: Iterable<Certificate> = if (cleaner != null) cleaner.clean(context as String, chain) else chain
                cleaned.map { it as X509Certificate }
            }
            3 -> {
                val composer = receiver as Composer
                val writer = composer.changeListWriter
                val changes = argument as RememberManager
                val reader = context as SlotReader
                val previousChanges = writer.changeList
                // Each piece of composer state is saved before it is replaced and restored in a
                // nested finally, innermost first. This way the writer's change list, reader,
                // overrides, providers and implicitRootStart are all put back even when the body
                // throws.
                try {
                    writer.changeList = changes
                    val previousReader = composer.reader
                    val previousCounts = composer.nodeCountOverrides
                    val previousProviders = composer.providerUpdates
                    // Node count overrides and provider updates are cleared while this body runs.
                    // The middle finally restores the saved values.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = reader
                        val implicitRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            // always throws: the call target here is null
                            throw NullPointerException()
                        } finally {
                            writer.implicitRootStart = implicitRootStart
                        }
                    } finally {
                        composer.reader = previousReader
                        composer.nodeCountOverrides = previousCounts
                        composer.providerUpdates = previousProviders
                    }
                } finally {
                    writer.changeList = previousChanges
                }
            }
            4 -> {
                val node = receiver as ContentInViewNode
                val requests = node.requests
                // Requests are taken from the end of the vector. Each request whose bounds are
                // null or pass isMaxVisible is removed and its continuation resumed. The first
                // request that fails the check stops the loop, so it and every earlier request
                // stay queued.
                while ((requests.vector as ObjectVector).isNotEmpty()) {
                    val vector = requests.vector as ObjectVector
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = vector.size - 1
                    val bounds = (vector.content[last] as IntoViewRequest).bounds.invoke() as LayoutRect?
                    if (bounds != null && !node.isMaxVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as IntoViewRequest).continuation.resume(Unit)
                }
                // Tracking of the focused child stops once its bounds pass isMaxVisible. It stays
                // on if there are no bounds or they fail the check.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isMaxVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta for the animation goes into the float holder, and invoke
                // returns Unit.
                val delta = ContentInViewNode.scrollDelta(node, context as ScrollAnimation)
                (argument as FloatHolder).value = delta
                Unit
            }
            5 -> {
                // The decoder format is read from the request's options config, and the decoded
                // stream is the body's result.
                val format = ((context as DecodeRequest).options.config as DecoderConfig).format
                (receiver as StreamDecoderImpl).decode(argument as ByteArrayInputStream, format)
            }
            6 -> {
                val matrix = context as FloatArray
                val program = receiver as GlProgram
                val buffer = argument as GlVertexBuffer
                program.bind(buffer, matrix)
                // The errors checked before and after the draw carry different labels, so a
                // failure shows which side of glDrawArrays it came from.
                GlErrors.check("glDrawArrays start")
                // This draws a GL_TRIANGLE_STRIP whose vertex count is the number of floats
                // remaining in the buffer divided by floats per vertex. For example, 16 floats at
                // 4 per vertex draw 4 vertices.
                GLES20.glDrawArrays(5, 0, buffer.vertices.limit() / buffer.floatsPerVertex)
                GlErrors.check("glDrawArrays end")
                program.unbind(buffer)
                Unit
            }
            7 -> {
                val descriptor = (receiver as SupertypeSource).typeConstructor().descriptor()
                // Only supertypes backed by a class descriptor are supported, and any other
                // descriptor raises ReflectionInternalError.
                if (descriptor !is ClassDescriptor) {
                    throw ReflectionInternalError("Supertype not a class: $descriptor")
                }
                val superClass = ReflectionUtil.toJavaClass(descriptor)
                val type = argument as ReflectKType
                if (superClass == null) {
                    throw ReflectionInternalError("Unsupported superclass of $type: $descriptor")
                }
                val owner = context as ReflectKClass
                val jClass = owner.jClass
                val genericSuperclass: Type
                // If the supertype is the direct Java superclass, its generic form comes from
                // genericSuperclass. Otherwise it is found among the interfaces, whose order
                // matches genericInterfaces, so the same index picks its generic form.
                if (owner.jClass.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw ReflectionInternalError("No superclass of $type in Java reflection for $descriptor")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            8 -> {
                val pass = receiver as MeasurePassDelegate
                val layoutDelegate = pass.layoutDelegate
                // Placement order counting restarts at zero for this pass.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode.childrenVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        // Before placement, each child saves its previous order and gets
                        // Int.MAX_VALUE as its current order, and a measuredState of 2 becomes 3.
                        // The non-null assertion requires every child to have a lookahead pass
                        // delegate.
                        val child = (content[index] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.measuredState == 2) {
                            child.measuredState = 3
                        }
                    } while (++index < childCount)
                }
                val ownerDelegate = pass.layoutDelegate
                val ownerChildren = ownerDelegate.layoutNode.childrenVector()
                val ownerCount = ownerChildren.size
                if (ownerCount > 0) {
                    val content = ownerChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                        // Usage flags are cleared first so that only this placement can set them
                        // again.
                        child.alignmentLines.usedDuringParentLayout = false
                    } while (++index < ownerCount)
                }
                val lookahead = pass.coordinator().lookahead
                val scopeDelegate = context as LayoutNodeDelegate
                // While the coordinator has lookahead, each child's lookahead delegate copies the
                // placing-for-alignment flag for the duration of placeChildren. It is reset to
                // false afterwards.
                if (lookahead != null) {
                    val placing = lookahead.isPlacingForAlignment
                    val list = scopeDelegate.layoutNode.childrenList()
                    val size = list.size
                    for (i in 0 until size) {
                        val delegate = ((list[i] as LayoutTreeNode).nodes.innerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (delegate != null) {
                            delegate.isPlacingForAlignment = placing
                        }
                    }
                }
                (argument as LookaheadScopeNode).measureResult().placeChildren()
                // Lookahead is read again after placement rather than reusing the earlier value.
                if (pass.coordinator().lookahead != null) {
                    val list = scopeDelegate.layoutNode.childrenList()
                    val size = list.size
                    for (i in 0 until size) {
                        val delegate = ((list[i] as LayoutTreeNode).nodes.innerCoordinator as NodeCoordinator).lookaheadDelegate()
                        if (delegate != null) {
                            delegate.isPlacingForAlignment = false
                        }
                    }
                }
                val ownerNode = ownerDelegate.layoutNode
                val placedChildren = ownerNode.childrenVector()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child whose order changed and is still Int.MAX_VALUE was not placed in
                        // this pass, so its subtree is marked as not placed. For example, previous
                        // 2 and current MAX_VALUE is marked, but previous MAX_VALUE and current
                        // MAX_VALUE is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                val lineChildren = ownerNode.childrenVector()
                val lineCount = lineChildren.size
                if (lineCount > 0) {
                    val content = lineChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutTreeNode).layoutDelegate.lookaheadPassDelegate!!
                        val lines = child.alignmentLines
                        // This pass's usage flag is copied into the previous value after placement
                        // finishes.
                        lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout
                    } while (++index < lineCount)
                }
                Unit
            }
            9 -> {
                // Builds an item provider from the lazily resolved content, the owner's current
                // key-to-index map and the item scope.
                val content = (receiver as LazyValue).value as ItemContent
                val owner = argument as ItemScopeOwner
                val keyed = KeyedItemContent(owner.state.keyMap.value as KeyIndexMap, content)
                ItemProvider(owner, content, context as ItemScope, keyed)
            }
            10 -> {
                NodeCoordinator.layerScope
                val canvas = argument as DrawCanvas
                val layer = context as DrawLayer
                (receiver as NodeCoordinator).drawContent(canvas, layer)
                Unit
            }
            11 -> {
                // Unlike kind 2, this body requires a chain cleaner and throws
                // NullPointerException without one. It cleans the peer certificates against the
                // connection's host.
                val cleaner = (receiver as CertificatePinning).chainCleaner!!
                val certificates = (argument as TlsHandshake).peerCertificates()
                cleaner.clean((context as ConnectionAddress).url.host, certificates)
            }
            12 -> {
                val state = (argument as StateBox).value as LinkState
                val uriOpener = context as UriOpener
                // Only URL links trigger an action. A link with a listener opens through
                // LinkUtils, and one without a listener goes to the URI opener.
                if (state is UrlLink) {
                    val listener = state.listener
                    if (listener != null) {
                        LinkUtils.openLink(listener.target, state.url)
                    } else {
                        try {
                            uriOpener.openUri(state.url)
                        } catch (ignored: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    }
                }
                Unit
            }
            else -> {
                // The listener is detached from the view, and then the container listener is
                // removed from the listeners of that view's container.
                val view: View = receiver as HostView
                view.removeOnAttachStateChangeListener(argument as AttachListener)
                val listener = context as ContainerListener
                ViewListeners.containerOf(view).listeners.remove(listener)
                Unit
            }
        }
    }
}
