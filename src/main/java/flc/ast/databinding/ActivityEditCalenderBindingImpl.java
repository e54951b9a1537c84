/*
 * Binds a calendar editing screen whose layout includes one header and ten calendar widget
 * layouts, each with its own child binding. The constructor maps fifteen slots, hands the two
 * frames and eleven child bindings to ActivityEditCalenderBinding, registers each child and starts
 * fully invalidated. Each child is an observed local field: a change reported on the child with
 * localFieldId n sets bit 1 << n in mDirtyFlags, and bit 0x800 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to every
 * child, so the parent and all eleven children are refreshed, queried and tied to a lifecycle
 * together.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityEditCalenderBindingImpl extends ActivityEditCalenderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root StkLinearLayout, 1 an inner LinearLayout, 2 the header, 3
        // to 12 widgets 1 to 10, 13 the save frame and 14 the add frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        // Index 1 places these ten includes inside the inner LinearLayout in slot 1, not directly
        // under the root as the header is. Layout names, slots and layout ids are parallel arrays
        // and must keep the same length and order.
        sIncludes.setIncludes(1
            , new String[] {"widget_calender1", "widget_calender2", "widget_calender3", "widget_calender4", "widget_calender5", "widget_calender6", "widget_calender7", "widget_calender8", "widget_calender9", "widget_calender10"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.widget_calender1, R.layout.widget_calender2, R.layout.widget_calender3, R.layout.widget_calender4, R.layout.widget_calender5, R.layout.widget_calender6, R.layout.widget_calender7, R.layout.widget_calender8, R.layout.widget_calender9, R.layout.widget_calender10});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flEditCalenderSave, 13);
        sViewsWithIds.put(R.id.flEditCalenderAdd, 14);
    }

    /**
     * Bits 0 to 10 mark a change on the child with that localFieldId, and bit 11 (0x800) marks a
     * full invalidation. The constructor replaces the initial -1 before any bind.
     */
    public long mDirtyFlags = -1;

    public ActivityEditCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must equal the slot count given to IncludedLayouts and cover the highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are the ten widgets and the header. Slot 14 comes first because the
        // parent's first parameter is flEditCalenderAdd. Slot 12 (widgetCalender10) comes second
        // among the widgets, following the parent's parameter order.
        super(bindingComponent, root, 11
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (ItemTopStyleBinding) bindings[2]
            , (WidgetCalender1Binding) bindings[3]
            , (WidgetCalender10Binding) bindings[12]
            , (WidgetCalender2Binding) bindings[4]
            , (WidgetCalender3Binding) bindings[5]
            , (WidgetCalender4Binding) bindings[6]
            , (WidgetCalender5Binding) bindings[7]
            , (WidgetCalender6Binding) bindings[8]
            , (WidgetCalender7Binding) bindings[9]
            , (WidgetCalender8Binding) bindings[10]
            , (WidgetCalender9Binding) bindings[11]
            );
        // Once registered, each child's own rebind requests are passed up to this binding, so the
        // whole screen rebinds together. All eleven children need this call.
        setContainedBinding(this.topStyle);
        setContainedBinding(this.widgetCalender1);
        setContainedBinding(this.widgetCalender10);
        setContainedBinding(this.widgetCalender2);
        setContainedBinding(this.widgetCalender3);
        setContainedBinding(this.widgetCalender4);
        setContainedBinding(this.widgetCalender5);
        setContainedBinding(this.widgetCalender6);
        setContainedBinding(this.widgetCalender7);
        setContainedBinding(this.widgetCalender8);
        setContainedBinding(this.widgetCalender9);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Runs last because invalidateAll calls into every child, and all eleven fields are set
        // only after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-child bits are dropped; every child is
                // invalidated below anyway.
                mDirtyFlags = 0x800L;
        }
        topStyle.invalidateAll();
        widgetCalender1.invalidateAll();
        widgetCalender2.invalidateAll();
        widgetCalender3.invalidateAll();
        widgetCalender4.invalidateAll();
        widgetCalender5.invalidateAll();
        widgetCalender6.invalidateAll();
        widgetCalender7.invalidateAll();
        widgetCalender8.invalidateAll();
        widgetCalender9.invalidateAll();
        widgetCalender10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. Children are then asked one at a time, and the first one
        // with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender1.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender2.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender3.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender4.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender5.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender6.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender7.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender8.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender9.hasPendingBindings()) {
            return true;
        }
        if (widgetCalender10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child. Cases 0 to 9 are the widgets, widgetCalender10 first and
        // then 1 to 9, and case 10 is the header. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetCalender10((WidgetCalender10Binding) object, fieldId);
            case 1 :
                return onChangeWidgetCalender1((WidgetCalender1Binding) object, fieldId);
            case 2 :
                return onChangeWidgetCalender2((WidgetCalender2Binding) object, fieldId);
            case 3 :
                return onChangeWidgetCalender3((WidgetCalender3Binding) object, fieldId);
            case 4 :
                return onChangeWidgetCalender4((WidgetCalender4Binding) object, fieldId);
            case 5 :
                return onChangeWidgetCalender5((WidgetCalender5Binding) object, fieldId);
            case 6 :
                return onChangeWidgetCalender6((WidgetCalender6Binding) object, fieldId);
            case 7 :
                return onChangeWidgetCalender7((WidgetCalender7Binding) object, fieldId);
            case 8 :
                return onChangeWidgetCalender8((WidgetCalender8Binding) object, fieldId);
            case 9 :
                return onChangeWidgetCalender9((WidgetCalender9Binding) object, fieldId);
            case 10 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The eleven handlers differ only in the bit, and each sets 1 << localFieldId: widgetCalender3
     * (id 3) sets 0x8 and the header (id 10) sets 0x400. fieldId 0 is the library's whole-object
     * id. Other ids leave the flags alone and return false, so no rebind is requested.
     */
    private boolean onChangeWidgetCalender10(WidgetCalender10Binding WidgetCalender10, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender1(WidgetCalender1Binding WidgetCalender1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender2(WidgetCalender2Binding WidgetCalender2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender3(WidgetCalender3Binding WidgetCalender3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender4(WidgetCalender4Binding WidgetCalender4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender5(WidgetCalender5Binding WidgetCalender5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender6(WidgetCalender6Binding WidgetCalender6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender7(WidgetCalender7Binding WidgetCalender7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidgetCalender8(WidgetCalender8Binding WidgetCalender8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * widgetCalender9 has localFieldId 9, so its bit is 1 << 9 = 0x200.
     */
    private boolean onChangeWidgetCalender9(WidgetCalender9Binding WidgetCalender9, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The header is the last local field, id 10, which gives 0x400, one bit below the
     * full-invalidation bit 0x800.
     */
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to all eleven children, so any LiveData
        // the children observe follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        widgetCalender1.setLifecycleOwner(lifecycleOwner);
        widgetCalender2.setLifecycleOwner(lifecycleOwner);
        widgetCalender3.setLifecycleOwner(lifecycleOwner);
        widgetCalender4.setLifecycleOwner(lifecycleOwner);
        widgetCalender5.setLifecycleOwner(lifecycleOwner);
        widgetCalender6.setLifecycleOwner(lifecycleOwner);
        widgetCalender7.setLifecycleOwner(lifecycleOwner);
        widgetCalender8.setLifecycleOwner(lifecycleOwner);
        widgetCalender9.setLifecycleOwner(lifecycleOwner);
        widgetCalender10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll, header first and widgetCalender10
        // last. executeBindingsOn returns early for a child with no pending work.
        ViewDataBinding.executeBindingsOn(topStyle);
        ViewDataBinding.executeBindingsOn(widgetCalender1);
        ViewDataBinding.executeBindingsOn(widgetCalender2);
        ViewDataBinding.executeBindingsOn(widgetCalender3);
        ViewDataBinding.executeBindingsOn(widgetCalender4);
        ViewDataBinding.executeBindingsOn(widgetCalender5);
        ViewDataBinding.executeBindingsOn(widgetCalender6);
        ViewDataBinding.executeBindingsOn(widgetCalender7);
        ViewDataBinding.executeBindingsOn(widgetCalender8);
        ViewDataBinding.executeBindingsOn(widgetCalender9);
        ViewDataBinding.executeBindingsOn(widgetCalender10);
    }
    /* flag mapping
        flag 0 (0x1L): widgetCalender10
        flag 1 (0x2L): widgetCalender1
        flag 2 (0x4L): widgetCalender2
        flag 3 (0x8L): widgetCalender3
        flag 4 (0x10L): widgetCalender4
        flag 5 (0x20L): widgetCalender5
        flag 6 (0x40L): widgetCalender6
        flag 7 (0x80L): widgetCalender7
        flag 8 (0x100L): widgetCalender8
        flag 9 (0x200L): widgetCalender9
        flag 10 (0x400L): topStyle
        flag 11 (0x800L): null
    flag mapping end*/
}
