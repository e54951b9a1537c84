// Stand-in for the maker's framework class stark.common.basic.utils.FastClickUtil (not served):
// tells a click that comes less than MIN_INTERVAL after the last accepted one. Clicks at the same
// instant of SystemClock, or at an earlier one (a clock that was reset), are not fast.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now > sLastClickTime && now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
