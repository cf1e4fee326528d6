/*
 * Sets RecyclerView item spacing for several screens, choosing the rule by the variant passed to
 * the constructor. The position-based a fills outRect for variants 0, 2–5 and 7–10. The view-based
 * b handles variants 1 and 6, and d rewrites child bottom margins for variants 4 and 5. Any
 * variant a method does not list falls back to the superclass. Variants 4, 5 and 6 get an item's
 * type from the adapter's c, catching any Throwable and wrapping it with tU1.x. A null or T12
 * result counts as no type.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.smarthome.R;

public final class ChatItemDecoration extends rV1 {
    // Selects which of the decoration behaviours below this instance applies.
    public final int variant;

    /**
     * The variant is final, so one instance applies the same rule for its whole life.
     */
    public ChatItemDecoration(int i) {
        this.variant = i;
    }

    /**
     * Each branch assigns only the sides it names, so any other side keeps whatever value rect
     * already held when passed in.
     */
    @Override
    public void a(Rect rect, int position, RecyclerView recyclerView) {
        switch (this.variant) {
            // Variants 0, 2 and 3 give the same fixed spacing regardless of position: bottom
            // dp(12) and dp(24) on left and right.
            case 0: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                rect.bottom = DimensUtils.dp((Integer) 12);
                rect.left = DimensUtils.dp((Integer) 24);
                rect.right = DimensUtils.dp((Integer) 24);
                return;
            }
            case 2: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                rect.bottom = DimensUtils.dp((Integer) 12);
                rect.left = DimensUtils.dp((Integer) 24);
                rect.right = DimensUtils.dp((Integer) 24);
                return;
            }
            case 3: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                rect.bottom = DimensUtils.dp((Integer) 12);
                rect.left = DimensUtils.dp((Integer) 24);
                rect.right = DimensUtils.dp((Integer) 24);
                return;
            }
            // Variant 4 acts only when the adapter is a ChatMessagesAdapter; with any other
            // adapter or none, rect is returned untouched.
            case 4: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                lV1 adapter = recyclerView.getAdapter();
                ChatMessagesAdapter chatAdapter =
                        adapter instanceof ChatMessagesAdapter ? (ChatMessagesAdapter) adapter : null;
                if (chatAdapter != null) {
                    // isGroupStart decides between dp(20) and dp(2) for message types only; the
                    // other rows ignore it.
                    boolean groupStart = chatAdapter.isGroupStart(position);
                    Object viewType;
                    // The adapter is fetched again and the c lookup is wrapped, so an exception
                    // from c is caught here instead of leaving this method.
                    try {
                        lV1 currentAdapter = recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            viewType = currentAdapter.c(position);
                        } else {
                            viewType = null;
                        }
                    } catch (Throwable th) {
                        viewType = tU1.x(th);
                    }
                    // A T12 value or null skips every offset, so rect.top stays as passed in.
                    Integer num = (Integer) (viewType instanceof T12 ? null : viewType);
                    if (num != null) {
                        int intValue = num;
                        // Example for variant 4: a sent image that starts a group gets top dp(20),
                        // the next image in that group gets dp(2). Date, system and typing rows
                        // get dp(20), and any other type gets no top offset.
                        if (intValue != R.id.receivedTextViewType && intValue != R.id.sentTextViewType
                                && intValue != R.id.receivedImageViewType && intValue != R.id.sentImageViewType
                                && intValue != R.id.receivedFileViewType && intValue != R.id.sentFileViewType) {
                            if (intValue == R.id.chatDateViewType || intValue == R.id.systemMessageViewType
                                    || intValue == R.id.agentTypingViewType) {
                                rect.top = DimensUtils.dp((Integer) 20);
                            }
                        } else {
                            rect.top = groupStart ? DimensUtils.dp((Integer) 20) : DimensUtils.dp((Integer) 2);
                        }
                    }
                }
                return;
            }
            // Variant 5 follows variant 4 for OperatorChatAdapter, but only text and image types
            // are grouped. A longer list of agent, client, date, end and loading rows gets dp(20).
            case 5: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                lV1 adapter = recyclerView.getAdapter();
                OperatorChatAdapter chatAdapter =
                        adapter instanceof OperatorChatAdapter ? (OperatorChatAdapter) adapter : null;
                if (chatAdapter != null) {
                    boolean groupStart = chatAdapter.isGroupStart(position);
                    Object viewType;
                    try {
                        lV1 currentAdapter = recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            viewType = currentAdapter.c(position);
                        } else {
                            viewType = null;
                        }
                    } catch (Throwable th) {
                        viewType = tU1.x(th);
                    }
                    Integer num = (Integer) (viewType instanceof T12 ? null : viewType);
                    if (num != null) {
                        int intValue = num;
                        if (intValue != R.id.receivedTextViewType && intValue != R.id.receivedImageViewType
                                && intValue != R.id.sentTextViewType && intValue != R.id.sentImageViewType) {
                            if (intValue == R.id.agentJoinedViewType || intValue == R.id.agentLeftViewType
                                    || intValue == R.id.agentWaitingViewType || intValue == R.id.agentTypingViewType
                                    || intValue == R.id.clientLeftViewType || intValue == R.id.chatDateViewType
                                    || intValue == R.id.chatEndViewType || intValue == R.id.chatLoadingViewType) {
                                rect.top = DimensUtils.dp((Integer) 20);
                            }
                        } else {
                            rect.top = groupStart ? DimensUtils.dp((Integer) 20) : DimensUtils.dp((Integer) 2);
                        }
                    }
                }
                return;
            }
            // Variant 7 gives top dp(2) to every item except position 0. Neighbours are therefore
            // dp(4) apart (bottom 2 plus the next item's top 2), while the first item has no top
            // gap.
            case 7: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                if (position != 0) {
                    rect.top = DimensUtils.dp((Integer) 2);
                }
                rect.bottom = DimensUtils.dp((Integer) 2);
                rect.left = DimensUtils.dp((Integer) 24);
                rect.right = DimensUtils.dp((Integer) 24);
                return;
            }
            // Variant 8 leaves position 0 without a top offset; between other neighbours the gap
            // is dp(6) + dp(6) = dp(12).
            case 8: {
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                if (position != 0) {
                    rect.top = DimensUtils.dp((Integer) 6);
                }
                // With adapter.a() returning 5, position 4 satisfies position + 1 == a() and gets
                // bottom dp(10). Any other position, or a null adapter, gets dp(6).
                lV1 adapter = recyclerView.getAdapter();
                // The last item gets a larger bottom offset.
                if (adapter != null && position + 1 == adapter.a()) {
                    rect.bottom = DimensUtils.dp((Integer) 10);
                } else {
                    rect.bottom = DimensUtils.dp((Integer) 6);
                }
                return;
            }
            // Variants 9 and 10 set only a top offset, dp(6) and dp(16), and apply it to position
            // 0 as well.
            case 9:
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                rect.top = DimensUtils.dp((Integer) 6);
                return;
            case 10:
                bX0.C(rect, "outRect");
                bX0.C(recyclerView, "parent");
                rect.top = DimensUtils.dp((Integer) 16);
                return;
            // Variants 1 and 6 are handled in b, so here they defer to the superclass, as does any
            // unknown variant.
            default:
                super.a(rect, position, recyclerView);
                return;
        }
    }

    /**
     * Variant 1 keeps the superclass offsets and then overrides left and right with dp(4). Variant
     * 6 compares this item's type with the type of the item after it.
     */
    @Override
    public void b(Rect rect, View view, RecyclerView recyclerView, DV1 state) {
        switch (this.variant) {
            case 1:
                bX0.C(rect, "outRect");
                bX0.C(view, "view");
                bX0.C(recyclerView, "parent");
                bX0.C(state, "state");
                super.b(rect, view, recyclerView, state);
                rect.left = DimensUtils.dp((Integer) 4);
                rect.right = DimensUtils.dp((Integer) 4);
                return;
            case 6: {
                bX0.C(rect, "outRect");
                bX0.C(view, "view");
                bX0.C(recyclerView, "parent");
                bX0.C(state, "state");
                // The index from RecyclerView.M(view) is used as is for this item's type and plus
                // one for the next item's type. Both lookups catch any Throwable, so a failing
                // call at index + 1 is caught here.
                int childAdapterPosition = RecyclerView.M(view);
                Object viewType;
                try {
                    lV1 adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        viewType = adapter.c(childAdapterPosition);
                    } else {
                        viewType = null;
                    }
                } catch (Throwable th) {
                    viewType = tU1.x(th);
                }
                Integer num = (Integer) (viewType instanceof T12 ? null : viewType);
                Object nextViewType;
                try {
                    lV1 adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        nextViewType = adapter2.c(childAdapterPosition + 1);
                    } else {
                        nextViewType = null;
                    }
                } catch (Throwable th2) {
                    nextViewType = tU1.x(th2);
                }
                Integer num2 = (Integer) (nextViewType instanceof T12 ? null : nextViewType);
                // Only an item of type 0 followed by type 0 or 2 gets bottom dp(8). For example,
                // types 0 then 2 give dp(8), while 0 then 1, or 0 with no next type, leave rect
                // unchanged.
                if (num != null) {
                    if (num.intValue() != 0) {
                        return;
                    }
                    if (num2 == null || num2.intValue() != 0) {
                        if (num2 == null || num2.intValue() != 2) {
                            return;
                        }
                    }
                    rect.bottom = DimensUtils.dp((Integer) 8);
                    return;
                }
                return;
            }
            // Variants other than 1 and 6 keep the superclass offsets unchanged.
            default:
                super.b(rect, view, recyclerView, state);
                return;
        }
    }

    /**
     * Acts only for variants 4 and 5, and writes layout params instead of drawing. Children whose
     * params are not MarginLayoutParams are skipped.
     */
    @Override
    public void d(Canvas canvas, RecyclerView recyclerView, DV1 state) {
        switch (this.variant) {
            case 4:
                bX0.C(canvas, "canvas");
                bX0.C(recyclerView, "parent");
                bX0.C(state, "state");
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    int childAdapterPosition = RecyclerView.M(childAt);
                    ViewGroup.LayoutParams layoutParams2 = childAt.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    if (marginLayoutParams != null) {
                        // Writing dp(0) for every index other than 0 matters because views are
                        // reused. Without it, a view that once held index 0 would keep its dp(20)
                        // margin at a later position.
                        marginLayoutParams.bottomMargin = childAdapterPosition == 0 ? DimensUtils.dp((Integer) 20) : DimensUtils.dp((Integer) 0);
                    }
                }
                return;
            case 5:
                bX0.C(canvas, "canvas");
                bX0.C(recyclerView, "parent");
                bX0.C(state, "state");
                int childCount2 = recyclerView.getChildCount();
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View childAt2 = recyclerView.getChildAt(i2);
                    int childAdapterPosition2 = RecyclerView.M(childAt2);
                    ViewGroup.LayoutParams layoutParams3 = childAt2.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.bottomMargin = childAdapterPosition2 == 0 ? DimensUtils.dp((Integer) 20) : DimensUtils.dp((Integer) 0);
                    }
                }
                return;
            default:
                return;
        }
    }
}
