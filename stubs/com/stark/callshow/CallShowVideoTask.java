// Stand-in for the maker's com.stark.callshow.CallShowVideoTask (not served): sets a video as the
// call-show video once the permission it needs is answered, and reports through the callback.
package com.stark.callshow;

import android.net.Uri;

import stark.common.basic.utils.RxUtil;

public class CallShowVideoTask {

    public static final String PREFS_NAME = "callshow";
    public static final String KEY_VIDEO_URI = "video_uri";
    /**
     * The video Uri set last in this process.
     */
    public static volatile Uri sLastSetUri;

    private final d mCallback;
    private final Uri mVideoUri;

    public CallShowVideoTask(d callback, Uri videoUri) {
        mCallback = callback;
        mVideoUri = videoUri;
    }

    public void onPermissionResult(boolean granted) {
        if (granted) {
            RxUtil.create(new b(mVideoUri, mCallback));
        } else if (mCallback != null) {
            mCallback.onResult(false);
        }
    }
}
