package flc.ast.manager;

/**
 * The collected call-show videos, kept apart from the collected wallpapers.
 */
public class CallShowCollectManager extends CollectManager {
    private static CallShowCollectManager sInstance;

    private CallShowCollectManager() {
        super("key_collect_call_show");
    }

    public static synchronized CallShowCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CallShowCollectManager();
        }
        return sInstance;
    }
}
