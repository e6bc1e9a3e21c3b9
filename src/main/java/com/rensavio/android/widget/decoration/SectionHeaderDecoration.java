/*
 * Draws section headers for a RecyclerView backed by a ViewModelAdapter. A ReuseBaseViewModel item
 * starts a section when its title is non-empty and the item before it is either not a
 * ReuseBaseViewModel or has a different title. getItemOffsets reserves headerHeight above each
 * section start, onDraw paints a band with the title into that gap, and onDrawOver pins the first
 * visible item's title at the list top, pushing it up as the next section arrives. The section
 * test is repeated in each method and must stay the same in all of them, or bands will overlap
 * items or leave empty gaps.
 */
package com.rensavio.android.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.rensavio.android.viewmodel.reuse.ReuseBaseViewModel;
import com.tencent.open.utils.Global;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.log.Logger;
import io.galvafen.utils.util.log.LoggerPrinter;

public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    private LoggerPrinter logger = new LoggerPrinter(Global.getContext());
    private static int dividerColor = Color.parseColor("#FFEBEBEB");
    private static int textColor = Color.parseColor("#FF333333");
    /**
     * This field is static but written by every constructor; each instance copies it into its own
     * Paint at construction, so a later instance does not change an earlier one's text size.
     */
    private static int textSize;

    private Paint paint;
    /**
     * Pixel height of each header band, used by the offsets, by the band drawing and by the sticky
     * push-up.
     */
    private int headerHeight;
    private Rect textBounds = new Rect();
    private LayoutInflater inflater;

    public SectionHeaderDecoration(Context context) {
        paint = new Paint();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics());

        // The value is in sp, so it follows the user's font scale: at density 2 and scale 1 the
        // text is 28px.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super leaves zero offsets, and these stand for any item that fails the checks below.
        super.getItemOffsets(outRect, view, parent, state);
        // This is the adapter position, which is NO_POSITION (-1) for a view being removed.
        // Because of the position > 0 test, such views and position 0, which has no previous item,
        // keep zero offsets.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position < ((ViewModelAdapter) parent.getAdapter()).size() && position > 0 && ((ViewModelAdapter) parent.getAdapter()).get(position) instanceof ReuseBaseViewModel) {
            ReuseBaseViewModel reuseBaseViewModel = (ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(position);
            // For items [other, R titled X, R titled X, R titled Y], position 1 gets a gap from
            // this branch, position 3 from the next branch, and position 2 gets none.
            if (!(((ViewModelAdapter) parent.getAdapter()).get(position - 1) instanceof ReuseBaseViewModel) && Strings.isNotEmpty(reuseBaseViewModel.title)) {
                outRect.set(0, headerHeight, 0, 0);
            } else if (((ViewModelAdapter) parent.getAdapter()).get(position - 1) instanceof ReuseBaseViewModel && !Strings.isEquals(((ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(position - 1)).title, reuseBaseViewModel.title) && Strings.isNotEmpty(reuseBaseViewModel.title)) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getAdapter() instanceof ViewModelAdapter) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // This is the layout position, whereas getItemOffsets uses the adapter position,
                // and the two can differ while adapter changes are pending.
                int position = params.getViewLayoutPosition();
                ReuseBaseViewModel reuseBaseViewModel;
                // The first child at or past the adapter's size ends the whole pass, so any later
                // children get no band either.
                if (position >= ((ViewModelAdapter) parent.getAdapter()).size()) {
                    return;
                } else if (position > 0 && ((ViewModelAdapter) parent.getAdapter()).get(position) instanceof ReuseBaseViewModel) {
                    reuseBaseViewModel = ((ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(position));
                    if (!(((ViewModelAdapter) parent.getAdapter()).get(position - 1) instanceof ReuseBaseViewModel) && Strings.isNotEmpty(reuseBaseViewModel.title)) {
                        drawHeader(c, left, right, child, params, reuseBaseViewModel.title);
                    } else if (((ViewModelAdapter) parent.getAdapter()).get(position - 1) instanceof ReuseBaseViewModel) {
                        if (!Strings.isEquals(((ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(position - 1)).title, reuseBaseViewModel.title) && Strings.isNotEmpty(reuseBaseViewModel.title)) {
                            drawHeader(c, left, right, child, params, reuseBaseViewModel.title);
                        }
                    }
                }
            }
        } else {
            Logger.e("recycler's adapter is not instanceof ViewModelAdapter");
        }
    }

    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, String title) {
        paint.setColor(dividerColor);
        // The band fills the gap above the child's top margin: child top 200, margin 0 and
        // headerHeight 70 give rows 130 to 200.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(title, 0, title.length(), textBounds);
        // The baseline sits headerHeight/2 - textHeight/2 above the band's bottom, which centres
        // the text bounds; height 70 and text height 20 put it 25px above the child. The x
        // position is the child's left padding.
        c.drawText(title, child.getPaddingLeft(), child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Needs a LinearLayoutManager and gets NO_POSITION (-1) when nothing is visible, a case
        // the pos >= 0 test skips.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos >= 0 && ((ViewModelAdapter) parent.getAdapter()).get(pos) instanceof ReuseBaseViewModel) {
            ReuseBaseViewModel reuseBaseViewModel = ((ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(pos));
            // The next item, or null when there is none or it is not a ReuseBaseViewModel.
            ReuseBaseViewModel reuseBaseViewModelTmp = pos + 1 < ((ViewModelAdapter) parent.getAdapter()).size() && ((ViewModelAdapter) parent.getAdapter()).get(pos + 1) instanceof ReuseBaseViewModel ? ((ReuseBaseViewModel) ((ViewModelAdapter) parent.getAdapter()).get(pos + 1)) : null;
            // Only the first visible item's own title is pinned, so an untitled first item shows
            // no sticky header.
            if (!Strings.isEmpty(reuseBaseViewModel.title)) {
                View child = parent.findViewHolderForLayoutPosition(pos).itemView;
                boolean flag = false;
                String title = reuseBaseViewModel.title;
                // The band is pushed up only when the next item has a different title and the
                // first visible child's bottom has risen above headerHeight.
                if (pos + 1 < ((ViewModelAdapter) parent.getAdapter()).size() && reuseBaseViewModelTmp != null && title != null && !title.equals(reuseBaseViewModelTmp.title) && (child.getHeight() + child.getTop()) < headerHeight) {
                    // 往上推移
                    c.save();
                    flag = true;
                    // Shifting by bottom - headerHeight makes the band's bottom track the child's
                    // bottom: top -40 and height 90 give a bottom of 50, so with headerHeight 70
                    // the band moves up 20.
                    c.translate(0, child.getHeight() + child.getTop() - headerHeight);
                }
                //绘制header
                paint.setColor(dividerColor);
                c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
                paint.setColor(textColor);
                paint.getTextBounds(title, 0, title.length(), textBounds);
                c.drawText(title, child.getPaddingLeft(), parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
                if (flag) {
                    c.restore();
                }
            }
        }


    }
}
