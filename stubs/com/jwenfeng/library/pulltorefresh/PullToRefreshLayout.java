// Stand-in for the jwenfeng PullToRefresh library: wraps one scrolling child; dragging it down
// from the top asks for a refresh, dragging it up from the bottom asks for more, each shown by a
// spinner until finishRefresh / finishLoadMore.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshLayout extends FrameLayout {
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private BaseRefreshListener listener;
    private View content;
    private float downY;
    private boolean dragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = spinner(Gravity.TOP);
        footer = spinner(Gravity.BOTTOM);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) content = getChildAt(i);
        }
        header.bringToFront();
        footer.bringToFront();
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        footer.setVisibility(GONE);
    }

    private boolean busy() {
        return header.getVisibility() == VISIBLE || footer.getVisibility() == VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && !busy()) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && !content.canScrollVertically(-1))
                    || (dy < -touchSlop && !content.canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                dragging = false;
                boolean far = Math.abs(dy) > 2 * header.getLayoutParams().height;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && far && listener != null) {
                    if (dy > 0) {
                        header.setVisibility(VISIBLE);
                        listener.refresh();
                    } else {
                        footer.setVisibility(VISIBLE);
                        listener.loadMore();
                    }
                }
                break;
        }
        return true;
    }
}
