// Stand-in for the maker's com.stark.callshow.b (not served), under the short name its caller uses:
// the job that sets a video as the call-show video. Playing it on calls is a device feature; this
// records the chosen Uri (CallShowVideoTask.sLastSetUri and the "callshow" preferences) off the
// main thread and then tells the listener on it.
package com.stark.callshow;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class b implements RxUtil.Callback<Boolean> {

    private final Context mContext;
    private final Uri mVideoUri;
    private final d mListener;

    public b(Uri videoUri, d listener) {
        mContext = Utils.getApp();
        mVideoUri = videoUri;
        mListener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        boolean saved = mContext.getSharedPreferences(CallShowVideoTask.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(CallShowVideoTask.KEY_VIDEO_URI, mVideoUri.toString()).commit();
        if (saved) {
            CallShowVideoTask.sLastSetUri = mVideoUri;
        }
        emitter.onNext(saved);
    }

    @Override
    public void accept(Boolean success) {
        if (mListener != null) {
            mListener.onResult(success);
        }
    }
}
