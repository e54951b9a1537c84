// Stand-in for com.contrarywind.view.WheelView (Android-PickerView, not served): a plain view
// showing its adapter's items around the current one. A tap above the centre turns it back one
// item and a tap below turns it on one; each turn tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private int mItemsVisibleCount = 7;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private int mDividerColor = Color.LTGRAY;
    private int mTextColorCenter = Color.BLACK;
    private int mTextColorOut = Color.GRAY;
    private DividerType mDividerType = DividerType.FILL;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        if (mCurrentItem >= adapter.getItemsCount()) {
            mCurrentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        mItemsVisibleCount = count;
        // Keeps the count as given; the real WheelView raises an even count to odd and adds two
        // rows for the partly shown first and last items.
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mItemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) return;
        int count = mAdapter.getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineOffset = -(fm.ascent + fm.descent) / 2;
        for (int offset = -mItemsVisibleCount / 2; offset <= mItemsVisibleCount / 2; offset++) {
            int index = mCurrentItem + offset;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            mPaint.setColor(offset == 0 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), centerX, centerY + offset * itemHeight + baselineOffset, mPaint);
        }
        mPaint.setColor(mDividerColor);
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            float textWidth = mPaint.measureText(String.valueOf(mAdapter.getItem(mCurrentItem)));
            left = centerX - textWidth;
            right = centerX + textWidth;
        }
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, mPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || mAdapter == null || mAdapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        float half = itemHeight() / 2;
        float centerY = getHeight() / 2f;
        int step = event.getY() < centerY - half ? -1 : event.getY() > centerY + half ? 1 : 0;
        int count = mAdapter.getItemsCount();
        int next = mCurrentItem + step;
        if (mCyclic) {
            next = ((next % count) + count) % count;
        } else {
            next = Math.max(0, Math.min(count - 1, next));
        }
        if (step != 0 && next != mCurrentItem) {
            mCurrentItem = next;
            invalidate();
            // The listener runs at once, inside the tap; the real WheelView posts the selection
            // through a handler with a short delay after scrolling stops.
            if (mListener != null) mListener.onItemSelected(mCurrentItem);
        }
        return true;
    }
}
