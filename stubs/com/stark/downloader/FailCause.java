// Stand-in for the maker's com.stark.downloader.FailCause (not served): why a download failed.
package com.stark.downloader;

public class FailCause {

    private final String mMsg;

    public FailCause(String msg) {
        mMsg = msg;
    }

    @Override
    public String toString() {
        return "FailCause{" + mMsg + "}";
    }
}
