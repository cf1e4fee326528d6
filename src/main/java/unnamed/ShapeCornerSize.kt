package unnamed

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize

/** Material's corner sizes, under the names the design system imports. */
typealias ShapeCornerSize = CornerSize
typealias RelativeShapeCornerSize = RelativeCornerSize
typealias AbsoluteShapeCornerSize = AbsoluteCornerSize
