/*
 * Binds the countdown editing screen. A 16-slot view lookup finds two containers, one top-style
 * include, nine countdown widget includes and four views with ids, and hands them to the parent
 * binding's fields. Each include owns one bit of mDirtyFlags, and bit 0x400 marks a full refresh
 * requested through invalidateAll. Change callbacks set an include's bit, and hasPendingBindings
 * reports any set bit or any include that still has pending work. executeBindings clears the bits
 * and then runs each include's pending bindings; the screen binds no variables of its own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityEditCountdownBindingImpl extends ActivityEditCountdownBinding {

    /**
     * The view at index 0 contains the top-style include at binding index 2, and the view at index
     * 1 contains the nine countdown widgets at indices 3 to 11. The table size 16 must match the
     * count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 12 to 15, after the include slots, so they never collide with
     * an include index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        sIncludes.setIncludes(1, 
            new String[] {"widget_countdown1", "widget_countdown2", "widget_countdown3", "widget_countdown4", "widget_countdown5", "widget_countdown6", "widget_countdown7", "widget_countdown8", "widget_countdown9"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.widget_countdown1, R.layout.widget_countdown2, R.layout.widget_countdown3, R.layout.widget_countdown4, R.layout.widget_countdown5, R.layout.widget_countdown6, R.layout.widget_countdown7, R.layout.widget_countdown8, R.layout.widget_countdown9});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCountdownTitle, 12);
        sViewsWithIds.put(R.id.tvCountdownTime, 13);
        sViewsWithIds.put(R.id.flEditCountDownSave, 14);
        sViewsWithIds.put(R.id.flEditCountDownAdd, 15);
    }

    /**
     * mapBindings walks the root once and fills a 16-entry array indexed as in the static tables;
     * the private constructor then unpacks that array.
     */
    public ActivityEditCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one per include. Slots are cast by position, and
        // slot 15 is passed before slot 14, so the argument order follows the parent's parameters
        // rather than index order.
        super(bindingComponent, root, 10
            , (StkEditText) bindings[12]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[14]
            , (ItemTopStyleBinding) bindings[2]
            , (WidgetCountdown1Binding) bindings[3]
            , (WidgetCountdown2Binding) bindings[4]
            , (WidgetCountdown3Binding) bindings[5]
            , (WidgetCountdown4Binding) bindings[6]
            , (WidgetCountdown5Binding) bindings[7]
            , (WidgetCountdown6Binding) bindings[8]
            , (WidgetCountdown7Binding) bindings[9]
            , (WidgetCountdown8Binding) bindings[10]
            , (WidgetCountdown9Binding) bindings[11]
            , (TextView) bindings[13]
            );
        // Registers each include as contained in this binding, so the include's rebind requests
        // are routed through this binding.
        setContainedBinding(this.topStyle);
        setContainedBinding(this.widgetCountdown1);
        setContainedBinding(this.widgetCountdown2);
        setContainedBinding(this.widgetCountdown3);
        setContainedBinding(this.widgetCountdown4);
        setContainedBinding(this.widgetCountdown5);
        setContainedBinding(this.widgetCountdown6);
        setContainedBinding(this.widgetCountdown7);
        setContainedBinding(this.widgetCountdown8);
        setContainedBinding(this.widgetCountdown9);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the field initializer's all-ones value with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, just above the ten per-include bits 0x1 to 0x200, so it records
                // a full refresh without marking any single include as changed.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, so the next pass refreshes every included layout
        // and not only this binding's flags.
        topStyle.invalidateAll();
        widgetCountdown1.invalidateAll();
        widgetCountdown2.invalidateAll();
        widgetCountdown3.invalidateAll();
        widgetCountdown4.invalidateAll();
        widgetCountdown5.invalidateAll();
        widgetCountdown6.invalidateAll();
        widgetCountdown7.invalidateAll();
        widgetCountdown8.invalidateAll();
        widgetCountdown9.invalidateAll();
        // Requested only after every flag is set, so the scheduled pass sees all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each include in turn and
        // stops at the first one with pending work. It returns false only when all eleven sources
        // are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown1.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown2.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown3.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown4.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown5.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown6.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown7.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown8.hasPendingBindings()) {
            return true;
        }
        if (widgetCountdown9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables: any id and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every include so that all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        widgetCountdown1.setLifecycleOwner(lifecycleOwner);
        widgetCountdown2.setLifecycleOwner(lifecycleOwner);
        widgetCountdown3.setLifecycleOwner(lifecycleOwner);
        widgetCountdown4.setLifecycleOwner(lifecycleOwner);
        widgetCountdown5.setLifecycleOwner(lifecycleOwner);
        widgetCountdown6.setLifecycleOwner(lifecycleOwner);
        widgetCountdown7.setLifecycleOwner(lifecycleOwner);
        widgetCountdown8.setLifecycleOwner(lifecycleOwner);
        widgetCountdown9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which include changed. Ids follow the bit order below, not
        // the widget numbering: id 0 is countdown 3 with bit 0x1, and id 8 is the top style with
        // bit 0x100. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdown3((WidgetCountdown3Binding) object, fieldId);
            case 1 :
                return onChangeCountdown4((WidgetCountdown4Binding) object, fieldId);
            case 2 :
                return onChangeCountdown1((WidgetCountdown1Binding) object, fieldId);
            case 3 :
                return onChangeCountdown2((WidgetCountdown2Binding) object, fieldId);
            case 4 :
                return onChangeCountdown7((WidgetCountdown7Binding) object, fieldId);
            case 5 :
                return onChangeCountdown8((WidgetCountdown8Binding) object, fieldId);
            case 6 :
                return onChangeCountdown5((WidgetCountdown5Binding) object, fieldId);
            case 7 :
                return onChangeCountdown6((WidgetCountdown6Binding) object, fieldId);
            case 8 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
            case 9 :
                return onChangeCountdown9((WidgetCountdown9Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeCountdown3(WidgetCountdown3Binding Countdown3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: onFieldChange(0, include, 0) ORs 0x1 into the flags and returns
                    // true. A call with any other fieldId leaves the flags untouched and returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown4(WidgetCountdown4Binding Countdown4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown1(WidgetCountdown1Binding Countdown1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown2(WidgetCountdown2Binding Countdown2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown7(WidgetCountdown7Binding Countdown7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown8(WidgetCountdown8Binding Countdown8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown5(WidgetCountdown5Binding Countdown5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown6(WidgetCountdown6Binding Countdown6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdown9(WidgetCountdown9Binding Countdown9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is the highest per-include bit, directly below the full-refresh bit
                    // 0x400.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change that arrives during the pass
            // therefore sets its bit again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings; this level binds nothing itself.
        executeBindingsOn(topStyle);
        executeBindingsOn(widgetCountdown1);
        executeBindingsOn(widgetCountdown2);
        executeBindingsOn(widgetCountdown3);
        executeBindingsOn(widgetCountdown4);
        executeBindingsOn(widgetCountdown5);
        executeBindingsOn(widgetCountdown6);
        executeBindingsOn(widgetCountdown7);
        executeBindingsOn(widgetCountdown8);
        executeBindingsOn(widgetCountdown9);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
