// Stand-in for the GSYVideoPlayer library's StandardGSYVideoPlayer: the player frame (plain black
// surface, cover picture, title, back and full-screen buttons) with its play/pause/release states;
// there is no playback engine, so no frames are decoded.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final View surface;
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private final ImageView start;
    private String url;
    private boolean fullscreenOn;
    private int[] normalSize;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        surface = new View(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.setMarginStart(size);
        addView(title, titleParams);
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreen, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> startPlayLogic());
        addView(start, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Takes the video address and title; always accepted. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        surface.setContentDescription(url);
        return true;
    }

    /** Plays the set-up address: cover and start button hide, leaving the plain surface. */
    public void startPlayLogic() {
        if (url == null) return;
        thumb.setVisibility(GONE);
        start.setVisibility(GONE);
        GSYVideoManager.add(this);
    }

    /** Paused: the start button shows over the surface. */
    public void onVideoPause() {
        if (thumb.getVisibility() == GONE) start.setVisibility(VISIBLE);
    }

    /** Resumes a started video. */
    public void onVideoResume() {
        if (url != null && thumb.getVisibility() == GONE) start.setVisibility(GONE);
    }

    /** Stops and forgets the video; cover and start button show again. */
    public void release() {
        url = null;
        surface.setContentDescription(null);
        thumb.setVisibility(VISIBLE);
        start.setVisibility(VISIBLE);
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumb.getChildCount() > 0 ? thumb.getChildAt(0) : null;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /** Drag gestures would adjust playback; with no engine there is nothing for them to adjust. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** No playback events happen without an engine, so no callback is kept. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    /**
     * Toggles full screen: the player fills its parent and, with statusBar, the window hides the
     * status bar (actionBar likewise hides the action bar). A second call restores both.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        boolean enter = !fullscreenOn;
        fullscreenOn = enter;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && (enter || normalSize != null)) {
            if (enter) normalSize = new int[]{lp.width, lp.height};
            lp.width = enter ? ViewGroup.LayoutParams.MATCH_PARENT : normalSize[0];
            lp.height = enter ? ViewGroup.LayoutParams.MATCH_PARENT : normalSize[1];
            setLayoutParams(lp);
        }
        if (activity != null && statusBar) {
            if (enter) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (activity != null && actionBar && activity.getActionBar() != null) {
            if (enter) activity.getActionBar().hide();
            else activity.getActionBar().show();
        }
        return this;
    }
}
