/*
 * Stores collected resource beans as one JSON list under a key in the appSp preferences. Every
 * call re-reads and re-parses that list and writes it back whole, with nothing cached in memory.
 * Entries are matched by id alone.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import stark.common.bean.StkResBean;

/**
 * The collected wallpapers, kept as one JSON list in the app's preferences.
 */
public class CollectManager {
    private static CollectManager sInstance;
    private final String mKey;

    /**
     * Protected so a subclass can keep its own list under another key, as CallShowCollectManager
     * does.
     */
    protected CollectManager(String key) {
        mKey = key;
    }

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager("key_collect_wallpaper");
        }
        return sInstance;
    }

    public List<StkResBean> getCollectList() {
        List<StkResBean> list = GsonUtils.fromJson(SPUtils.getInstance("appSp").getString(mKey, "[]"),
                new TypeToken<List<StkResBean>>() {}.getType());
        // A missing key parses from "[]" to an empty list, and a null from the parser is replaced
        // too, so this never returns null.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(StkResBean bean) {
        for (StkResBean b : getCollectList()) {
            if (Objects.equals(b.getId(), bean.getId())) {
                return true;
            }
        }
        return false;
    }

    public void add(StkResBean bean) {
        // Adding an id already present does nothing, so add never creates a second entry for an
        // id.
        if (isCollect(bean)) {
            return;
        }
        List<StkResBean> list = getCollectList();
        list.add(bean);
        save(list);
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        Iterator<StkResBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Removes every entry with that id, with two null ids counting as equal. The list is
            // saved even when nothing matched.
            if (Objects.equals(iterator.next().getId(), bean.getId())) {
                iterator.remove();
            }
        }
        save(list);
    }

    private void save(List<StkResBean> list) {
        SPUtils.getInstance("appSp").put(mKey, GsonUtils.toJson(list));
    }
}
