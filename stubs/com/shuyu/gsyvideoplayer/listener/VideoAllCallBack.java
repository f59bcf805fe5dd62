// Stand-in for the GSYVideoPlayer library: the player's event callback type (no events are sent).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
