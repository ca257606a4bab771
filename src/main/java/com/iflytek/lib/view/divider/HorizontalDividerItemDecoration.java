/*
 * Gives each RecyclerView item a gap below it as tall as the drawable and paints the drawable into
 * that gap. Builder loads the drawable from a resource; getItemOffsets reserves the space and
 * onDraw fills it under every child on screen.
 */
package com.iflytek.lib.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable, at its intrinsic height, below every item.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDrawable;

    private HorizontalDividerItemDecoration(Drawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: a drawable 2px high adds 2px under each item, the last one included.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds follow each child's current left, right and bottom, so the divider spans
            // the child's width and starts at its bottom edge.
            mDrawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mDrawable.getIntrinsicHeight());
            mDrawable.draw(c);
        }
    }

    public static class Builder {
        private final Context mContext;
        private Drawable mDrawable;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder drawable(int drawableResId) {
            // Resolved with the builder's context, and build uses whichever drawable was set last.
            mDrawable = ContextCompat.getDrawable(mContext, drawableResId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(mDrawable);
        }
    }
}
