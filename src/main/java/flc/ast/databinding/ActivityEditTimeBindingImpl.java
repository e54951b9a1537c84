/*
 * Binds the time editing screen. A 19-slot view lookup finds three containers, one top-style
 * include, ten time widget includes and five views with ids, and hands them to
 * ActivityEditTimeBinding's fields. Each include owns one bit of mDirtyFlags from 0x1 to 0x400,
 * and 0x800 marks a full refresh. Change callbacks set an include's bit, and hasPendingBindings
 * reports own bits or any include that still has pending work. executeBindings clears the flags
 * and then runs every include's pending bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityEditTimeBindingImpl extends ActivityEditTimeBinding {

    /**
     * The view at index 1 contains the top-style include at index 3, and the view at index 2
     * contains the ten time widgets at indices 4 to 13. The size 19 must match the count given to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 14 to 18 after the includes: three color lists, then the save
     * frame and the add frame.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_style"},
            new int[] {3},
            new int[] {R.layout.item_top_style});
        sIncludes.setIncludes(2, 
            new String[] {"widget_time1", "widget_time2", "widget_time3", "widget_time4", "widget_time5", "widget_time6", "widget_time7", "widget_time8", "widget_time9", "widget_time10"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.widget_time1, R.layout.widget_time2, R.layout.widget_time3, R.layout.widget_time4, R.layout.widget_time5, R.layout.widget_time6, R.layout.widget_time7, R.layout.widget_time8, R.layout.widget_time9, R.layout.widget_time10});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEditBgColorList, 14);
        sViewsWithIds.put(R.id.rvEditTextColorList, 15);
        sViewsWithIds.put(R.id.rvEditFrameColorList, 16);
        sViewsWithIds.put(R.id.flEditTimeSave, 17);
        sViewsWithIds.put(R.id.flEditTimeAdd, 18);
    }

    public ActivityEditTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array in one walk of the root, and the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields, one per include. Slots are not passed in index order: the add frame is
        // slot 18 and the save frame slot 17, time10 is slot 13 passed right after time1, and the
        // frame color list, slot 16, is passed before the text color list, slot 15.
        super(bindingComponent, root, 11
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[17]
            , (ItemTopStyleBinding) bindings[3]
            , (WidgetTime1Binding) bindings[4]
            , (WidgetTime10Binding) bindings[13]
            , (WidgetTime2Binding) bindings[5]
            , (WidgetTime3Binding) bindings[6]
            , (WidgetTime4Binding) bindings[7]
            , (WidgetTime5Binding) bindings[8]
            , (WidgetTime6Binding) bindings[9]
            , (WidgetTime7Binding) bindings[10]
            , (WidgetTime8Binding) bindings[11]
            , (WidgetTime9Binding) bindings[12]
            , (StkRecycleView) bindings[14]
            , (StkRecycleView) bindings[16]
            , (StkRecycleView) bindings[15]
            );
        // Marks each include as contained here, so its rebind requests pass through this binding.
        setContainedBinding(this.topStyle);
        setContainedBinding(this.time1);
        setContainedBinding(this.time10);
        setContainedBinding(this.time2);
        setContainedBinding(this.time3);
        setContainedBinding(this.time4);
        setContainedBinding(this.time5);
        setContainedBinding(this.time6);
        setContainedBinding(this.time7);
        setContainedBinding(this.time8);
        setContainedBinding(this.time9);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        ((StkRelativeLayout) bindings[2]).setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, one above the eleven per-include bits, so a full refresh is not
                // mistaken for a single include's change.
                mDirtyFlags = 0x800L;
        }
        // Every include is invalidated too, so the whole screen is refreshed on the next pass.
        topStyle.invalidateAll();
        time1.invalidateAll();
        time2.invalidateAll();
        time3.invalidateAll();
        time4.invalidateAll();
        time5.invalidateAll();
        time6.invalidateAll();
        time7.invalidateAll();
        time8.invalidateAll();
        time9.invalidateAll();
        time10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, then each include is asked in turn; false comes back
        // only when all twelve sources are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        if (time1.hasPendingBindings()) {
            return true;
        }
        if (time2.hasPendingBindings()) {
            return true;
        }
        if (time3.hasPendingBindings()) {
            return true;
        }
        if (time4.hasPendingBindings()) {
            return true;
        }
        if (time5.hasPendingBindings()) {
            return true;
        }
        if (time6.hasPendingBindings()) {
            return true;
        }
        if (time7.hasPendingBindings()) {
            return true;
        }
        if (time8.hasPendingBindings()) {
            return true;
        }
        if (time9.hasPendingBindings()) {
            return true;
        }
        if (time10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables: the id and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the owner to all eleven includes.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        time1.setLifecycleOwner(lifecycleOwner);
        time2.setLifecycleOwner(lifecycleOwner);
        time3.setLifecycleOwner(lifecycleOwner);
        time4.setLifecycleOwner(lifecycleOwner);
        time5.setLifecycleOwner(lifecycleOwner);
        time6.setLifecycleOwner(lifecycleOwner);
        time7.setLifecycleOwner(lifecycleOwner);
        time8.setLifecycleOwner(lifecycleOwner);
        time9.setLifecycleOwner(lifecycleOwner);
        time10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the bit order, not the widget number: id 0 is time 5 with 0x1, id 7 is time 1
        // with 0x80, and id 10 is the top style with 0x400. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTime5((WidgetTime5Binding) object, fieldId);
            case 1 :
                return onChangeTime6((WidgetTime6Binding) object, fieldId);
            case 2 :
                return onChangeTime3((WidgetTime3Binding) object, fieldId);
            case 3 :
                return onChangeTime4((WidgetTime4Binding) object, fieldId);
            case 4 :
                return onChangeTime9((WidgetTime9Binding) object, fieldId);
            case 5 :
                return onChangeTime7((WidgetTime7Binding) object, fieldId);
            case 6 :
                return onChangeTime8((WidgetTime8Binding) object, fieldId);
            case 7 :
                return onChangeTime1((WidgetTime1Binding) object, fieldId);
            case 8 :
                return onChangeTime2((WidgetTime2Binding) object, fieldId);
            case 9 :
                return onChangeTime10((WidgetTime10Binding) object, fieldId);
            case 10 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeTime5(WidgetTime5Binding Time5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime6(WidgetTime6Binding Time6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime3(WidgetTime3Binding Time3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime4(WidgetTime4Binding Time4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime9(WidgetTime9Binding Time9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: onFieldChange(4, include, 0) reaches this method and ORs 0x10 into
                    // the flags. A nonzero fieldId returns false and sets nothing.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime7(WidgetTime7Binding Time7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime8(WidgetTime8Binding Time8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime1(WidgetTime1Binding Time1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime2(WidgetTime2Binding Time2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime10(WidgetTime10Binding Time10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 is the highest per-include bit, directly below the full-refresh bit
                    // 0x800.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change made during the pass re-marks its bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // Only the includes are bound; this level has no expressions of its own.
        executeBindingsOn(topStyle);
        executeBindingsOn(time1);
        executeBindingsOn(time2);
        executeBindingsOn(time3);
        executeBindingsOn(time4);
        executeBindingsOn(time5);
        executeBindingsOn(time6);
        executeBindingsOn(time7);
        executeBindingsOn(time8);
        executeBindingsOn(time9);
        executeBindingsOn(time10);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
