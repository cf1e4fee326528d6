/*
 * Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves: a
 * horizontal RecyclerView that snaps one item to its centre, tells its scroll state listeners where a scroll starts,
 * goes and ends, and lets an item transformer reshape each item by its distance from the centre.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem;

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal here, and no orientation is read from the layout, unlike the library,
        // whose dsv_orientation attribute can make it vertical.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        listeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        if (state == SCROLL_STATE_DRAGGING && holder != null) {
            for (ScrollStateChangeListener<ViewHolder> listener : listeners) listener.onScrollStart(holder, currentItem);
        } else if (state == SCROLL_STATE_IDLE) {
            int centred = centredPosition();
            if (centred == NO_POSITION) return;
            currentItem = centred;
            holder = findViewHolderForAdapterPosition(centred);
            if (holder == null) return;
            for (ScrollStateChangeListener<ViewHolder> listener : listeners) listener.onScrollEnd(holder, centred);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
        int centred = centredPosition();
        if (centred == NO_POSITION || getWidth() == 0) return;
        // This frame's dx as a share of the view's width, unsigned and clamped to 0..1, unlike the
        // library, which reports the signed progress of the whole scroll from -1 to 1.
        float scrollPosition = Math.min(1f, Math.abs(dx) / (float) getWidth());
        for (ScrollStateChangeListener<ViewHolder> listener : listeners) {
            listener.onScroll(scrollPosition, currentItem, centred,
                    findViewHolderForAdapterPosition(currentItem), findViewHolderForAdapterPosition(centred));
        }
    }

    /** The adapter position of the child nearest the middle, or NO_POSITION when nothing is laid out. */
    private int centredPosition() {
        float middle = getWidth() / 2f;
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (nearest == null || Math.abs(centreOf(child) - middle) < Math.abs(centreOf(nearest) - middle)) nearest = child;
        }
        return nearest == null ? NO_POSITION : getChildAdapterPosition(nearest);
    }

    private void applyTransformer() {
        if (transformer == null || getWidth() == 0) return;
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = (centreOf(child) - middle) / Math.max(1, child.getWidth());
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private static float centreOf(View child) {
        return child.getLeft() + child.getWidth() / 2f;
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
