/*
 * Measures a child inside four padding amounts and sizes itself to the child plus that padding,
 * within the given constraints. Intrinsic size queries are handed to H41 helpers.
 */
package unnamed;

public final class PaddingModifier extends xk1 implements K41 {
   public ND1 paddingValues;

   public final ch1 n(dh1 scope, Yg1 measurable, long constraints) {
      float first = this.paddingValues.b(scope.getLayoutDirection());
      float zero = 0;
      // A negative value on any side fails measurement. b and c take the layout direction; d and a
      // do not.
      if (Float.compare(first, zero) < 0 || Float.compare(this.paddingValues.d(), zero) < 0 || Float.compare(this.paddingValues.c(scope.getLayoutDirection()), zero) < 0
            || Float.compare(this.paddingValues.a(), zero) < 0) {
         throw new IllegalArgumentException("Padding must be non-negative".toString());
      }

      // Sides are converted to pixels before they are summed. For example, b at 4 px and c at 6 px
      // give horizontalPx 10, so the child's constraints shrink by 10, and a 100 px child yields
      // 110 before aN2.I fits it to the constraints.
      int firstPx = scope.V(this.paddingValues.b(scope.getLayoutDirection()));
      int horizontalPx = scope.V(this.paddingValues.c(scope.getLayoutDirection())) + firstPx;
      int topPx = scope.V(this.paddingValues.d());
      int verticalPx = scope.V(this.paddingValues.a()) + topPx;
      eK1 placeable = measurable.t(aN2.d0(constraints, -horizontalPx, -verticalPx));
      int width = aN2.I(placeable.a + horizontalPx, constraints);
      int height = aN2.H(placeable.b + verticalPx, constraints);
      pe placement = new pe(placeable, scope, this, 12);
      return scope.j0(width, height, Jp0.a, placement);
   }

   public final int p(XW0 owner, Yg1 measurable, int size) {
      return H41.f(this, owner, measurable, size);
   }

   public final int q(XW0 owner, Yg1 measurable, int size) {
      return H41.n(this, owner, measurable, size);
   }

   public final int t(XW0 owner, Yg1 measurable, int size) {
      return H41.j(this, owner, measurable, size);
   }

   public final int v(XW0 owner, Yg1 measurable, int size) {
      return H41.b(this, owner, measurable, size);
   }
}
