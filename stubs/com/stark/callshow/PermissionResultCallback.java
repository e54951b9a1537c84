// Stand-in for the maker's com.stark.callshow.PermissionResultCallback (not served): hands the
// answer of a utilcodex permission request on to a CallShowVideoTask.
package com.stark.callshow;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionResultCallback implements PermissionUtils.SimpleCallback {

    private final CallShowVideoTask mTask;

    public PermissionResultCallback(CallShowVideoTask task) {
        mTask = task;
    }

    @Override
    public void onGranted() {
        mTask.onPermissionResult(true);
    }

    @Override
    public void onDenied() {
        mTask.onPermissionResult(false);
    }
}
