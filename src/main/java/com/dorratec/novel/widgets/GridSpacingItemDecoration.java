/*
 * Computes per-item offsets for a RecyclerView grid so every column has the same width and every
 * gap is equal, by splitting the spacing between the left and right offsets of neighbouring cells.
 * The column comes from the grid's span index when the layout params provide one, and from the
 * adapter position otherwise.
 */
package com.dorratec.novel.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between grid cells; includeEdge also spaces the outer edges. spanCount must match
 * the GridLayoutManager's.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Fallback column for views without grid layout params; for example, position 7 with 3
        // spans gives column 1.
        int column = position % spanCount;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) params;
            // Full-width rows (an XRecyclerView header or footer) get no spacing.
            if (spanCount > 1 && gridParams.getSpanSize() == spanCount) {
                return;
            }
            // The span index stays right when a header shifts the adapter positions.
            column = gridParams.getSpanIndex();
        }

        if (includeEdge) {
            // With spacing 30 and 3 spans the columns get left/right offsets of 30/10, 20/20 and
            // 10/30, so every cell loses 40 and each gap between cells is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only positions in the first row get top spacing; each lower row is separated by the
            // bottom spacing of the row above it.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same 30 and 3 spans give 0/20, 10/10 and 20/0: the outer edges
            // stay flush, every cell loses 20, and each inner gap is still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Every row after the first gets spacing above it, so no gap appears above the grid
            // itself.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
