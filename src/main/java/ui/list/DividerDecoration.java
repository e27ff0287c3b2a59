/*
 * Draws a drawable divider below RecyclerView items, except the item whose RecyclerView.J value
 * equals the adapter's last index. getItemOffsets reserves the divider's height under each such
 * item, and g paints the drawable into that band across the list's width inside its horizontal
 * padding.
 */
package ui.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContextResources;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    /**
     * The drawable's intrinsic height, read once in the constructor and used for both the offset
     * and the drawn bounds.
     */
    public final int dividerHeight;

    public DividerDecoration(Context context) {
        divider = ContextResources.getDrawable(context, R.drawable.passenger_options_list_divider);
        dividerHeight = divider.getIntrinsicHeight();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = RecyclerView.J(view);
        int count = parent.getAdapter().getItemCount();

        // No offset for the last item: with 5 items, the view for which J returns 4 gets no extra
        // space.
        if (position == count - 1) {
            return;
        }

        if(parent.getAdapter() instanceof SectionedAdapter){
            SectionedAdapter sectionedAdapter = (SectionedAdapter) parent.getAdapter();
            sectionedAdapter.getSection();
            sectionedAdapter.getSection();
        }
        // Reserves the divider's height below the view; g draws into this band.
        rect.bottom = dividerHeight;
    }

    @Override
    public final void g(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the parent's width minus its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Covers every attached child; a divider is drawn only under visible children
        // with a positive height that are not the adapter's last item.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0 && RecyclerView.J(view) != parent.getAdapter().getItemCount() - 1) {
                if (parent.getAdapter() instanceof SectionedAdapter) {
                    SectionedAdapter sectionedAdapter = (SectionedAdapter) parent.getAdapter();
                    if (i + 1 < childCount) {
                        RecyclerView.J(parent.getChildAt(i + 1));
                    }
                    sectionedAdapter.getSection();
                    if (i == 0) {
                        RecyclerView.J(view);
                        sectionedAdapter.getSection();
                    }
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: a view with bottom 200, bottomMargin 8 and a 2px divider gets bounds
                // from 208 to 210, below the margin.
                int top = view.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
