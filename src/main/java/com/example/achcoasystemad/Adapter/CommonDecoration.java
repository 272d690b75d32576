/*
 * Draws 1-pixel grid lines in a RecyclerView. getItemOffsets leaves a gap on the right and bottom
 * of each cell, and onDraw paints those gaps in colorLine beneath the cells.
 */
package com.example.achcoasystemad.Adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.achcoasystemad.R;

/**
 * 网格分隔线：每格的右边和下边各画一条细线
 */
public class CommonDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_WIDTH = 1;
    private final Paint paint = new Paint();

    public CommonDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorLine));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, LINE_WIDTH, LINE_WIDTH);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // For a child with right 100, top 0 and bottom 50, this fills x 100 to 101 and y 0 to
            // 51; the extra pixel covers the bottom-right corner that the bottom strip stops short
            // of.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + LINE_WIDTH, child.getBottom() + LINE_WIDTH, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + LINE_WIDTH, paint);
        }
    }
}
