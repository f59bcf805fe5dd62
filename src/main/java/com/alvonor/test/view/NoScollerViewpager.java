/*
 * Both touch hooks return false while canSwipe is off, so the pager neither takes drags from its
 * pages nor scrolls; when it is on they defer to ViewPager.
 */
package com.alvonor.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so pages change only through setCurrentItem.
 */
public class NoScollerViewpager extends ViewPager {
    /**
     * Starts true, so the pager behaves as a plain ViewPager until turned off.
     */
    private boolean canSwipe = true;

    public NoScollerViewpager(Context context) {
        super(context);
    }

    public NoScollerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanSwipe() {
        return canSwipe;
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
