/*
 * Binds a layout that declares no variables. The constructor finds thirteen views, hands the
 * twelve non-root ones to ActivityCallShowDetailBinding and tags the root with this binding. A
 * single dirty bit, set by invalidateAll, is the only state: hasPendingBindings reports it, and
 * executeBindings clears it without touching any view, so a rebind only ends the pending state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import ggxx.time.zuji.R;

public class ActivityCallShowDetailBindingImpl extends ActivityCallShowDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot in the array mapBindings returns. Slot 0 is the root, so
        // twelve ids plus the root give the size 13 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.flDef, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.llCollect, 5);
        sViewsWithIds.put(R.id.ivCollect, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.ivSee, 8);
        sViewsWithIds.put(R.id.tvSettingShow, 9);
        sViewsWithIds.put(R.id.flShow, 10);
        sViewsWithIds.put(R.id.tvReceive, 11);
        sViewsWithIds.put(R.id.tvSetting, 12);
    }

    /**
     * Starts as -1 with every bit set, but the constructor's invalidateAll replaces it with 0x1
     * before any bind. 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;

    public ActivityCallShowDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityCallShowDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent constructor's parameter order, not in slot
        // order: slot 2 comes first and the player in slot 1 comes last. A change to sViewsWithIds
        // must be matched here. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (StandardGSYVideoPlayer) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
