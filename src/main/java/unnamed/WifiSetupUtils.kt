package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Region
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.zenlera.smarthome.R
import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

/**
 * Instances only come from subclasses. createCurveFit returns three of them, MonotonicCurveFit,
 * ConstantCurveFit and LinearCurveFit, typed as this class, and they use the position, slope and
 * time-point members. The intent members form a second group, for subclasses that turn input into
 * an Intent and read a result back.
 */
abstract class WifiSetupUtils {
  companion object {
    @JvmField
    val DEFAULT_SCALE_MODE = ScaleMode(16)

    @JvmField
    val SHARED_REGISTRY = SharedRegistry()

    @JvmField
    val LOCK = Any()

    /**
     * collectUncoveredNodes uses this as the bounds of a fake semantics node whose parent is
     * missing or not placed. It is a 10 by 10 square at the root origin, which rounds to Rect(0,
     * 0, 10, 10).
     */
    @JvmField
    val FALLBACK_BOUNDS = BoundsRect(0.0f, 0.0f, 10.0f, 10.0f)

    /**
     * Paired by index with USER_PROPERTY_SHORT_NAMES. Both arrays hold 15 entries, so the long
     * name at index i here matches the short name at index i there; for example user_id at index 4
     * matches _id. Inserting into or reordering one array without the other shifts every pairing
     * after that point.
     */
    @JvmField
    val USER_PROPERTY_NAMES = arrayOf(
      "firebase_last_notification", "first_open_time", "first_visit_time",
      "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
      "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
      "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    /**
     * Short names repeat: _sno sits at indexes 10 and 13, and _sid at 11 and 14. As a result
     * ga_session_number and session_number share one short name, as do ga_session_id and
     * session_id, so a lookup from short name back to long name cannot be one-to-one.
     */
    @JvmField
    val USER_PROPERTY_SHORT_NAMES = arrayOf(
      "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
      "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    /**
     * Draws a column padded by 24, with children spaced 6 apart: the SSID title, the current
     * network row, the password field and a caption. changed packs what the caller already knows
     * about each argument into 3-bit slots: bits 1–3 for currentWifi, 4–6 for password, 7–9 for
     * onSsidClick and 10–12 for onPasswordChange. A zero slot means this function compares that
     * argument itself and records 4, 32, 256 or 2048 for changed, or 2, 16, 128 or 1024 for
     * unchanged.
     */
    @JvmStatic
    fun wifiCredentialsForm(
      currentWifi: CurrentWifi?,
      password: String,
      onSsidClick: Action0,
      onPasswordChange: Action1,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1898753111)
      var dirty: Int
      // A nonzero slot in changed means the caller has already decided. Those bits are copied as
      // they are and no comparison is made for that argument.
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(currentWifi)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(password)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSsidClick)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPasswordChange)) 2048 else 1024)
      }
      // 0x493 selects bit 0 plus the low bit of each of the four slots, and 1170 is that set
      // without bit 0. The test therefore passes only when every argument is reported unchanged
      // and no forced run is requested, e.g. dirty 0x492. Only then, and only if the composer
      // allows skipping, is the earlier output kept.
      if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val spacing = 6f
        val arrangement = Arrangements.spacedBy(spacing)
        val base = EmptyModifier.INSTANCE
        val padded = androidx.compose.foundation.layout.a.i(base, 24f)
        val policy = Columns.measurePolicy(arrangement, Alignments.START, composer, 6)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = NodeSetters.CONSTRUCTOR
        // The node tree must be driven by a NodeApplier; with any other applier, composition ends
        // with an exception before a node is started.
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        // On the first insertion a new node is created; on later passes the existing node is
        // stepped onto. The Updaters calls below must come after this so they apply to that node.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        // The composite key hash is written only when inserting or when the stored slot value
        // differs, so an unchanged node skips the setter.
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val ssidTitle = StringResources.string(R.string.input_wifi_ssid_and_password_title_ssid, composer)
        val typographyKey = ThemeLocals.TYPOGRAPHY
        val titleStyle = (composer.consume(typographyKey) as ThemeTypography).label
        val colorsKey = ThemeLocals.COLORS
        val titleColor = (composer.consume(colorsKey) as ThemeColors).textPrimary
        val fillWidth: FillElement = androidx.compose.foundation.layout.c.a
        // 48 fills the second slot, which holds the shared fillWidth modifier. The title's slot
        // stays zero, so the callee checks the title itself.
        Texts.text(ssidTitle, fillWidth, titleStyle, titleColor, null, 1, 0, false, 0, 0, null, composer, 48, 0, 2000)
        // Builds the background for the network row, using the surface color and the medium shape
        // from the theme.
        val ssidModifier = androidx.compose.foundation.a.b(
          base,
          (composer.consume(colorsKey) as ThemeColors).surface,
          (composer.consume(ThemeLocals.SHAPES) as ThemeShapes).medium.shape
        )
        composer.startReplaceGroup(864628265)
        // This is true only when onSsidClick's slot reports a change. In that case the remembered
        // wrapper is rebuilt around the new callback. Otherwise the wrapper from an earlier pass
        // is reused, so currentSsidRow receives the same instance and can skip.
        val invalid = (dirty and 0x380) == 256
        var ssidClick = composer.rememberedValue()
        // EMPTY marks a slot that has never been filled, which means this is the first
        // composition.
        if (invalid || ssidClick === ComposerSentinels.EMPTY) {
          ssidClick = IndexedCallback(2, onSsidClick)
          composer.updateRememberedValue(ssidClick)
        }
        val onCurrentSsidClick = ssidClick as Action1
        composer.end(false)
        // Shifting dirty left by 3 moves currentWifi's slot (bits 1–3) to bits 4–6, which is
        // currentSsidRow's currentWifi slot. 0x180 fills the slot for the literal true. Because
        // bit 0x80 is set there, the row treats enabled as unchanged when it decides whether to
        // skip.
        currentSsidRow(ssidModifier, currentWifi, true, onCurrentSsidClick, composer, ((dirty shl 3) and 0x70) or 0x180)
        val passwordTitle = StringResources.string(R.string.input_wifi_ssid_and_password_title_password, composer)
        val keyboard = KeyboardConfig(7, 123)
        val trailing = FieldTrailing.PasswordToggle
        // The password field is enabled only once a current network is known. With currentWifi
        // null the field still shows the password but cannot be edited.
        val enabled = currentWifi != null
        // (dirty and 0x70) passes password's slot through unchanged, because password is also the
        // second argument here. Shifting right by 3 moves onPasswordChange's bits 10–12 to bits
        // 7–9 of the second changed word, which covers arguments from index 10 onward. That makes
        // it the slot for argument 12, the change callback.
        TextFields.textField(
          androidx.compose.foundation.layout.a.m(base, 0.0f, 2f, 0.0f, 0.0f, 13), password, passwordTitle, null, null, null,
          R.drawable.ic_lock_password, enabled, trailing, keyboard, null, null, onPasswordChange, composer,
          (dirty and 0x70) or 0x36000006, (dirty shr 3) and 0x380, 3128
        )
        val description = StringResources.string(R.string.input_wifi_ssid_and_password_description, composer)
        val descriptionStyle = (composer.consume(typographyKey) as ThemeTypography).caption
        val descriptionColor = (composer.consume(colorsKey) as ThemeColors).textSecondary
        Texts.text(
          description, androidx.compose.foundation.layout.a.m(base, 0.0f, spacing, 0.0f, 0.0f, 13).then(fillWidth),
          descriptionStyle, descriptionColor, null, 1, 0, false, 0, 0, null, composer, 48, 0, 2000
        )
        // end(true) closes the column node opened above. Every startReusableNode needs a matching
        // end(true), or the node tree and the slot groups fall out of step.
        composer.end(true)
      }
      // When a scope comes back, its block keeps these arguments and the original changed, so that
      // scope can later run this function again with them.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartBlock(currentWifi as Any?, password as Any?, onSsidClick as Any?, onPasswordChange, changed, 11)
      }
    }

    /**
     * Bit 1 is set when |x| is at least 0.5, and bit 2 when |y| is. For example, (0.7, −0.2) gives
     * 1, (0.3, −0.6) gives 2 and (1, 1) gives 3. Any offset under half a unit on both axes gives
     * 0.
     */
    @JvmStatic
    fun dominantAxesMask(offset: Long): Int {
      val mask: Int
      if (Math.abs(PackedOffset.x(offset)) >= 0.5f) {
        mask = 1
      } else {
        mask = 0
      }
      return if (Math.abs(PackedOffset.y(offset)) >= 0.5f) mask or 2 else mask
    }

    @JvmStatic
    fun isTailAttached(node: ModifierNodeRef): Boolean {
      val tail = LayoutNodes.requireLayoutNode(node).nodes.tail as TailNode
      return tail.wasAttached
    }

    /**
     * For each axis, negates the consumed amount and caps it at available on available's side.
     * With available 10: consumed −4 gives 4, and consumed −15 gives 10. With available −10,
     * consumed 4 gives −4. The cap is one-sided, so consumed 3 against available 10 gives −3.
     * consumed must hold at least two entries, x then y.
     */
    @JvmStatic
    fun consumeScrollOffset(available: Long, consumed: IntArray): Long {
      return SharedFunctions.packOffset(
        if (PackedOffset.x(available) >= 0.0f) Ranges.coerceAtMost(consumed[0] * -1.0f, PackedOffset.x(available))
        else Ranges.coerceAtLeast(consumed[0] * -1.0f, PackedOffset.x(available)),
        if (PackedOffset.y(available) >= 0.0f) Ranges.coerceAtMost(consumed[1] * -1.0f, PackedOffset.y(available))
        else Ranges.coerceAtLeast(consumed[1] * -1.0f, PackedOffset.y(available))
      )
    }

    /**
     * Non-Class types use toString and plain classes use getName. For an array class, the last
     * element of the component sequence supplies the base name, and the sequence's element count
     * decides how many "[]" pairs follow. The sequence is therefore iterated twice and must yield
     * the same elements both times.
     */
    @JvmStatic
    fun typeName(type: Type): String {
      val name: String
      if (type is Class<*>) {
        if (type.isArray) {
          val components = Sequences.generate(type, ComponentTypeStep.INSTANCE)
          val builder = StringBuilder()
          val iterator = components.iterator()
          if (!iterator.hasNext()) {
            throw NoSuchElementException("Sequence is empty.")
          }
          var last = iterator.next()
          while (iterator.hasNext()) {
            last = iterator.next()
          }
          name = builder.append((last as Class<*>).name).append(Strings.repeat(Sequences.count(components), "[]")).toString()
        } else {
          name = type.name
        }
      } else {
        name = type.toString()
      }
      return name
    }

    /**
     * Writes a version-0 pssh box. Given data of 10 bytes, the result is 42 bytes whose first int
     * is 42, followed by the type, a zero version-and-flags field, the 16 bytes of systemId, the
     * int 10 and the data.
     */
    @JvmStatic
    fun buildPsshAtom(systemId: UUID, data: ByteArray?): ByteArray {
      var length: Int
      if (data != null) {
        length = data.size
      } else {
        length = 0
      }
      // The 32 bytes of fixed header are: size (4), type (4), version and flags (4), system ID
      // (16) and data length (4).
      length += 32
      val buffer = ByteBuffer.allocate(length)
      buffer.putInt(length)
      // 'pssh' box type
      buffer.putInt(1886614376)
      // Writes version 0 with no flags, so no key ID list follows. parsePsshAtom accepts this and
      // reads the data length right after the system ID.
      buffer.putInt(0)
      buffer.putLong(systemId.mostSignificantBits)
      buffer.putLong(systemId.leastSignificantBits)
      // Null and empty data both write a length of 0 and no bytes. The atom is then exactly 32
      // bytes, and parsing it gives back an empty array, not null.
      if (data != null && data.size != 0) {
        buffer.putInt(data.size)
        buffer.put(data)
      } else {
        buffer.putInt(0)
      }
      return buffer.array()
    }

    /**
     * Reads the view's top-left corner in window coordinates into the shared
     * SharedBuffers.LOCATION array, then adds the current width and height. A view at (40, 100)
     * that is 200 by 50 gives (40, 100, 240, 150).
     */
    @JvmStatic
    fun boundsInWindow(view: View): BoundsRect {
      val location = SharedBuffers.LOCATION
      view.getLocationInWindow(location)
      val left = location[0]
      return BoundsRect(left.toFloat(), location[1].toFloat(), left.toFloat() + view.width, location[1].toFloat() + view.height)
    }

    /**
     * Decides whether consecutive semantics nodes run more sideways than up and down, using the
     * centers of their bounds in root coordinates. Each element must be a SemanticsTreeNode.
     */
    @JvmStatic
    fun isLaidOutHorizontally(nodes: ArrayList<*>): Boolean {
      val size = nodes.size
      val result = true
      // Zero or one node counts as horizontal.
      if (size < 2) {
        return true
      }
      val deltas: List<*>
      if (nodes.size != 0 && nodes.size != 1) {
        val list = ArrayList<Any?>()
        deltas = list
        var previous = nodes[0]
        val lastIndex = ListIndexExt.lastIndex(nodes)
        var index = 0
        while (index < lastIndex) {
          index++
          val current = nodes[index]
          val node = current as SemanticsTreeNode
          val prev = previous as SemanticsTreeNode
          // Each delta is the absolute gap between two neighboring centers, packed into one Long
          // as x and y.
          val delta = SharedFunctions.packOffset(
            Math.abs(PackedOffset.x(prev.boundsInRoot().center()) - PackedOffset.x(node.boundsInRoot().center())),
            Math.abs(PackedOffset.y(prev.boundsInRoot().center()) - PackedOffset.y(node.boundsInRoot().center()))
          )
          list.add(PackedOffset(delta))
          previous = current
        }
      } else {
        deltas = EmptyLists.EMPTY
      }
      val total: Long
      // With exactly two nodes there is a single delta. Otherwise the deltas are summed left to
      // right with PackedOffset.plus.
      if ((deltas as Collection<*>).size == 1) {
        total = (IterableExt.first(deltas) as PackedOffset).packed
      } else {
        if (deltas.isEmpty()) {
          throw UnsupportedOperationException("Empty collection can't be reduced.")
        }
        var accumulator: Any? = IterableExt.first(deltas)
        val last = ListIndexExt.lastIndex(deltas)
        if (1 <= last) {
          var index = 1
          while (true) {
            val next = (deltas[index] as PackedOffset).packed
            val sum = PackedOffset.plus((accumulator as PackedOffset).packed, next)
            accumulator = PackedOffset(sum)
            if (index == last) {
              break
            }
            index++
          }
        }
        total = (accumulator as PackedOffset).packed
      }
      val x = PackedOffset.x(total)
      // True only when the summed vertical gap is strictly below the horizontal one; equal sums
      // count as not horizontal. For example, centers (0,0), (50,5) and (100,0) give the delta
      // (50,5) twice and a total of (100,10), so the result is true.
      return if (!(PackedOffset.y(total) < x)) false else result
    }

    /**
     * Rounds away from zero, then flips the sign. 2.3 becomes 3 and then −3, −2.3 becomes −3 and
     * then 3, and 0 stays 0.
     */
    @JvmStatic
    fun negatedRoundAway(value: Float): Int {
      return (if (value >= 0.0f) Math.ceil(value.toDouble()) else Math.floor(value.toDouble())).toFloat().toInt() * -1
    }

    /**
     * Follows type-parameter bounds and inline-class underlying types down to the type that
     * actually represents the value. visited, keyed by type constructor, is shared across the
     * whole recursion. Meeting a constructor a second time returns null, and so does any nested
     * step that gave null, so a cycle through bounds or underlying types ends instead of recursing
     * forever.
     */
    @JvmStatic
    fun expandedUnderlyingType(type: TypeMarker, visited: HashSet<Any?>): TypeMarker? {
      val context = SharedSingleton.TYPE_CONTEXT
      val constructor = context.typeConstructor(type)
      // HashSet.add returns false for a constructor that is already present; that is how the cycle
      // is detected.
      if (!visited.add(constructor)) {
        return null
      }
      val parameter = SharedHelpers.typeParameterOf(constructor)
      val expanded: TypeMarker?
      if (parameter != null) {
        // A type parameter is replaced by the expansion of its representative upper bound.
        val upperBound = TypeBounds.representativeUpperBound(parameter)
        expanded = expandedUnderlyingType(upperBound, visited)
        if (expanded == null) {
          return null
        }
        val boundIsInlineOrPrimitive = SharedHelpers.isInlineClass(context.typeConstructor(upperBound)) ||
          (upperBound is SimpleTypeRef && SharedHelpers.isPrimitiveType(upperBound))
        // If a nullable parameter's bound expands to a primitive, and the bound itself is an
        // inline class or a primitive, the result is the bound made nullable. The expanded
        // primitive is not made nullable.
        if (expanded is SimpleTypeRef && SharedHelpers.isPrimitiveType(expanded) && SharedHelpers.isNullableType(type) && boundIsInlineOrPrimitive) {
          return context.makeNullable(upperBound)
        }
        // Otherwise, a parameter marked nullable makes the expanded result nullable, unless it
        // already is.
        if (!SharedHelpers.isNullableType(expanded) && context.isMarkedNullable(type)) {
          return context.makeNullable(expanded)
        }
      } else {
        // The constructor is neither a type parameter nor an inline class, so the type already is
        // its own representation.
        if (!SharedHelpers.isInlineClass(constructor)) {
          return type
        }
        // Only a KotlinTypeRef can give a substituted underlying type. Any other implementation
        // fails with a message naming the type and its class.
        if (type !is KotlinTypeRef) {
          val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
          val javaClass = type.javaClass
          val message = Helpers.appendClassName(ReflectionFactories.DEFAULT, javaClass, builder)
          throw IllegalArgumentException(message.toString())
        }
        val underlying = InlineTypes.substitutedUnderlyingType(type) ?: return null
        expanded = expandedUnderlyingType(underlying, visited)
        if (expanded == null) {
          return null
        }
        // For a nullable inline class: if the expansion is already nullable or is a primitive, the
        // original type is returned unexpanded; otherwise the expansion is made nullable. A
        // non-nullable inline class returns its expansion as it is.
        if (SharedHelpers.isNullableType(type)) {
          if (SharedHelpers.isNullableType(expanded) || expanded is SimpleTypeRef && SharedHelpers.isPrimitiveType(expanded)) {
            return type
          }
          return context.makeNullable(expanded)
        }
      }
      return expanded
    }

    /**
     * Turns a Kotlin type into a Java reflection Type. Type parameters become type variables.
     * Classes without arguments become their Class. Arrays are handled here, and every other class
     * with arguments becomes a parameterized type. Any other classifier throws
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun toJavaType(kType: KTypeRef, forceWrapper: Boolean): Type {
      val impl = kType as KTypeImpl
      val classifier = impl.classifier()
      if (classifier is TypeParameterClassifier) {
        return TypeVariableJavaType(classifier)
      }
      if (classifier !is ClassClassifier) {
        throw UnsupportedOperationException("Unsupported type classifier: $impl")
      }
      var type: Type
      val javaClass: Class<*>
      // forceWrapper picks the object form of the class. projectionToType always passes true,
      // because Java generic arguments take only reference types. Otherwise the plain class is
      // used, which may be primitive.
      if (forceWrapper) {
        javaClass = JvmBridge.javaObjectType(classifier)
        type = javaClass
      } else {
        javaClass = JvmBridge.javaClass(classifier)
        type = javaClass
      }
      val arguments = impl.arguments()
      if (arguments.isEmpty()) {
        return type
      }
      // For arrays whose component is primitive, the class is returned unchanged. Otherwise
      // exactly one argument is required. An IN or star projection leaves the raw array class.
      // INVARIANT or OUT converts the argument, and only when that gives a non-Class type, such as
      // a parameterized one, is it wrapped as a generic array type.
      if (javaClass.isArray) {
        if (javaClass.componentType.isPrimitive) {
          return type
        }
        val projection = IterableExt.singleOrNull(arguments) as TypeProjection?
          ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $impl")
        when (projection.variance) {
          null, Variance.IN -> {}
          Variance.INVARIANT, Variance.OUT -> {
            val argument = projection.type!!
            val argumentType = toJavaType(argument, false)
            if (argumentType !is Class<*>) {
              type = GenericArrayJavaType(argumentType)
            }
          }
        }
        return type
      }
      // parameterizedType also builds owner types for inner classes from the remaining arguments.
      return parameterizedType(javaClass, arguments)
    }

    /**
     * Walks every payload of one SEI unit in the reader and passes caption payloads to
     * consumeCcData. Each loop pass reads one payload header and always ends by setting the
     * position to the next payload's start.
     */
    @JvmStatic
    fun consumeSei(presentationTimeUs: Long, seiBuffer: ByteReader, outputs: Array<SampleOutput>) {
      while (true) {
        val remaining = seiBuffer.bytesLeft()
        var identifierMatches = 1
        // One byte or less cannot hold a payload header, so the loop stops. This also ends the
        // loop after a malformed size has moved the position to the limit.
        if (remaining <= 1) {
          return
        }
        var payloadType = 0
        var typeByte = 0
        // Type and size are both stored as a run of bytes: each 255 byte adds 255, and the first
        // byte below 255 ends the value, so 255, 255, 3 gives 513. Running out of bytes partway
        // through sets the value to −1.
        do {
          if (seiBuffer.bytesLeft() == 0) {
            payloadType = -1
            break
          }
          typeByte = seiBuffer.readUnsignedByte()
          payloadType += typeByte
        } while (typeByte == 255)
        var payloadSize = 0
        var sizeByte = 0
        do {
          if (seiBuffer.bytesLeft() == 0) {
            payloadSize = -1
            break
          }
          sizeByte = seiBuffer.readUnsignedByte()
          payloadSize += sizeByte
        } while (sizeByte == 255)
        // The next payload's start is fixed before any of this payload's bytes are read. The
        // setPosition at the end of the pass therefore lands there no matter how much
        // consumeCcData read.
        var nextPayloadPosition = seiBuffer.position + payloadSize
        // A missing size, or one larger than the bytes left, makes the rest of the unit unusable.
        // A warning is logged and the position jumps to the limit.
        if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
          // Only payload type 4 with at least 8 bytes is examined. Any other payload is skipped
          // over by the setPosition below.
          if (payloadType == 4 && payloadSize >= 8) {
            val countryCode = seiBuffer.readUnsignedByte()
            val providerCode = seiBuffer.readUnsignedShort()
            // The 4-byte user identifier is present only for provider 49. For provider 47, one
            // byte after the type code is skipped instead.
            val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
            val userDataTypeCode = seiBuffer.readUnsignedByte()
            if (providerCode == 47) {
              seiBuffer.skipBytes(1)
            }
            var isCaption: Int
            // A caption payload needs country code 181, provider 49 or 47, and type code 3. For
            // provider 49 the identifier must also equal the expected value; otherwise isCaption
            // is masked down to 0.
            if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
              isCaption = 1
            } else {
              isCaption = 0
            }
            if (providerCode == 49) {
              if (userIdentifier != 1195456820) {
                identifierMatches = 0
              }
              isCaption = isCaption and identifierMatches
            }
            if (isCaption != 0) {
              consumeCcData(presentationTimeUs, seiBuffer, outputs)
            }
          }
        } else {
          JvmBridge.logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
          nextPayloadPosition = seiBuffer.limit
        }
        seiBuffer.setPosition(nextPayloadPosition)
      }
    }

    /**
     * Hands one block of caption bytes to every output as a separate sample. Nothing is read
     * beyond the first two bytes when the 0x40 flag of the first byte is clear.
     */
    @JvmStatic
    fun consumeCcData(presentationTimeUs: Long, ccDataBuffer: ByteReader, outputs: Array<SampleOutput>) {
      val firstByte = ccDataBuffer.readUnsignedByte()
      if ((firstByte and 0x40) != 0) {
        ccDataBuffer.skipBytes(1)
        // The low five bits count 3-byte entries. For example, a first byte of 0x43 has the 0x40
        // flag set and a count of 3, so 9 bytes go to each output.
        val sampleLength = (firstByte and 0x1f) * 3
        val sampleStartPosition = ccDataBuffer.position
        for (output in outputs) {
          // Rewinding before each output lets every output read the same bytes. The caller's
          // setPosition then moves past the payload wherever the last output stopped.
          ccDataBuffer.setPosition(sampleStartPosition)
          output.sampleData(sampleLength, ccDataBuffer)
          // Every sample needs a real timestamp. The sentinel value fails checkState here, before
          // any metadata is written.
          SharedFunctions.checkState(presentationTimeUs != -9223372036854775807L)
          output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
        }
      }
    }

    /**
     * Copies the snapshot with a new value, keeping the converter, velocity, frame times and
     * running flag. The velocity is wrapped in a new FloatVector, so the copy does not share its
     * vector object with state. The cast assumes state's velocity vector is a FloatVector.
     */
    @JvmStatic
    fun copyWithValue(state: AnimationSnapshot, value: Float): AnimationSnapshot {
      val velocity = (state.velocityVector as FloatVector).value
      val lastFrameTime = state.lastFrameTime
      val finishedTime = state.finishedTime
      val running = state.isRunning
      return AnimationSnapshot(state.converter, value, FloatVector(velocity), lastFrameTime, finishedTime, running)
    }

    /**
     * Builds a coroutine scope from the composer's parent effect context. A ChildJob built from
     * that context's job, which may be null, is added under the job key, and then EmptyContext is
     * added.
     */
    @JvmStatic
    fun createCompositionScope(composer: UiComposer): CoroutineScopeRef {
      val empty = EmptyContext.INSTANCE
      val jobKey = JobKeys.JOB
      val context = composer.parentContext.effectContext()
      val job = context.get(jobKey) as JobRef?
      return Factories.coroutineScope(context.plus(ChildJob(job)).plus(empty))
    }

    /**
     * Splits a flat argument list between a class and the classes enclosing it. For a top-level
     * class the owner is null, and for a static nested class the owner is the raw declaring class.
     */
    @JvmStatic
    fun parameterizedType(javaClass: Class<*>, arguments: List<*>): ParameterizedJavaType {
      val declaringClass = javaClass.declaringClass
      // A top-level class has no owner, so every argument belongs to it.
      if (declaringClass == null) {
        val iterable = arguments as Iterable<*>
        val types = ArrayList<Type>(CollectionSizeExt.sizeOrDefault(iterable))
        for (projection in iterable) {
          types.add(projectionToType(projection as TypeProjection))
        }
        return ParameterizedJavaType(javaClass, null, types)
      }
      // A static nested class takes all the arguments itself, and its owner is the plain declaring
      // class without arguments.
      if (Modifier.isStatic(javaClass.modifiers)) {
        val iterable = arguments as Iterable<*>
        val types = ArrayList<Type>(CollectionSizeExt.sizeOrDefault(iterable))
        for (projection in iterable) {
          types.add(projectionToType(projection as TypeProjection))
        }
        return ParameterizedJavaType(javaClass, declaringClass, types)
      }
      // For an inner class, the list starts with the inner class's own arguments and ends with the
      // outer class's. For Outer<A>.Inner<B, C> the list is [B, C, A]: Inner takes [B, C], and the
      // owner is built recursively from [A].
      val count = javaClass.typeParameters.size
      val owner = parameterizedType(declaringClass, arguments.subList(count, arguments.size))
      val iterable = arguments.subList(0, count) as Iterable<*>
      val types = ArrayList<Type>(CollectionSizeExt.sizeOrDefault(iterable))
      for (projection in iterable) {
        types.add(projectionToType(projection as TypeProjection))
      }
      return ParameterizedJavaType(javaClass, owner, types)
    }

    /**
     * Packs a millisecond count with the lowest bit set to 1 to mark the millisecond form.
     * Nanosecond values elsewhere in this class are shifted left with the low bit left at 0. For
     * example, 5 ms becomes 11.
     */
    @JvmStatic
    fun durationOfMillis(millis: Long): Long {
      return (millis shl 1) + 1L
    }

    /**
     * Merges the values() of every item into one set, so duplicates collapse. Empty input gives an
     * empty set, and the first item whose values() is null makes the whole result null at once.
     * Every item must be a ValueHolder.
     */
    @JvmStatic
    fun collectAll(items: Iterable<*>): HashSet<Any?>? {
      val set = HashSet<Any?>()
      for (item in items) {
        val values = (item as ValueHolder).values() as Iterable<*>? ?: return null
        MutableCollectionExt.addAll(set, values)
      }
      return set
    }

    /**
     * Chooses a curve fit for the given samples, one time per row of values.
     */
    @JvmStatic
    fun createCurveFit(type: Int, times: DoubleArray, values: Array<DoubleArray>): WifiSetupUtils {
      var kind = type
      // A single time point always yields the constant fit, whatever type asks for.
      if (times.size == 1) {
        kind = 2
      }
      // Kind 0 builds a monotonic fit over all points. Kind 2 builds a constant fit that keeps
      // only the first time and point. Any other kind builds a linear fit that stores the given
      // arrays themselves, not copies.
      if (kind != 0) {
        if (kind != 2) {
          val fit = LinearCurveFit()
          val dimensions = values[0].size
          // slopeTemp is scratch space with one entry per dimension, sized from the first point.
          fit.slopeTemp = DoubleArray(dimensions)
          fit.times = times
          fit.values = values
          if (dimensions > 2) {
            var previous = 0.0
            var index = 0
            while (index < times.size) {
              val current = values[index][0]
              if (index > 0) {
                Math.hypot(current - previous, current - previous)
              }
              index++
              previous = current
            }
          }
          return fit
        }
        val time = times[0]
        val point = values[0]
        val fit = ConstantCurveFit()
        fit.time = time
        fit.value = point
        return fit
      }
      return MonotonicCurveFit(times, values)
    }

    /**
     * Maps semantics ids to nodes and their visible bounds, starting with the root's rounded
     * bounds as the area not yet accounted for. A root that is unplaced or detached gives an empty
     * map. The second Region is scratch space reused throughout the walk.
     */
    @JvmStatic
    fun collectSemanticsNodes(owner: SemanticsTree): IdNodeMap {
      val root = owner.unmergedRootNode()
      val map = IdNodeMap()
      val layoutNode = root.layoutNode
      if (layoutNode.isPlaced() && layoutNode.isAttached()) {
        val bounds = root.boundsInRoot()
        collectUncoveredNodes(
          Region(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom)),
          root, map, root, Region()
        )
      }
      return map
    }

    /**
     * Visits current and then its children, recording each node whose bounds meet the
     * still-uncovered area and removing the area of nodes that hide what lies below them.
     * unaccounted shrinks as the walk goes on. region is overwritten at every call, so anything
     * taken from it must be copied before recursing.
     */
    @JvmStatic
    fun collectUncoveredNodes(
      unaccounted: Region,
      root: SemanticsTreeNode,
      nodes: IdNodeMap,
      current: SemanticsTreeNode,
      region: Region,
    ) {
      val placed = current.layoutNode.isPlaced()
      val layoutNode = current.layoutNode
      val notPlaced = !(placed && layoutNode.isAttached())
      val empty = unaccounted.isEmpty
      val rootId = root.id
      var currentId = current.id
      // Stops once no uncovered area is left, except at the root. Also skips nodes that are
      // unplaced or detached, unless they are fake.
      if (empty && currentId != rootId || notPlaced && !current.isFake) {
        return
      }
      val config = current.config
      val merging = config.isMergingDescendants
      var outer: Any = current.outerNode
      // A node that merges its descendants takes its bounds from the outermost merging modifier
      // node, when one exists.
      if (merging) {
        val mergingNode = SemanticsNodes.outerMergingNode(layoutNode)
        if (mergingNode != null) {
          outer = mergingNode
        }
      }
      val node = (outer as ModifierNode).node
      val key = SemanticsKeys.UNCLIPPED_BOUNDS
      val value = config.props.get(key)
      // When the unclipped-bounds property is present, bounds come from the measured size grown by
      // the minimum touch-target padding and mapped up to the root. Otherwise the ordinary
      // bounding box in root coordinates is used. A modifier node that is not attached keeps
      // BoundsRect.ZERO.
      val useUnclipped = value != null
      val attached = node.node.isAttached
      var bounds = BoundsRect.ZERO
      if (attached) {
        if (!useUnclipped) {
          val coordinator = LayoutNodes.requireCoordinator(node, 8)
          bounds = SharedFunctions.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true)
        } else {
          var coordinator = LayoutNodes.requireCoordinator(node, 8)
          if (coordinator.tail().isAttached) {
            val rootCoordinates = SharedFunctions.findRootCoordinates(coordinator)
            var rect = coordinator.rectCache
            // The rect is cached on the coordinator and reused on later calls. All four sides are
            // overwritten below, so stale values never leak through.
            if (rect == null) {
              rect = MutableBoundsRect()
              rect.left = 0.0f
              rect.top = 0.0f
              rect.right = 0.0f
              rect.bottom = 0.0f
              coordinator.rectCache = rect
            }
            val padding = coordinator.minimumTouchTargetPadding(coordinator.minimumTouchTargetSize())
            // The padding extends each side. A 40 by 30 node with padding (4, 9) gives (−4, −9,
            // 44, 39) before mapping.
            rect.left = -PackedSizes.width(padding).toFloat()
            rect.top = -PackedSizes.height(padding).toFloat()
            val width = coordinator.measuredWidth().toFloat()
            rect.right = PackedSizes.width(padding) + width
            // low 32 bits of the packed size hold the height
            val height = (coordinator.measuredSize and 0xffffffffL).toInt().toFloat()
            rect.bottom = PackedSizes.height(padding) + height
            // Maps the rect one parent at a time until the root coordinates are reached. If the
            // rect becomes empty on the way, the loop stops and the bounds stay ZERO.
            while (true) {
              if (coordinator === rootCoordinates) {
                bounds = BoundsRect(rect.left, rect.top, rect.right, rect.bottom)
                break
              }
              coordinator.rectInParent(rect, false, true)
              if (rect.isEmpty()) {
                break
              }
              coordinator = coordinator.wrappedBy!!
            }
          }
        }
      }
      val left = Math.round(bounds.left)
      val top = Math.round(bounds.top)
      val right = Math.round(bounds.right)
      val bottom = Math.round(bounds.bottom)
      region.set(left, top, right, bottom)
      // The root is always stored under id −1, whatever its own id.
      if (currentId == rootId) {
        currentId = -1
      }
      // op returns true when the intersection with the uncovered area is not empty; region then
      // holds only the visible part.
      if (region.op(unaccounted, Region.Op.INTERSECT)) {
        // region.bounds returns a new Rect, taken here before the children overwrite region.
        nodes.put(currentId, SemanticsNodeWithBounds(current, region.bounds))
        val children = SemanticsTreeNode.childrenOf(current, true, 4)
        // Children are visited from the end of the list to the start. A later child that occludes
        // therefore removes its area before earlier children are checked.
        for (index in children.size - 1 downTo 0) {
          collectUncoveredNodes(unaccounted, root, nodes, children[index] as SemanticsTreeNode, region)
        }
        // The node's own full rectangle is removed only after its children have been recorded, so
        // they are not hidden by their parent.
        if (occludesBelow(current)) {
          unaccounted.op(left, top, right, bottom, Region.Op.DIFFERENCE)
        }
      } else if (current.isFake) {
        val parent = current.parent()
        val parentLayout = parent?.layoutNode
        val parentBounds: BoundsRect
        if (parent != null && parentLayout != null && parentLayout.isPlaced()) {
          parentBounds = parent.boundsInRoot()
        } else {
          parentBounds = FALLBACK_BOUNDS
        }
        nodes.put(
          currentId,
          SemanticsNodeWithBounds(
            current,
            Rect(Math.round(parentBounds.left), Math.round(parentBounds.top), Math.round(parentBounds.right), Math.round(parentBounds.bottom))
          )
        )
      } else if (currentId == -1) {
        nodes.put(currentId, SemanticsNodeWithBounds(current, region.bounds))
      }
    }

    /**
     * Turns one type projection into a Java type argument. A null variance stands for a star and
     * becomes WildcardJavaType.STAR. INVARIANT gives the converted type itself. OUT puts it in the
     * wildcard's first slot and IN in the second. The projection's type must be non-null whenever
     * a variance is set.
     */
    @JvmStatic
    fun projectionToType(projection: TypeProjection): Type {
      val variance = projection.variance ?: return WildcardJavaType.STAR
      val argument = projection.type!!
      val type: Type = when (variance) {
        Variance.INVARIANT -> toJavaType(argument, true)
        Variance.IN -> WildcardJavaType(null, toJavaType(argument, true))
        Variance.OUT -> WildcardJavaType(toJavaType(argument, true), null)
      }
      return type
    }

    @JvmStatic
    fun reportNullParameter(index: Int) {
      val args = arrayOfNulls<Any>(3)
      if (index != 1 && index != 2) {
        if (index != 3) {
          args[0] = "propertyDescriptor"
        } else {
          args[0] = "memberDescriptor"
        }
      } else {
        args[0] = "companionObject"
      }
      args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
      if (index != 1) {
        if (index != 2) {
          if (index != 3) {
            args[2] = "isPropertyWithBackingFieldInOuterClass"
          } else {
            args[2] = "hasJvmFieldAnnotation"
          }
        } else {
          args[2] = "isMappedIntrinsicCompanionObject"
        }
      } else {
        args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
      }
      val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
      throw IllegalArgumentException(message)
    }

    /**
     * Starts at value 0, not running, with both frame times at Long.MIN_VALUE. The velocity is
     * dropped to 0 when bit 2 of mask is set, the same bit dominantAxesMask sets for the y axis.
     */
    @JvmStatic
    fun createAnimationState(mask: Int, velocity: Float): AnimationSnapshot {
      val initialVelocity = if ((mask and 2) != 0) 0.0f else velocity
      return AnimationSnapshot(FloatConverter.INSTANCE, 0.0f, FloatVector(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    /**
     * Puts two equally weighted cards in a row with horizontal padding 24 and spacing 10. Each
     * card calls onContinueClick through its own wrapper, which also captures variantFlag.
     */
    @JvmStatic
    fun connectVariantSelector(variantFlag: Boolean, onContinueClick: Action1, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(1521737550)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedFlag(variantFlag)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinueClick)) 32 else 16)
      }
      // With two arguments, 0x13 covers bit 0 and both slots' low bits; 18 means both arguments
      // are unchanged.
      if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val arrangement = SpacedArrangement(10f, true, RowAlignment())
        val base = EmptyModifier.INSTANCE
        val padded = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 24f, 0.0f, 2)
        val policy = Rows.measurePolicy(arrangement, Alignments.TOP, composer, 6)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val rowScope = RowScopeImpl.INSTANCE
        val wifiText = StringResources.string(R.string.connect_variant_select_wifi_text, composer)
        composer.startReplaceGroup(-1713353713)
        val callbackBits = dirty and 0x70
        val flagBits = dirty and 0xe
        // Each card's wrapper is rebuilt when the callback's slot (32) or the flag's slot (4)
        // reports a change, since the wrapper captures both. The two wrappers differ only in their
        // index, 2 or 3.
        val wifiInvalid = callbackBits == 32 || flagBits == 4
        var wifiClick = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (wifiInvalid || wifiClick === empty) {
          wifiClick = FlagCallback(2, onContinueClick, variantFlag)
          composer.updateRememberedValue(wifiClick)
        }
        val onWifiClick = wifiClick as Action0
        composer.end(false)
        // Weight 1 on both cards splits the row evenly. changed 0 makes each card compare all its
        // arguments itself.
        connectVariantCard(R.drawable.ic_wifi, wifiText, onWifiClick, ComposeHelpers.rowWeight(rowScope, base, 1.0f), composer, 0)
        val ethernetText = StringResources.string(R.string.connect_variant_select_ethernet_text, composer)
        composer.startReplaceGroup(-1713342002)
        val ethernetInvalid = flagBits == 4 || callbackBits == 32
        var ethernetClick = composer.rememberedValue()
        if (ethernetInvalid || ethernetClick === empty) {
          ethernetClick = FlagCallback(3, onContinueClick, variantFlag)
          composer.updateRememberedValue(ethernetClick)
        }
        val onEthernetClick = ethernetClick as Action0
        composer.end(false)
        connectVariantCard(R.drawable.ic_ethernet, ethernetText, onEthernetClick, ComposeHelpers.rowWeight(rowScope, base, 1.0f), composer, 0)
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = FlagRestartBlock(variantFlag, onContinueClick, changed, 2)
      }
    }

    /**
     * Draws one big primary button that runs onContinueClick, with horizontal padding 24 and
     * bottom padding 16.
     */
    @JvmStatic
    fun ethernetContinueButton(onContinueClick: Action0, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(593656130)
      val dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onContinueClick)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      // With one argument, bit 1 set and bit 0 clear means the callback is unchanged.
      if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val text = StringResources.string(R.string.ethernet_connect_private_camera_screen_button, composer)
        val style = ButtonStyle.PRIMARY
        val size = ButtonSize.BIG
        // Shifting left by 21 moves onContinueClick's slot (bits 1–3) to bits 22–24, the button's
        // eighth argument, its click callback. 0xdb0 fills the slots of the modifier, size and
        // style arguments.
        Buttons.button(
          text,
          androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 24f, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 16f, 7
          ),
          size, style, false, false, null, onContinueClick, composer,
          ((dirty shl 21) and 0x1c00000) or 0xdb0, 112
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = CallbackRestartBlock(onContinueClick, changed, 2)
      }
    }

    /**
     * Asks the node's text-layout action to fill an empty list. The first element is taken only
     * when the action exists, its callback is set and it returns true; every other case gives
     * null. A true return with an empty list would throw at results[0].
     */
    @JvmStatic
    fun textLayoutResultOf(config: SemanticsConfig): TextLayoutData? {
      val results: MutableList<Any?> = ArrayList()
      val action = SemanticsValues.getOrNull(config, SemanticsKeys.GET_TEXT_LAYOUT_RESULT) as SemanticsAction?
      var result: TextLayoutData? = null
      if (action != null) {
        val callback = action.action as Action1?
        if (callback != null && callback.invoke(results) as Boolean) {
          result = results[0] as TextLayoutData
        }
      }
      return result
    }

    /**
     * Draws a card filled with the accent color: a 50-unit icon, the text, and a full-width button
     * that runs onActionClick. The passed modifier comes first, so a weight set by the caller
     * applies.
     */
    @JvmStatic
    fun connectVariantCard(
      iconRes: Int,
      text: String,
      onActionClick: Action0,
      modifier: UiModifier,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1444820321)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedInt(iconRes)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onActionClick)) 256 else 128)
      }
      val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
      if ((dirty2 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val alignment = Alignments.CENTER_HORIZONTALLY
        val fillWidth: FillElement = androidx.compose.foundation.layout.c.a
        val filled = modifier.then(fillWidth)
        val accentKey = ThemeLocals.ACCENT
        val background = androidx.compose.foundation.a.b(
          filled,
          (composer.consume(accentKey) as AccentColors).primary,
          (composer.consume(ThemeLocals.SHAPES) as ThemeShapes).large.shape
        )
        val spacing = 8f
        val padded = androidx.compose.foundation.layout.a.k(
          androidx.compose.foundation.layout.a.m(background, 0.0f, 16f, 0.0f, spacing, 5), spacing, 0.0f, 2
        )
        val policy = Columns.measurePolicy(Arrangements.TOP, alignment, composer, 48)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val tint = (composer.consume(accentKey) as AccentColors).onPrimary
        // (dirty2 and 0xe) passes iconRes's own slot to painterResource, whose first argument it
        // is.
        val icon = Composables.painterResource(iconRes, composer, dirty2 and 0xe)
        val base = EmptyModifier.INSTANCE
        Icons.icon(icon, androidx.compose.foundation.layout.c.i(base, 50f), null, tint, composer, 48, 4)
        val textStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).cardTitle
        val textColor = (composer.consume(accentKey) as AccentColors).onPrimary
        // Shifting right by 3 moves text's slot (bits 4–6) to the first slot, the text argument
        // here. 0x30 fills the slot of the padding modifier.
        Texts.text(
          text, androidx.compose.foundation.layout.a.m(base, 0.0f, 2f, 0.0f, 0.0f, 13), textStyle, textColor, null, 3, 0, false, 0,
          0, null, composer, ((dirty2 shr 3) and 0xe) or 0x30, 0, 2000
        )
        val buttonText = StringResources.string(R.string.connect_variant_select_button_text, composer)
        val style = ButtonStyle.PRIMARY
        val size = ButtonSize.BIG
        // Shifting left by 15 moves onActionClick's bits 7–9 to bits 22–24, the button's click
        // slot. 0xdb0 fills the modifier, size and style slots.
        Buttons.button(
          buttonText, androidx.compose.foundation.layout.a.m(base, 0.0f, 20f, 0.0f, 0.0f, 13).then(fillWidth), size, style, false, false,
          null, onActionClick, composer, ((dirty2 shl 15) and 0x1c00000) or 0xdb0, 112
        )
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = CardRestartBlock(iconRes, text, onActionClick, modifier, changed)
      }
    }

    /**
     * Network list screen. It owns five pieces of remembered state: the password dialog, the error
     * dialog, SSID dialog visibility, password text and SSID text. It shows either a hotspot
     * message or the list, then always composes the error, loading, SSID and password dialogs
     * below the column.
     */
    @JvmStatic
    fun wifiListScreen(
      state: WifiListState,
      onRefreshClick: Action0,
      onCloseClick: Action0,
      onWifiClick: Action2,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1764619182)
      var dirty: Int
      if ((changed and 6) == 0) {
        // Bit 8 of the first slot chooses identity comparison (changedInstance) over equality
        // (changed) for state.
        dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefreshClick)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 256 else 128)
      }
      val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onWifiClick)) 2048 else 1024) else dirty
      if ((dirty2 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        // The five state holders are remembered once, in a fixed order, and no argument change
        // resets them. They last as long as this call stays in the composition.
        composer.startReplaceGroup(-857597816)
        var passwordDialogValue = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        val policy = SharedSingleton.STRUCTURAL_POLICY
        if (passwordDialogValue === empty) {
          passwordDialogValue = States.mutableStateOf(PasswordDialogDefaults.HIDDEN, policy)
          composer.updateRememberedValue(passwordDialogValue)
        }
        val passwordDialogState = passwordDialogValue as MutableValue
        var errorDialogValue = ComposeHelpers.nextGroupValue(-857594526, composer, false)
        if (errorDialogValue === empty) {
          errorDialogValue = States.mutableStateOf(ErrorDialogDefaults.HIDDEN, policy)
          composer.updateRememberedValue(errorDialogValue)
        }
        val errorDialogState = errorDialogValue as MutableValue
        var ssidDialogValue = ComposeHelpers.nextGroupValue(-857591287, composer, false)
        if (ssidDialogValue === empty) {
          ssidDialogValue = States.mutableStateOf(false, policy)
          composer.updateRememberedValue(ssidDialogValue)
        }
        val ssidDialogState = ssidDialogValue as MutableValue
        var passwordTextValue = ComposeHelpers.nextGroupValue(-857589081, composer, false)
        if (passwordTextValue === empty) {
          passwordTextValue = States.mutableStateOf("", policy)
          composer.updateRememberedValue(passwordTextValue)
        }
        val passwordTextState = passwordTextValue as MutableValue
        var ssidTextValue = ComposeHelpers.nextGroupValue(-857586841, composer, false)
        if (ssidTextValue === empty) {
          ssidTextValue = States.mutableStateOf("", policy)
          composer.updateRememberedValue(ssidTextValue)
        }
        val ssidTextState = ssidTextValue as MutableValue
        composer.end(false)
        val screenModifier = androidx.compose.foundation.layout.a.h(
          androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, (composer.consume(ThemeLocals.COLORS) as ThemeColors).background, Factories.RECTANGLE),
          ScreenParts.safePadding(composer)
        )
        val columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, screenModifier)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val barColors = TopBarDefaults.COLORS
        // Only the close action is supplied to the top bar; 384 fills the slot of its third
        // argument, the remembered content.
        TopBars.topBar(null, null, Composables.rememberLambda(-109915024, IconActionContent(14, onCloseClick), composer), null, barColors, composer, 384, 11)
        // While loading, only the hotspot message shows. The dialogs further down are composed in
        // both cases.
        if (state.loading) {
          composer.startReplaceGroup(1291028323)
          hotspotConnectingContent(0, composer)
          composer.end(false)
        } else {
          composer.startReplaceGroup(1291099189)
          composer.startReplaceGroup(180197597)
          var anotherSsidValue = composer.rememberedValue()
          if (anotherSsidValue === empty) {
            // Remembered without keys, because these wrappers capture only the state holders
            // above, which never change.
            anotherSsidValue = StateToggle(ssidDialogState, 0)
            composer.updateRememberedValue(anotherSsidValue)
          }
          val onAnotherSsidClick = anotherSsidValue as Action0
          var networkClickValue = ComposeHelpers.nextGroupValue(180201993, composer, false)
          if (networkClickValue === empty) {
            networkClickValue = WifiSelection(errorDialogState, passwordDialogState, 0)
            composer.updateRememberedValue(networkClickValue)
          }
          val onNetworkClick = networkClickValue as Action1
          composer.end(false)
          // state's slot is passed through. 0xc30 fills the second and fourth slots, the two
          // remembered callbacks. Shifting left by 3 moves onRefreshClick from the second slot to
          // the third.
          wifiNetworkList(state, onAnotherSsidClick, onRefreshClick, onNetworkClick, composer, (dirty2 and 0xe) or 0xc30 or ((dirty2 shl 3) and 0x380))
          composer.end(false)
        }
        composer.end(true)
        val errorDialog = errorDialogState.value as ErrorDialogState
        composer.startReplaceGroup(-857532950)
        var hideErrorValue = composer.rememberedValue()
        if (hideErrorValue === empty) {
          hideErrorValue = StateToggle(errorDialogState, 1)
          composer.updateRememberedValue(hideErrorValue)
        }
        val hideError = hideErrorValue as Action0
        composer.end(false)
        // 48 fills the slot of the remembered hide callback.
        errorDialog(errorDialog, hideError, composer, 48)
        // visible comes from state.connecting; changed 0 makes the dialog compare it itself.
        loadingDialog(0, composer, state.connecting)
        val ssidDialogVisible = ssidDialogState.value as Boolean
        val ssidText = ssidTextState.value as String
        composer.startReplaceGroup(-857525033)
        var changeSsidValue = composer.rememberedValue()
        if (changeSsidValue === empty) {
          changeSsidValue = StateSetter(ssidTextState, 0)
          composer.updateRememberedValue(changeSsidValue)
        }
        val changeSsid = changeSsidValue as Action1
        var hideSsidValue = ComposeHelpers.nextGroupValue(-857523489, composer, false)
        if (hideSsidValue === empty) {
          hideSsidValue = StateToggle(ssidDialogState, 2)
          composer.updateRememberedValue(hideSsidValue)
        }
        val hideSsidDialog = hideSsidValue as Action0
        var ssidSubmitValue = ComposeHelpers.nextGroupValue(-857521561, composer, false)
        if (ssidSubmitValue === empty) {
          // The SSID dialog's submit callback wraps the password dialog state, not the SSID state.
          ssidSubmitValue = StateSetter(passwordDialogState, 1)
          composer.updateRememberedValue(ssidSubmitValue)
        }
        val onSsidSubmit = ssidSubmitValue as Action1
        composer.end(false)
        // 28032 fills slots 2 to 4, which hold the remembered setter, hide and submit callbacks.
        // visible and the SSID text are left for the dialog to compare.
        anotherSsidDialog(ssidDialogVisible, ssidText, changeSsid, hideSsidDialog, onSsidSubmit, composer, 28032)
        val passwordDialog = passwordDialogState.value as PasswordDialogState
        val passwordText = passwordTextState.value as String
        composer.startReplaceGroup(-857508620)
        var changePasswordValue = composer.rememberedValue()
        if (changePasswordValue === empty) {
          changePasswordValue = StateSetter(passwordTextState, 2)
          composer.updateRememberedValue(changePasswordValue)
        }
        val changePassword = changePasswordValue as Action1
        var hidePasswordValue = ComposeHelpers.nextGroupValue(-857507153, composer, false)
        if (hidePasswordValue === empty) {
          hidePasswordValue = StateToggle(passwordDialogState, 3)
          composer.updateRememberedValue(hidePasswordValue)
        }
        val hidePasswordDialog = hidePasswordValue as Action0
        composer.end(false)
        // Shifting left by 3 moves onWifiClick from slot 3 (bits 10–12) to slot 4 (bits 13–15),
        // the dialog's onWifiClick. 0xd80 fills slots 2 and 3, the remembered setter and hide
        // callbacks.
        passwordDialog(passwordDialog, passwordText, changePassword, hidePasswordDialog, onWifiClick, composer, (0xe000 and (dirty2 shl 3)) or 0xd80)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartBlock(state, onRefreshClick, onCloseClick, onWifiClick, changed, 3, false)
      }
    }

    /**
     * True when the node merges its descendants, or when any of its semantics property keys is
     * flagged occludes. A node with no properties gives false.
     */
    @JvmStatic
    fun occludesBelow(node: SemanticsTreeNode): Boolean {
      val config = node.config
      if (!config.isMergingDescendants) {
        val keys = config.props.keys as Iterable<*>
        if (keys !is Collection<*> || !keys.isEmpty()) {
          val iterator = keys.iterator()
          do {
            if (!iterator.hasNext()) {
              return false
            }
          } while (!(iterator.next() as SemanticsKey).occludes)
          return true
        }
        return false
      }
      return true
    }

    /**
     * Shows the shared loading dialog content while visible is true.
     */
    @JvmStatic
    fun loadingDialog(changed: Int, composer: UiComposer, visible: Boolean) {
      composer.startRestartGroup(2123666434)
      val dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedFlag(visible)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      // One argument: bit 1 set and bit 0 clear means visible is unchanged.
      if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        // Shifting left by 3 moves visible's slot to the dialog's second argument. 0x180c00 fills
        // the slots of the fourth argument and of the static content.
        Dialogs.dialog(null, visible, false, false, false, null, StaticContent.DIALOG, composer, ((dirty shl 3) and 0x70) or 0x180c00, 53)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = DialogFlagRestartBlock(visible, changed, 0)
      }
    }

    /**
     * Returns the length left after the padding bytes. When flag bit 8 is set, one more byte, the
     * pad-length byte, is taken off first. For example, length 10, flags 8 and padding 4 give 9 −
     * 4 = 5, while padding 10 against 9 throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun lengthWithoutPadding(length: Int, flags: Int, padding: Int): Int {
      var remaining = length
      if ((flags and 8) != 0) {
        remaining--
      }
      if (padding > remaining) {
        throw IOException(Messages.concat(padding, remaining, "PROTOCOL_ERROR padding ", " > remaining length "))
      }
      return remaining - padding
    }

    /**
     * Shows the networks in a lazy column with horizontal padding 24. The item builder is
     * remembered and captures all four arguments.
     */
    @JvmStatic
    fun wifiNetworkList(
      state: WifiListState,
      onAnotherSsidClick: Action0,
      onRefreshClick: Action0,
      onWifiClick: Action1,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1446088095)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAnotherSsidClick)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefreshClick)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onWifiClick)) 2048 else 1024)
      }
      if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val padded = androidx.compose.foundation.layout.a.k(EmptyModifier.INSTANCE, 24f, 0.0f, 2)
        composer.startReplaceGroup(-360296638)
        // Any reported change among the four captured arguments rebuilds the builder. When state's
        // bit 8 is set, identity is compared again here.
        val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(state))) ||
          (dirty and 0x70) == 32 || (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
        var content = composer.rememberedValue()
        if (invalid || content === ComposerSentinels.EMPTY) {
          val listContent = WifiListContent(state, onAnotherSsidClick, onRefreshClick, onWifiClick, 0)
          composer.updateRememberedValue(listContent)
          content = listContent
        }
        val listBuilder = content as Action1
        composer.end(false)
        // 6 fills the slot of the padded modifier.
        SharedHelpers.lazyColumn(padded, null, null, false, null, null, null, false, listBuilder, composer, 6, 254)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartBlock(state, onAnotherSsidClick, onRefreshClick, onWifiClick, changed, 2)
      }
    }

    /**
     * Parses a pssh box and returns its system ID, version and data. It returns null, with a
     * warning where one is logged, when the buffer is too short, the size or type does not match,
     * the version is above 1, or the data length differs from the bytes left.
     */
    @JvmStatic
    fun parsePsshAtom(atom: ByteArray): ValueBundle? {
      val buffer = ByteReader(atom)
      // Shorter than the 32-byte header that buildPsshAtom writes.
      if (buffer.limit < 32) {
        return null
      }
      buffer.setPosition(0)
      val bufferLength = buffer.bytesLeft()
      val atomSize = buffer.readInt()
      // The leading size must equal the whole array; extra or missing bytes reject the atom.
      if (atomSize != bufferLength) {
        JvmBridge.logWarning("PsshAtomUtil", "Advertised atom size ($atomSize) does not match buffer size: $bufferLength")
        return null
      }
      val atomType = buffer.readInt()
      if (atomType != 1886614376) {
        Logs.warnWithValue(atomType, "Atom type is not pssh: ", "PsshAtomUtil")
        return null
      }
      val version = Atoms.parseFullVersion(buffer.readInt())
      if (version > 1) {
        Logs.warnWithValue(version, "Unsupported pssh version: ", "PsshAtomUtil")
        return null
      }
      val uuid = UUID(buffer.readLong(), buffer.readLong())
      // Version 1 places a count and that many 16-byte key IDs before the data size. They are read
      // so that the reader reaches the data size field.
      if (version == 1) {
        val keyIdCount = buffer.readUnsignedIntToInt()
        val keyIds = arrayOfNulls<UUID>(keyIdCount)
        for (index in 0 until keyIdCount) {
          keyIds[index] = UUID(buffer.readLong(), buffer.readLong())
        }
      }
      val dataSize = buffer.readUnsignedIntToInt()
      val remaining = buffer.bytesLeft()
      // The data must fill the rest of the atom exactly. A size of 0 with nothing left gives an
      // empty array.
      if (dataSize != remaining) {
        JvmBridge.logWarning("PsshAtomUtil", "Atom data size ($dataSize) does not match the bytes left: $remaining")
        return null
      }
      val data = ByteArray(dataSize)
      buffer.readBytes(0, data, dataSize)
      return ValueBundle(uuid, version, data, 13)
    }

    /**
     * Stores a new DisposableEffectEntry on the first pass or when key differs from the last pass;
     * otherwise the earlier entry stays.
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Action1, composer: UiComposer) {
      val changed = composer.changed(key)
      var remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        remembered = DisposableEffectEntry(effect)
        composer.updateRememberedValue(remembered)
      }
      remembered as DisposableEffectEntry
    }

    @JvmStatic
    fun disposableEffectForPair(key1: Any?, key2: Any?, effect: Action1, composer: UiComposer) {
      // or rather than || makes changed run for both keys on every pass, so the number of slots
      // read stays the same.
      val changed = composer.changed(key1) or composer.changed(key2)
      var remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        remembered = DisposableEffectEntry(effect)
        composer.updateRememberedValue(remembered)
      }
      remembered as DisposableEffectEntry
    }

    /**
     * Returns the data of a valid atom only when its system ID equals uuid; any parse failure or
     * mismatch gives null. An atom built by buildPsshAtom(id, null) and parsed here with id gives
     * an empty array.
     */
    @JvmStatic
    fun parseSchemeSpecificData(uuid: UUID, atom: ByteArray): ByteArray? {
      val bundle = parsePsshAtom(atom) ?: return null
      val systemId = bundle.key as UUID
      if (uuid != systemId) {
        JvmBridge.logWarning("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: $systemId.")
        return null
      }
      return bundle.payload as ByteArray?
    }

    @JvmStatic
    fun disposableEffectForKeys(keys: Array<Any?>, effect: Action1, composer: UiComposer) {
      // Every key gets its own changed call, with no short-circuit, so the slot count per pass
      // stays fixed.
      val keysCopy = Arrays.copyOf(keys, keys.size)
      var changed = false
      for (key in keysCopy) {
        changed = changed or composer.changed(key)
      }
      val remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        composer.updateRememberedValue(DisposableEffectEntry(effect))
      }
    }

    /**
     * Ends groups in writer until index falls strictly inside the current parent group, after its
     * start and before its end, or until both index and parent are 0. Each node group that is
     * closed also moves the applier up one level, keeping the applier's current node in step with
     * the writer.
     */
    @JvmStatic
    fun closeGroupsUntil(writer: SlotEditor, applier: NodeApplier, index: Int) {
      while (true) {
        val parent = writer.parent
        if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
          return
        }
        writer.skipToGroupEnd()
        // Checked before endGroup, while parent still names the group about to close.
        if (writer.isNode(writer.parent)) {
          applier.moveUp()
        }
        writer.endGroup()
      }
    }

    /**
     * Shows the error dialog whenever errorDialogState.visible is true; dismissing it or pressing
     * its button calls hideDialog.
     */
    @JvmStatic
    fun errorDialog(errorDialogState: ErrorDialogState, hideDialog: Action0, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(-813120763)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(errorDialogState)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(hideDialog)) 32 else 16)
      }
      if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val content = Composables.rememberLambda(813267082, ErrorDialogContent(errorDialogState, 10, hideDialog), composer)
        // Shifting left by 12 moves hideDialog from slot 1 to slot 5, the dialog's dismiss
        // callback. 0x180000 fills slot 6, the remembered content.
        Dialogs.dialog(null, errorDialogState.visible, false, false, false, hideDialog, content, composer, ((dirty shl 12) and 0x70000) or 0x180000, 29)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = PairRestartBlock(errorDialogState, hideDialog, changed, 3)
      }
    }

    /**
     * Keeps one controller per hosting view. It is reused across passes and rebuilt only when the
     * view from the composition local changes.
     */
    @JvmStatic
    fun rememberViewController(composer: UiComposer): ViewBoundController {
      val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
      val changed = composer.changed(view)
      var remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        remembered = ViewBoundController(view)
        composer.updateRememberedValue(remembered)
      }
      return remembered as ViewBoundController
    }

    /**
     * Draws a clipped, clickable box for one media entry, with content chosen by its status.
     */
    @JvmStatic
    fun mediaItem(item: MediaEntry, onPreviewLoaded: Action1, onClick: Action0, modifier: UiModifier, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(1283586823)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(item)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPreviewLoaded)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
      }
      val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
      if ((dirty2 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val clickable = androidx.compose.foundation.a.d(EmptyModifier.INSTANCE, false, null, null, onClick, 7)
        val imageLoader = ImageLoaders.current(composer)
        val clipped = Clips.clip(modifier, (composer.consume(ThemeLocals.SHAPES) as ThemeShapes).medium.shape).then(clickable)
        val policy = Boxes.measurePolicy(Alignments.TOP_START, false)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, clipped)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        // Status ordinal 0 shows the image, 1 a loading box and 2 a failed box; any other ordinal
        // throws.
        val ordinal = item.status.ordinal
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              throw Helpers.unexpectedBranch(-355127551, composer, false)
            }
            composer.startReplaceGroup(1876735519)
            Widgets.statusBox(null, Composables.rememberLambda(-1760755061, MediaStatusContent(item, 1), composer), null, MediaPlaceholders.FAILED, composer, 3120, 5)
            composer.end(false)
          } else {
            composer.startReplaceGroup(1876394178)
            Widgets.statusBox(null, Composables.rememberLambda(1315932618, MediaStatusContent(item, 0), composer), null, MediaPlaceholders.LOADING, composer, 3120, 5)
            composer.end(false)
          }
        } else {
          composer.startReplaceGroup(1875994371)
          val preview = Composables.rememberLambda(-1565826076, MediaPreviewContent(10, item), composer)
          composer.startReplaceGroup(-355117215)
          // The loaded callback captures both onPreviewLoaded and item, so a change to either
          // rebuilds it.
          val invalid = (dirty2 and 0x70) == 32 || (dirty2 and 0xe) == 4
          var loaded = composer.rememberedValue()
          if (invalid || loaded === ComposerSentinels.EMPTY) {
            loaded = ArgumentCallback(onPreviewLoaded, 25, item)
            composer.updateRememberedValue(loaded)
          }
          val onLoaded = loaded as Action0
          composer.end(false)
          Widgets.asyncImage(item.url, null, imageLoader, preview, null, onLoaded, composer, 3072, 18)
          composer.end(false)
        }
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartBlock(item, onPreviewLoaded, onClick, modifier, changed, 9)
      }
    }

    /**
     * Moves focus into view in the given direction, optionally starting from the rect that
     * previously held focus. A view group that already has focus returns true without needing
     * direction; every other path requires direction to be non-null and throws if it is null.
     */
    @JvmStatic
    fun requestFocusInDirection(view: View, direction: Int?, previous: Rect?): Boolean {
      val focused: Boolean
      if (view !is ViewGroup) {
        focused = view.requestFocus(direction!!, previous)
      } else {
        if (view.isFocused) {
          focused = true
        } else if (view.isFocusable && !view.hasFocus()) {
          focused = view.requestFocus(direction!!, previous)
        } else if (view is ViewsHolderView) {
          focused = view.requestFocus(direction!!, previous)
        } else if (previous != null) {
          // With a previous rect, the search starts from that rect, and the group itself takes
          // focus when nothing is found.
          val next = FocusFinder.getInstance().findNextFocusFromRect(view, previous, direction!!)
          focused = if (next != null) next.requestFocus(direction, previous) else view.requestFocus(direction, previous)
        } else {
          // Without a rect, the search starts from the currently focused descendant, or from
          // nothing when focus is outside the group.
          val current = if (view.hasFocus()) view.findFocus() else null
          val next = FocusFinder.getInstance().findNextFocus(view, current, direction!!)
          focused = if (next != null) next.requestFocus(direction) else view.requestFocus(direction)
        }
      }
      return focused
    }

    /**
     * Shows the password dialog while showPasswordDialog.visible is true. Its content captures the
     * text, its setter, the dialog state, onWifiClick and hideDialog.
     */
    @JvmStatic
    fun passwordDialog(
      showPasswordDialog: PasswordDialogState,
      passwordValue: String,
      changePassword: Action1,
      hideDialog: Action0,
      onWifiClick: Action2,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1510410735)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(showPasswordDialog)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(passwordValue)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(changePassword)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(hideDialog)) 2048 else 1024)
      }
      val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onWifiClick)) 16384 else 8192) else dirty
      // Five arguments: 0x2493 covers bit 0 and each slot's low bit, and 9362 means all five are
      // unchanged.
      if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val content = Composables.rememberLambda(
          -281387050, PasswordDialogContent(passwordValue, changePassword, showPasswordDialog, onWifiClick, hideDialog, 1), composer
        )
        // Shifting left by 6 moves hideDialog from slot 3 to slot 5. 0x180180 fills slots 2 and 6,
        // the constant true and the remembered content.
        Dialogs.dialog(null, showPasswordDialog.visible, true, false, false, hideDialog, content, composer, (0x70000 and (dirty2 shl 6)) or 0x180180, 25)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = PasswordDialogRestartBlock(showPasswordDialog, passwordValue, changePassword, hideDialog, onWifiClick, changed, 5)
      }
    }

    /**
     * Scans layoutNodeToHolder in iteration order and marks the holder of the first layout node
     * whose semanticsId matches. With no match, nothing happens.
     */
    @JvmStatic
    fun markHolderForSemanticsId(handler: ViewsHandler, semanticsId: Int) {
      val iterator = (handler.layoutNodeToHolder.entries as Iterable<*>).iterator()
      var found: Any?
      do {
        if (!iterator.hasNext()) {
          found = null
          break
        }
        found = iterator.next()
      } while (((found as Map.Entry<*, *>).key as UiLayoutNode).semanticsId != semanticsId)
      val entry = found as Map.Entry<*, *>?
      if (entry != null) {
        ComposeHelpers.markHolder(entry.value)
      }
    }

    /**
     * Shows the dialog for typing an SSID while visible is true. The same slot shifts as in
     * passwordDialog move visible to slot 1 and hideDialog to slot 5.
     */
    @JvmStatic
    fun anotherSsidDialog(
      visible: Boolean,
      ssidValue: String,
      changeSsid: Action1,
      hideDialog: Action0,
      onClick: Action1,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-347849066)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changedFlag(visible)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(ssidValue)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(changeSsid)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(hideDialog)) 2048 else 1024)
      }
      val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
      if ((dirty2 and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        Dialogs.dialog(
          null, visible, true, false, false, hideDialog,
          Composables.rememberLambda(-1789668773, SsidDialogContent(ssidValue, changeSsid, hideDialog, onClick, 0), composer), composer,
          ((dirty2 shl 3) and 0x70) or 0x180180 or (0x70000 and (dirty2 shl 6)), 25
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = SsidDialogRestartBlock(visible, ssidValue, changeSsid, hideDialog, onClick, changed, 0)
      }
    }

    /**
     * Maps focus directions 1 to 6 to integer codes; any other direction gives null.
     * toFocusDirection is its exact inverse: 5 becomes 33 here, and 33 becomes 5 there.
     */
    @JvmStatic
    fun toAndroidFocusDirection(direction: Int): Int? {
      return if (FocusDirectionValue.matches(direction, 5)) 33
      else if (FocusDirectionValue.matches(direction, 6)) 130
      else if (FocusDirectionValue.matches(direction, 3)) 17
      else if (FocusDirectionValue.matches(direction, 4)) 66
      else if (FocusDirectionValue.matches(direction, 1)) 2
      else if (FocusDirectionValue.matches(direction, 2)) 1
      else null
    }

    /**
     * Password entry screen. It keeps the typed password in remembered state, draws a background
     * box and a column holding the top bar, title, optional description, optional form, a spacer
     * and the continue button, and then a dialog outside the box.
     */
    @JvmStatic
    fun wifiCredentialsScreen(
      state: CredentialsState,
      onCloseClick: Action0,
      onBackClick: Action0,
      onSettingsClick: Action0,
      onContinueClick: Action1,
      onCurrentSsidClick: Action0,
      onSelectWifiClick: Action1,
      onCloseDialogClick: Action0,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(-1964444368)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackClick)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSettingsClick)) 2048 else 1024)
      }
      if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinueClick)) 16384 else 8192)
      }
      if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCurrentSsidClick)) 131072 else 65536)
      }
      if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelectWifiClick)) 1048576 else 524288)
      }
      val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(onCloseDialogClick)) 8388608 else 4194304) else dirty
      // 0x492493 covers bit 0 and eight slots, and 4793490 means all eight arguments are
      // unchanged.
      if ((0x492493 and dirty2) == 4793490 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        composer.startReplaceGroup(411724514)
        var passwordValue = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (passwordValue === empty) {
          passwordValue = States.mutableStateOf("", SharedSingleton.STRUCTURAL_POLICY)
          composer.updateRememberedValue(passwordValue)
        }
        // The same state object feeds the form's setter and the continue action.
        val passwordState = passwordValue as MutableValue
        composer.end(false)
        val base = EmptyModifier.INSTANCE
        val colorsKey = ThemeLocals.COLORS
        val background = androidx.compose.foundation.a.b(base, (composer.consume(colorsKey) as ThemeColors).background, Factories.RECTANGLE)
        val boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ComposedModifiers.materialize(composer, background)
        val factory = NodeSetters.CONSTRUCTOR
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(composer, setPolicy, boxPolicy)
        val setLocals = NodeSetters.SET_LOCAL_MAP
        Updaters.set(composer, setLocals, boxLocals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != boxHash) {
          CompositeKeys.applyHash(boxHash, composer, boxHash, setHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(composer, setModifier, boxModifier)
        composer.startReplaceGroup(1291391310)
        val wifiDisabled = state.wifiDisabled
        // When Wi-Fi is disabled, a full-size cropped image is drawn first, so the column later
        // covers it.
        if (wifiDisabled) {
          val painter = Composables.painterResource(2131230881, composer, 0)
          val scale = ContentScales.CROP
          Images.image(painter, null, androidx.compose.foundation.layout.c.c, null, scale, 0.0f, null, composer, 25008, 104)
        }
        composer.end(false)
        val contentModifier = androidx.compose.foundation.layout.a.h(base, ScreenParts.safePadding(composer))
        val columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposedModifiers.materialize(composer, contentModifier)
        // validApplier was read once for the box, and the column reuses that result.
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, setPolicy, columnPolicy)
        Updaters.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
          CompositeKeys.applyHash(columnHash, composer, columnHash, setHash)
        }
        Updaters.set(composer, setModifier, columnModifier)
        val barColors = TopBarDefaults.COLORS
        TopBars.topBar(
          null, Composables.rememberLambda(-766699117, IconActionContent(24, onBackClick), composer),
          Composables.rememberLambda(1617741524, IconActionContent(25, onCloseClick), composer), null, barColors, composer, 432, 9
        )
        // Title text and title color both switch on wifiDisabled. Each branch runs in its own
        // group, so the slot layouts of the two cases stay separate.
        val title = if (wifiDisabled) Helpers.groupedString(composer, -2044683011, R.string.need_enable_wifi_title, composer, false)
        else Helpers.groupedString(composer, -2044535823, R.string.input_wifi_ssid_and_password_title, composer, false)
        val typographyKey = ThemeLocals.TYPOGRAPHY
        val titleStyle = (composer.consume(typographyKey) as ThemeTypography).headline
        val titleColor: Long
        if (wifiDisabled) {
          composer.startReplaceGroup(-2044282987)
          titleColor = (composer.consume(ThemeLocals.ACCENT) as AccentColors).primary
          composer.end(false)
        } else {
          composer.startReplaceGroup(-2044192002)
          titleColor = (composer.consume(colorsKey) as ThemeColors).textPrimary
          composer.end(false)
        }
        val fillWidth: FillElement = androidx.compose.foundation.layout.c.a
        val horizontalPadding = 24f
        val titleModifier = androidx.compose.foundation.layout.a.k(fillWidth, horizontalPadding, 0.0f, 2)
        val topPadding = 12f
        Texts.text(
          title, androidx.compose.foundation.layout.a.m(titleModifier, 0.0f, topPadding, 0.0f, 0.0f, 13), titleStyle, titleColor, null, 3, 0, false,
          0, 0, null, composer, 48, 0, 2000
        )
        composer.startReplaceGroup(1596636924)
        if (wifiDisabled) {
          val description = StringResources.string(R.string.need_enable_wifi_description, composer)
          val descriptionStyle = (composer.consume(typographyKey) as ThemeTypography).body
          val descriptionColor = (composer.consume(ThemeLocals.ACCENT) as AccentColors).secondary
          Texts.text(
            description,
            androidx.compose.foundation.layout.a.m(
              androidx.compose.foundation.layout.a.k(fillWidth, horizontalPadding, 0.0f, 2),
              0.0f, topPadding, 0.0f, 0.0f, 13
            ),
            descriptionStyle, descriptionColor, null, 3, 0, false, 0, 0, null, composer, 48, 0, 2000
          )
        }
        composer.end(false)
        composer.startReplaceGroup(1596655729)
        val passwordInput: ValueState
        // The form appears only when showSsidInput is set. passwordInput is the same state object
        // on both branches and is read later by the button.
        if (state.showSsidInput) {
          val value = passwordState.value as String
          composer.startReplaceGroup(1596663540)
          var changeValue = composer.rememberedValue()
          val remembered: MutableValue
          if (changeValue === empty) {
            remembered = passwordState
            changeValue = StateSetter(remembered, 7)
            composer.updateRememberedValue(changeValue)
          } else {
            remembered = passwordState
          }
          val onPasswordChange = changeValue as Action1
          composer.end(false)
          val currentWifi = state.currentWifi
          passwordInput = remembered
          // Shifting right by 9 moves onCurrentSsidClick from slot 5 (bits 16–18) to slot 2 (bits
          // 7–9), the form's onSsidClick. 0xc00 fills slot 3, the remembered setter.
          wifiCredentialsForm(currentWifi, value, onCurrentSsidClick, onPasswordChange, composer, ((dirty2 shr 9) and 0x380) or 0xc00)
        } else {
          passwordInput = passwordState
        }
        composer.end(false)
        // The weighted spacer pushes the button to the bottom of the column.
        Spacers.spacer(composer, Helpers.columnWeight(base, 1.0f))
        val buttonText = if (wifiDisabled) Helpers.groupedString(composer, -2042823972, R.string.need_enable_wifi_button, composer, false)
        else Helpers.groupedString(composer, -2042675792, R.string.input_wifi_ssid_and_password_button, composer, false)
        val style = ButtonStyle.PRIMARY
        val size = ButtonSize.BIG
        // && binds tighter than ||, so the button is enabled when a network is known and the
        // password is non-empty, or whenever Wi-Fi is disabled. A known network with an empty
        // password gives false unless wifiDisabled is true.
        val enabled = state.currentWifi != null && (passwordInput.value as String).length > 0 || wifiDisabled
        val buttonModifier = androidx.compose.foundation.layout.a.m(
          androidx.compose.foundation.layout.a.k(fillWidth, horizontalPadding, 0.0f, 2),
          0.0f, 0.0f, 0.0f, 16f, 7
        )
        composer.startReplaceGroup(1596683828)
        // The continue action captures state, onSettingsClick and onContinueClick, and a reported
        // change in any of them rebuilds it. passwordInput keeps one identity throughout, so it
        // needs no check.
        val invalid = (dirty2 and 0xe) == 4 || (dirty2 and 0x1c00) == 2048 || (0xe000 and dirty2) == 16384
        var continueValue = composer.rememberedValue()
        if (invalid || continueValue === empty) {
          val action = ContinueAction(state, onSettingsClick, onContinueClick, passwordInput, 5)
          composer.updateRememberedValue(action)
          continueValue = action
        }
        val onButtonClick = continueValue as Action0
        composer.end(false)
        Buttons.button(buttonText, buttonModifier, size, style, false, enabled, null, onButtonClick, composer, 3504, 80)
        // The first end(true) closes the column and the second closes the box.
        composer.end(true)
        composer.end(true)
        // The dialog sits outside the box and is pushed down by the top safe padding.
        val dialogModifier = androidx.compose.foundation.layout.a.m(base, 0.0f, ScreenParts.safePadding(composer).top, 0.0f, 0.0f, 13)
        val dialogContent = Composables.rememberLambda(657484811, WifiDialogContent(state, onCloseDialogClick, onSelectWifiClick, 0), composer)
        Dialogs.dialog(dialogModifier, state.showDialog, false, false, false, null, dialogContent, composer, 1572864, 60)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = CredentialsRestartBlock(
          state, onCloseClick, onBackClick, onSettingsClick, onContinueClick, onCurrentSsidClick, onSelectWifiClick, onCloseDialogClick, changed
        )
      }
    }

    @JvmStatic
    fun toSecurityModel(security: NetworkSecurity): SecurityModel {
      val model: SecurityModel
      if (security is BasicSecurity) {
        model = BasicSecurityModel(security.mode, security.detail)
      } else if (security is PasswordSecurity) {
        model = PasswordSecurityModel(security.mode, security.detail)
      } else {
        if (security != NoSecurity.INSTANCE) {
          throw NoWhenBranchMatchedException()
        }
        model = NoSecurityModel.INSTANCE
      }
      return model
    }

    /**
     * Remembers a LaunchedEffectEntry holding the parent effect context and block. The entry is
     * replaced only on the first pass or when key changes. The pair and array forms below do the
     * same with more keys.
     */
    @JvmStatic
    fun launchedEffect(composer: UiComposer, block: Action2, key: Any?) {
      val context = composer.parentContext.effectContext()
      val changed = composer.changed(key)
      var remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        remembered = LaunchedEffectEntry(context, block)
        composer.updateRememberedValue(remembered)
      }
      remembered as LaunchedEffectEntry
    }

    /**
     * Units ordered at or before SECONDS go straight to nanoseconds with the low bit 0; for
     * example, 3 seconds is 3,000,000,000 ns, stored as 6,000,000,000. Even Int.MAX_VALUE seconds,
     * about 2.1e18 ns, still fits in a Long after the shift. Larger units go through
     * longToDuration, which can fall back to milliseconds.
     */
    @JvmStatic
    fun intToDuration(value: Int, unit: DurationUnitKind): Long {
      val duration: Long
      if (unit.compareTo(DurationUnitKind.SECONDS) <= 0) {
        duration = MiscOps.convertDuration(value.toLong(), unit, DurationUnitKind.NANOSECONDS) shl 1
      } else {
        duration = longToDuration(value.toLong(), unit)
      }
      return duration
    }

    @JvmStatic
    fun launchedEffectForPair(key1: Any?, key2: Any?, block: Action2, composer: UiComposer) {
      val context = composer.parentContext.effectContext()
      val changed = composer.changed(key1) or composer.changed(key2)
      var remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        remembered = LaunchedEffectEntry(context, block)
        composer.updateRememberedValue(remembered)
      }
      remembered as LaunchedEffectEntry
    }

    @JvmStatic
    fun longToDuration(value: Long, unit: DurationUnitKind): Long {
      val nanos = DurationUnitKind.NANOSECONDS
      // The bound is converted into unit, so the range check happens in unit and value is never
      // multiplied before it is checked.
      val maxInUnit = MiscOps.convertDuration(4611686018426999999L, nanos, unit)
      // A value whose nanosecond form stays within the bound is stored in nanoseconds with the low
      // bit 0. For example, 10 minutes becomes 600,000,000,000 ns and is stored doubled.
      if (-maxInUnit <= value && value <= maxInUnit) {
        return MiscOps.convertDuration(value, unit, nanos) shl 1
      }
      val millis = DurationUnitKind.MILLISECONDS
      // Values beyond the bound are converted to milliseconds and clamped. The clamp keeps the
      // shift plus the tag bit inside a Long: 4611686018427387903 × 2 + 1 is Long.MAX_VALUE.
      return durationOfMillis(Ranges.coerceIn(millis.timeUnit.convert(value, unit.timeUnit), -4611686018427387903L, 4611686018427387903L))
    }

    @JvmStatic
    fun launchedEffectForKeys(keys: Array<Any?>, block: Action2, composer: UiComposer) {
      val context = composer.parentContext.effectContext()
      val keysCopy = Arrays.copyOf(keys, keys.size)
      var changed = false
      for (key in keysCopy) {
        changed = changed or composer.changed(key)
      }
      val remembered = composer.rememberedValue()
      if (changed || remembered === ComposerSentinels.EMPTY) {
        composer.updateRememberedValue(LaunchedEffectEntry(context, block))
      }
    }

    /**
     * Inverse of toAndroidFocusDirection; any code it does not produce gives null.
     */
    @JvmStatic
    fun toFocusDirection(direction: Int): FocusDirectionValue? {
      return when (direction) {
        1 -> FocusDirectionValue(2)
        2 -> FocusDirectionValue(1)
        17 -> FocusDirectionValue(3)
        33 -> FocusDirectionValue(5)
        66 -> FocusDirectionValue(4)
        130 -> FocusDirectionValue(6)
        else -> null
      }
    }

    /**
     * Takes no argument besides changed, so it skips whenever the caller passes 0 and the composer
     * allows it. Otherwise it draws a loader and the hotspot text in a full-size column padded by
     * 24 and spaced 16.
     */
    @JvmStatic
    fun hotspotConnectingContent(changed: Int, composer: UiComposer) {
      composer.startRestartGroup(41685153)
      if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val arrangement = SpacedArrangement(16f, false, ColumnAlignment())
        val padded = androidx.compose.foundation.layout.a.i(EmptyModifier.INSTANCE, 24f).then(androidx.compose.foundation.layout.c.c)
        val policy = Columns.measurePolicy(arrangement, Alignments.START, composer, 6)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, padded)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val loaderSize = LoaderSize.M_20
        val colorsKey = ThemeLocals.COLORS
        val indicatorColor = (composer.consume(colorsKey) as ThemeColors).indicator
        val fillWidth: FillElement = androidx.compose.foundation.layout.c.a
        Loaders.loader(fillWidth, loaderSize, indicatorColor, composer, 54, 0)
        Texts.text(
          StringResources.string(R.string.phone_connect_to_hotspot_text, composer), fillWidth,
          (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).body, (composer.consume(colorsKey) as ThemeColors).textPrimary,
          null, 3, 0, false, 0, 0, null, composer, 48, 0, 2000
        )
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = IntRestartBlock(changed, 2)
      }
    }

    /**
     * Gives a widget class name for roles 0, 1, 3, 5 and 6; every other role, such as 2 or 4,
     * gives null.
     */
    @JvmStatic
    fun roleToClassName(role: Int): String? {
      return if (RoleValue.matches(role, 0)) "android.widget.Button"
      else if (RoleValue.matches(role, 1)) "android.widget.CheckBox"
      else if (RoleValue.matches(role, 3)) "android.widget.RadioButton"
      else if (RoleValue.matches(role, 5)) "android.widget.ImageView"
      else if (RoleValue.matches(role, 6)) "android.widget.Spinner"
      else null
    }

    /**
     * Derives a flag from listState and runs a launched effect that calls loadMore. Skipping, the
     * derived state and the effect depend only on listState and loadMore.
     */
    @JvmStatic
    fun onLoadMore(listState: ListState, threshold: Int, loadMore: Action0, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(-1072087825)
      // threshold's slot is forced to 0x30 and never compared, so a change to threshold alone does
      // not stop skipping.
      var dirty = (if ((changed and 6) == 0) (if (composer.changed(listState)) 4 else 2) or changed else changed) or 0x30
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(loadMore)) 256 else 128)
      }
      var count = threshold
      // 0x93 covers bit 0 and the slots of listState, threshold and loadMore, and 146 means all
      // three are unchanged.
      if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        composer.startReplaceGroup(2014422269)
        var shouldLoadValue = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (shouldLoadValue === empty) {
          // The derived state is remembered once, built from listState as it was first seen.
          shouldLoadValue = States.derivedStateOf(LoadMoreCondition(5, 1, listState))
          composer.updateRememberedValue(shouldLoadValue)
        }
        val shouldLoad = shouldLoadValue as ValueState
        composer.end(false)
        composer.startReplaceGroup(2014431355)
        val invalid = (dirty and 0x380) == 256
        var effectValue = composer.rememberedValue()
        // The effect is rebuilt when loadMore's slot reports a change. launchedEffect keys it on
        // the derived state object.
        if (invalid || effectValue === empty) {
          effectValue = LoadMoreEffect(shouldLoad, loadMore, null)
          composer.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Action2
        composer.end(false)
        launchedEffect(composer, effect, shouldLoad)
        count = 5
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = LoadMoreRestartBlock(listState, count, loadMore, changed)
      }
    }

    /**
     * Screen for connecting a device to power. A full-size image sits behind a column holding the
     * top bar, title, a description chosen by mode, a spacer and, unless actions are hidden,
     * either the two-card selector or a single continue button.
     */
    @JvmStatic
    fun powerConnectScreen(
      state: PowerConnectState,
      onCloseClick: Action0,
      onBackClick: Action0,
      onContinueClick: Action1,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1947581365)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(state)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCloseClick)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackClick)) 256 else 128)
      }
      val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onContinueClick)) 2048 else 1024) else dirty
      if ((dirty2 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        val base = EmptyModifier.INSTANCE
        val fillSize: FillElement = androidx.compose.foundation.layout.c.c
        val boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ComposedModifiers.materialize(composer, fillSize)
        val factory = NodeSetters.CONSTRUCTOR
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        Updaters.set(composer, setPolicy, boxPolicy)
        val setLocals = NodeSetters.SET_LOCAL_MAP
        Updaters.set(composer, setLocals, boxLocals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != boxHash) {
          CompositeKeys.applyHash(boxHash, composer, boxHash, setHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        Updaters.set(composer, setModifier, boxModifier)
        Images.image(Composables.painterResource(2131230880, composer, 0), null, fillSize, null, ContentScales.CROP, 0.0f, null, composer, 25008, 104)
        val contentModifier = androidx.compose.foundation.layout.a.h(base, ScreenParts.safePadding(composer))
        val columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposedModifiers.materialize(composer, contentModifier)
        if (!validApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, setPolicy, columnPolicy)
        Updaters.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
          CompositeKeys.applyHash(columnHash, composer, columnHash, setHash)
        }
        Updaters.set(composer, setModifier, columnModifier)
        val barColors = TopBarDefaults.COLORS
        TopBars.topBar(
          null, Composables.rememberLambda(-38205480, IconActionContent(29, onBackClick), composer),
          Composables.rememberLambda(596093529, CloseActionContent(0, onCloseClick), composer), null, barColors, composer, 432, 9
        )
        val title = StringResources.string(R.string.power_connect_private_camera_screen_title, composer)
        val typographyKey = ThemeLocals.TYPOGRAPHY
        val titleStyle = (composer.consume(typographyKey) as ThemeTypography).headline
        val accentKey = ThemeLocals.ACCENT
        val titleColor = (composer.consume(accentKey) as AccentColors).primary
        val fillWidth: FillElement = androidx.compose.foundation.layout.c.a
        val horizontalPadding = 24f
        val titleModifier = androidx.compose.foundation.layout.a.k(fillWidth, horizontalPadding, 0.0f, 2)
        val topPadding = 12f
        Texts.text(
          title, androidx.compose.foundation.layout.a.m(titleModifier, 0.0f, topPadding, 0.0f, 0.0f, 13), titleStyle, titleColor, null, 3, 0, false,
          0, 0, null, composer, 48, 0, 2000
        )
        // The mode decides both the description and which action shows. actionsHidden removes both
        // actions.
        val twoWays = state.mode is TwoWaysMode
        val description = StringResources.string(
          if (twoWays) R.string.private_camera_add_master_activity_text_description_power_connection_two_ways_to_connect
          else R.string.private_camera_add_master_activity_text_description_power_connection_one_way_to_connect,
          composer
        )
        val descriptionStyle = (composer.consume(typographyKey) as ThemeTypography).body
        val descriptionColor = (composer.consume(accentKey) as AccentColors).secondary
        Texts.text(
          description,
          androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.layout.a.k(fillWidth, horizontalPadding, 0.0f, 2),
            0.0f, topPadding, 0.0f, 0.0f, 13
          ),
          descriptionStyle, descriptionColor, null, 3, 0, false, 0, 0, null, composer, 48, 0, 2000
        )
        Spacers.spacer(composer, Helpers.columnWeight(base, 1.0f))
        composer.startReplaceGroup(1517427430)
        if (!state.actionsHidden) {
          if (twoWays) {
            composer.startReplaceGroup(1517431387)
            // Shifting right by 6 moves onContinueClick from slot 3 to slot 1, the selector's
            // callback. The flag's slot stays zero for the selector to compare.
            connectVariantSelector(state.variantFlag, onContinueClick, composer, (dirty2 shr 6) and 0x70)
            composer.end(false)
          } else {
            composer.startReplaceGroup(1517434094)
            composer.startReplaceGroup(1517434869)
            // The continue wrapper captures state and onContinueClick and is rebuilt when either
            // reports a change.
            val invalid = (dirty2 and 0xe) == 4 || (dirty2 and 0x1c00) == 2048
            var continueValue = composer.rememberedValue()
            if (invalid || continueValue === ComposerSentinels.EMPTY) {
              continueValue = ContinueCallback(onContinueClick, 14, state)
              composer.updateRememberedValue(continueValue)
            }
            val onButtonClick = continueValue as Action0
            composer.end(false)
            ethernetContinueButton(onButtonClick, composer, 0)
            composer.end(false)
          }
        }
        composer.end(false)
        composer.end(true)
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RestartBlock(state, onCloseClick, onBackClick, onContinueClick, changed, 14)
      }
    }

    /**
     * Queues effect as a side-effect operation on the composer's change list, stored as object
     * argument 0. It then compares the masks of pushed int and object arguments with the masks the
     * operation expects. When they match it returns; otherwise it builds a message and throws.
     */
    @JvmStatic
    fun recordSideEffect(effect: Action0, composer: UiComposer) {
      val changeList = composer.changeListWriter.changeList
      val operation = OperationSpec.SIDE_EFFECT
      val operations = changeList.operations
      operations.pushOp(operation)
      var objectIndex = 0
      MiscOps.setObjectArg(operations, 0, effect)
      val pushedInts = operations.pushedIntMask
      val intCount = operation.intCount
      val expectedInts = OperationStack.expectedArgMask(operations, intCount)
      val objectCount = operation.objectCount
      if (pushedInts == expectedInts && operations.pushedObjectMask == OperationStack.expectedArgMask(operations, objectCount)) {
        return
      }
      val builder = StringBuilder()
      var intArgCount = 0
      for (index in 0 until intCount) {
        if (((1 shl index) and operations.pushedIntMask) != 0) {
          if (intArgCount > 0) {
            builder.append(", ")
          }
          builder.append(operation.intParamName(index))
          intArgCount++
        }
      }
      val intNames = builder.toString()
      val objectBuilder = Helpers.newCheckedBuilder(intNames, "StringBuilder().apply(builderAction).toString()")
      var objectArgCount = 0
      while (objectIndex < objectCount) {
        if (((1 shl objectIndex) and operations.pushedObjectMask) != 0) {
          if (intArgCount > 0) {
            objectBuilder.append(", ")
          }
          objectBuilder.append(operation.objectParamName(objectIndex))
          objectArgCount++
        }
        objectIndex++
      }
      val objectNames = objectBuilder.toString()
      val message = StringBuilder("Error while pushing ")
      message.append(operation)
      message.append(". Not all arguments were provided. Missing ")
      Helpers.appendIntArgs(message, intArgCount, " int arguments (", intNames, ") and ")
      Helpers.appendObjectArgs(message, objectArgCount, " object arguments (", objectNames, ").")
      throw NullPointerException()
    }

    /**
     * Draws a clickable row with a signal icon, the SSID or a fallback label, and an arrow when
     * enabled. A click passes currentWifi to onSsidClick.
     */
    @JvmStatic
    fun currentSsidRow(
      modifier: UiModifier,
      currentWifi: CurrentWifi?,
      enabled: Boolean,
      onSsidClick: Action1,
      composer: UiComposer,
      changed: Int,
    ) {
      composer.startRestartGroup(1569718816)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(currentWifi)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFlag(enabled)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSsidClick)) 2048 else 1024)
      }
      if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        composer.startReplaceGroup(-1640953948)
        val remembered = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        val interactions = (if (remembered === empty) Helpers.rememberInteractionSource(composer) else remembered) as InteractionSourceRef
        composer.end(false)
        val arrangement = Arrangements.spacedBy(12f)
        val alignment = Alignments.CENTER_VERTICALLY
        val filled = modifier.then(androidx.compose.foundation.layout.c.a)
        composer.startReplaceGroup(-1640941643)
        // The click wrapper captures onSsidClick and currentWifi, so it is rebuilt when either
        // reports a change.
        val invalid = (dirty and 0x70) == 32 || (dirty and 0x1c00) == 2048
        var clickValue = composer.rememberedValue()
        if (invalid || clickValue === empty) {
          clickValue = ArgumentCallback(onSsidClick, 28, currentWifi)
          composer.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Action0
        composer.end(false)
        // A disabled row stays visible at 0.6 opacity; an enabled row is drawn at full opacity.
        val rowModifier = Graphics.alpha(
          androidx.compose.foundation.layout.a.i(Widgets.clickableSurface(filled, interactions, enabled, onClick), 16f),
          if (enabled) 1.0f else 0.6f
        )
        val policy = Rows.measurePolicy(arrangement, alignment, composer, 54)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, rowModifier)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val rowScope = RowScopeImpl.INSTANCE
        val iconRes: Int
        if (currentWifi != null) {
          // Signal ordinals 0 to 2 pick the icons ic_wifi_3 down to ic_wifi_1, and any other
          // ordinal throws. With no network, the no-signal icon is shown.
          iconRes = when (currentWifi.signal.ordinal) {
            0 -> R.drawable.ic_wifi_3
            1 -> R.drawable.ic_wifi_2
            2 -> R.drawable.ic_wifi_1
            else -> throw NoWhenBranchMatchedException()
          }
        } else {
          iconRes = R.drawable.ic_no_signal
        }
        val icon = Composables.painterResource(iconRes, composer, 0)
        val colorsKey = ThemeLocals.COLORS
        val iconTint = (composer.consume(colorsKey) as ThemeColors).textPrimary
        val base = EmptyModifier.INSTANCE
        Icons.icon(icon, androidx.compose.foundation.layout.c.i(base, 24f), null, iconTint, composer, 432, 0)
        val ssid: String?
        if (currentWifi != null) {
          ssid = currentWifi.ssid
        } else {
          ssid = null
        }
        composer.startReplaceGroup(501808574)
        // A null SSID, or no network at all, falls back to the no-SSID string.
        val label = if (ssid == null) StringResources.string(R.string.input_wifi_ssid_and_password_no_ssid, composer) else ssid
        composer.end(false)
        val labelStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).item
        val labelColor = (composer.consume(colorsKey) as ThemeColors).textPrimary
        Texts.text(label, ComposeHelpers.rowWeight(rowScope, base, 1.0f), labelStyle, labelColor, null, 1, 0, false, 1, 0, null, composer, 100663296, 0, 1744)
        composer.startReplaceGroup(501820722)
        // The trailing arrow appears only when the row is enabled.
        if (enabled) {
          val arrow = Composables.painterResource(R.drawable.ic_right, composer, 0)
          val arrowTint = (composer.consume(colorsKey) as ThemeColors).textPrimary
          Icons.icon(arrow, androidx.compose.foundation.layout.c.i(base, 20f), null, arrowTint, composer, 432, 0)
        }
        composer.end(false)
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = RowRestartBlock(modifier, currentWifi, enabled, onSsidClick, changed, 2)
      }
    }

    /**
     * Draws one clickable network row. A click passes item to onWifiClick.
     */
    @JvmStatic
    fun wifiNetworkItem(item: WifiNetwork, onWifiClick: Action1, composer: UiComposer, changed: Int) {
      composer.startRestartGroup(74248026)
      var dirty: Int
      if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onWifiClick)) 32 else 16)
      }
      if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        composer.startReplaceGroup(1295347004)
        val remembered = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        val interactions = (if (remembered === empty) Helpers.rememberInteractionSource(composer) else remembered) as InteractionSourceRef
        composer.end(false)
        val arrangement = Arrangements.spacedBy(12f)
        val alignment = Alignments.CENTER_VERTICALLY
        val base = EmptyModifier.INSTANCE
        composer.startReplaceGroup(1295354765)
        val callbackInvalid = (dirty and 0x70) == 32
        // The wrapper is rebuilt when item or onWifiClick reports a change. When bit 8 is set,
        // item's identity is compared again here.
        val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(item))) || callbackInvalid
        var clickValue = composer.rememberedValue()
        if (invalid || clickValue === empty) {
          clickValue = ArgumentCallback(onWifiClick, 14, item)
          composer.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Action0
        composer.end(false)
        val rowModifier = androidx.compose.foundation.layout.a.i(Widgets.clickableSurface(base, interactions, true, onClick), 16f)
        val policy = Rows.measurePolicy(arrangement, alignment, composer, 54)
        val hash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = ComposedModifiers.materialize(composer, rowModifier)
        val factory = NodeSetters.CONSTRUCTOR
        if (composer.applier !is NodeApplier) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(composer, NodeSetters.SET_MEASURE_POLICY, policy)
        Updaters.set(composer, NodeSetters.SET_LOCAL_MAP, locals)
        val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != hash) {
          CompositeKeys.applyHash(hash, composer, hash, setHash)
        }
        Updaters.set(composer, NodeSetters.SET_MODIFIER, materialized)
        val rowScope = RowScopeImpl.INSTANCE
        val iconRes = when (item.signal.ordinal) {
          0 -> R.drawable.ic_wifi_3
          1 -> R.drawable.ic_wifi_2
          2 -> R.drawable.ic_wifi_1
          else -> throw NoWhenBranchMatchedException()
        }
        val icon = Composables.painterResource(iconRes, composer, 0)
        val colorsKey = ThemeLocals.COLORS
        Icons.icon(icon, null, null, (composer.consume(colorsKey) as ThemeColors).textPrimary, composer, 384, 2)
        val labelColor = (composer.consume(colorsKey) as ThemeColors).textPrimary
        val labelStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).item
        val labelModifier = ComposeHelpers.rowWeight(rowScope, base, 1.0f)
        Texts.text(item.ssid, labelModifier, labelStyle, labelColor, null, 0, 2, false, 1, 0, null, composer, 102236160, 0, 1712)
        composer.startReplaceGroup(1042934485)
        // A lock icon marks networks that need a password; every row ends with an arrow.
        if (item.security is PasswordSecurity) {
          Icons.icon(Composables.painterResource(R.drawable.ic_lock_password, composer, 0), null, null, (composer.consume(colorsKey) as ThemeColors).textPrimary, composer, 384, 2)
        }
        composer.end(false)
        Icons.icon(Composables.painterResource(R.drawable.ic_right, composer, 0), null, null, (composer.consume(colorsKey) as ThemeColors).textPrimary, composer, 384, 2)
        composer.end(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = PairRestartBlock(item, onWifiClick, changed, 4)
      }
    }

    /**
     * Shows the shared loading box. With no arguments besides changed, it skips whenever changed
     * is 0 and skipping is allowed.
     */
    @JvmStatic
    fun progressIndicator(changed: Int, composer: UiComposer) {
      composer.startRestartGroup(-1010758223)
      if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
      } else {
        ScreenParts.loadingBox(null, StaticContent.LOADING, composer, 48, 1)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = IntRestartBlock(changed, 1)
      }
    }
  }

  /**
   * Returns null unless a subclass overrides it.
   */
  open fun synchronousResult(context: Context, input: Any?): SyncResult? {
    return null
  }

  abstract fun label(): String

  abstract fun createIntent(context: Context, input: Any?): Intent

  /**
   * Implemented by the curve fits from createCurveFit: the value at a time, the same written into
   * a double or float array, the slopes, and the stored time points.
   */
  abstract fun positionAt(time: Double): Double

  abstract fun positionInto(time: Double, output: DoubleArray)

  abstract fun positionIntoFloats(time: Double, output: FloatArray)

  abstract fun slopeInto(time: Double, output: DoubleArray)

  abstract fun timePoints(): DoubleArray

  abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

  @Throws(IOException::class)
  abstract fun handleFrame(type: Int, data: ByteArray, length: Int)
}
