/*
 * Two-page vertical pager that switches pages by scrolling the layout itself; the children never
 * move. onMeasure sizes every child to the layout, and onLayout stacks the children one height
 * apart, so a scroll offset of 0 or of the height selects a page. onInterceptTouchEvent takes a
 * vertical drag only when the current page's content cannot scroll further that way. onTouchEvent
 * then follows the finger and, on release, either turns the page or snaps back, telling the
 * listener when it turns. onSecondPage is the committed page, and layout and release both scroll
 * back to it.
 */
package com.rensavio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages stacked vertically, each as tall as this layout. Dragging up at the end of the first
 * page shows the second; dragging down at the top of the second goes back.
 */
public class DragLayout extends ViewGroup {
    private DragLayoutListener nextPageListener;
    /**
     * Committed page; a partial drag offset is never kept as the resting position.
     */
    private boolean onSecondPage = false;
    /**
     * Minimum travel in pixels before a move counts as a drag, taken from the platform's scaled
     * touch slop.
     */
    private int touchSlop;
    /**
     * downY anchors the slop test at the press point, and lastY gives the per-move scroll delta.
     */
    private float downY;
    private float lastY;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(DragLayoutListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is forced to exactly the layout's size, whatever its own layout params
            // say.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*height to (i+1)*height; with height 1000 the second page sits at
            // 1000 to 2000. Scrolling is clamped to height, so only the first two children can be
            // reached.
            getChildAt(i).layout(0, i * height, getMeasuredWidth(), (i + 1) * height);
        }
        // Re-applies the committed page after a size change, so the current page stays aligned
        // after a resize.
        scrollTo(0, onSecondPage ? height : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no page to switch to, so every touch goes to the
        // children.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The press is recorded here because a child that consumes ACTION_DOWN keeps it
                // from reaching onTouchEvent.
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // dy < 0 is an upward drag. canScroll with direction 1 asks whether there is
                // content further down, and -1 asks about content above.
                if (Math.abs(dy) > touchSlop) {
                    // Takes the drag only where the page itself cannot scroll on.
                    return onSecondPage
                            ? dy > 0 && !canScroll(getChildAt(1), -1)
                            : dy < 0 && !canScroll(getChildAt(0), 1);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (lastY > y) increases scrollY. The result is clamped to
                // 0..height, so the view never goes past either page.
                int scrollY = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(scrollY, height)));
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag over a fifth of the height turns the page.
                int offset = Math.abs(getScrollY() - (onSecondPage ? height : 0));
                // The offset is measured from the committed page's rest position. With height
                // 1000, a release at scrollY 250 on page one gives 250 > 200 and turns to page
                // two, while a release at 150 snaps back.
                if (offset > height / 5) {
                    onSecondPage = !onSecondPage;
                    if (nextPageListener != null) {
                        if (onSecondPage) {
                            nextPageListener.onDragBottom();
                        } else {
                            nextPageListener.onDragTop();
                        }
                    }
                }
                // Jumps straight to the committed page, with no animation.
                scrollTo(0, onSecondPage ? height : 0);
                break;
        }
        return true;
    }

    /**
     * Searches the whole subtree, so a scrollable view nested anywhere inside the page also stops
     * the takeover.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Told when the second page comes into view (bottom) and when the first comes back (top).
     */
    public interface DragLayoutListener {
        void onDragBottom();

        void onDragTop();
    }
}
