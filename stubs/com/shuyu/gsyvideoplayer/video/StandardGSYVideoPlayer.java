// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer, a video
// renderer, not served): a plain FrameLayout with the player's title, back and fullscreen views.
// It renders no video; it keeps the url set up and whether it is playing. The one-letter members
// are the names its caller uses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Sets up the video to play (setUp).
     */
    public boolean y(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mPlaying = false;
        mTitleTextView.setText(title);
        return true;
    }

    /**
     * Starts playing the video set up (startPlayLogic).
     */
    public void C() {
        mPlaying = mUrl != null;
    }

    /**
     * Releases the player (release).
     */
    public void u() {
        mPlaying = false;
    }

    public void onVideoPause() {
        mPlaying = false;
    }

    /**
     * Sets the listener told of the player's events; this stand-in renders nothing, so it has
     * none to tell.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
