/*
 * Adapts a two-argument callback over drag items into one over their indices. Kind 0 passes the
 * from and to indices and returns Unit. Any other kind passes the dragged-over and dragging
 * indices and returns the callback's Boolean. Both items are first checked for null, and the error
 * names the parameter.
 */
package unnamed;

public final class DragCallbackAdapter implements Function2 {
   public final int kind;
   public final Function2 callback;

   public DragCallbackAdapter(Function2 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      DragItem firstItem = (DragItem)first;
      DragItem secondItem = (DragItem)second;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(firstItem, "from");
            Intrinsics.checkNotNullParameter(secondItem, "to");
            Integer fromIndex = firstItem.index;
            Integer toIndex = secondItem.index;
            this.callback.invoke(fromIndex, toIndex);
            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNullParameter(firstItem, "draggedOver");
            Intrinsics.checkNotNullParameter(secondItem, "dragging");
            Integer draggedOverIndex = firstItem.index;
            Integer draggingIndex = secondItem.index;
            // Unboxing the result makes a null return from the callback fail here with a
            // NullPointerException.
            Boolean result = (Boolean)this.callback.invoke(draggedOverIndex, draggingIndex);
            result.booleanValue();
            return result;
         }
      }
   }
}
