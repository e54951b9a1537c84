// Stand-in for the maker's com.stark.callshow.d (not served), under the short name its callers use:
// the listener told whether setting the call-show video worked.
package com.stark.callshow;

public interface d {
    void onResult(boolean success);
}
