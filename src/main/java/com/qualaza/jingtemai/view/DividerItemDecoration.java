/*
 * Draws solid divider bars between RecyclerView rows or columns in one colour and thickness.
 * getItemOffsets reserves dividerSize pixels below each item (vertical) or to its right
 * (horizontal). onDraw paints a rectangle into exactly that gap, spanning the parent's width or
 * height inside its padding. The first and last items get neither space nor a bar, so the drawing
 * loops and getItemOffsets must keep the same index test.
 */
package com.qualaza.jingtemai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 为RecyclerView添加分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration{
	private int  orientation    = LinearLayoutManager.VERTICAL;//列表方向，1为垂直，0为水平
	private int     dividerSize = 1;//分割线距离高度
	private Paint   dividerPaint;//分割线的画笔
	

    /**
     * orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL. Any other value throws
     * IllegalArgumentException, after the field has already been assigned. divider_color is a
     * colour int given straight to Paint.setColor.
     */
    public DividerItemDecoration(Context context,int orientation,int dividerSize,int divider_color){
    	this.orientation=orientation;
    	if( orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
    		throw new IllegalArgumentException("请传入正确的参数");
    	}
    	this.dividerSize=dividerSize;
    	dividerPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    	dividerPaint.setColor(divider_color);
    	dividerPaint.setStyle(Paint.Style.FILL);
    }
    
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if(orientation == LinearLayoutManager.VERTICAL){
			drawVertical(c,parent);
		}else{
			drawHorizontal(c,parent);
		}
	}
	
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left           = parent.getPaddingLeft();
        // The right edge excludes padding, so the bar lines up with the content area rather than
        // the full view.
        final int right          = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount     = parent.getChildCount();

        // Only the children that getItemOffsets reserves space for get a bar, so the first and
        // last get none.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int index = parent.getChildAdapterPosition(child);
            // Example: with 5 items, adapter positions 1, 2 and 3 get bars, while 0 and 4 are
            // skipped. A child with no adapter position (-1) is skipped too.
            if (index < 1 || index >= (parent.getAdapter().getItemCount() - 1)) continue;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts after the bottom margin, because decoration space sits outside the child's
            // margins; the bar fills exactly the gap getItemOffsets added.
            final int top    = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top          = parent.getPaddingTop();
        final int bottom       = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount   = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int index = parent.getChildAdapterPosition(child);
            if (index < 1 || index >= (parent.getAdapter().getItemCount() - 1)) continue;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement as the vertical case, measured from the right edge plus the right
            // margin.
            final int left   = child.getRight() + params.rightMargin;
            final int right  = left + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    	// Returning early leaves the rect as RecyclerView passed it in, so these items get no
    	// extra space.
    	int index=parent.getChildAdapterPosition(view);//获取到view的位置
    	//第一个和最后一个的上下左右不要分割线
    	if(index <1 || index>=(parent.getAdapter().getItemCount()-1)) return;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
