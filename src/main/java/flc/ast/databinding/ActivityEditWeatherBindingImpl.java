/*
 * Builds the weather edit screen's binding from the inflated tree. mapBindings fills an 11-slot
 * array from the include table and the id table, and the constructor casts those slots into the
 * parent's fields and registers each included binding as a child. A child change sets one dirty
 * bit. executeBindings clears the bits and then runs each child's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise reach the header and the six widgets. Every
 * read or write of mDirtyFlags holds this binding's lock.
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

/**
 * Binding for the weather edit screen, with no variables of its own. Its dirty bits only track the
 * seven includes.
 */
public class ActivityEditWeatherBindingImpl extends ActivityEditWeatherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots: root 0, inner LinearLayout 1, header 2, widgets 3 to 8, save 9, add 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The header include goes into slot 2 and sits under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        // The six widgets go into slots 3 to 8, under the inner LinearLayout at slot 1, in the
        // same order as their layout ids.
        sIncludes.setIncludes(1,
            new String[] {"widget_weather1", "widget_weather2", "widget_weather3", "widget_weather4", "widget_weather5", "widget_weather6"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.widget_weather1, R.layout.widget_weather2, R.layout.widget_weather3, R.layout.widget_weather4, R.layout.widget_weather5, R.layout.widget_weather6});
        // Views found by id rather than by include; each value is the slot the view lands in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flEditWeatherSave, 9);
        sViewsWithIds.put(R.id.flEditWeatherAdd, 10);
    }

    public ActivityEditWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must match the slot count given to IncludedLayouts, or slots 9 and 10 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: the six widgets (ids 0 to 5) and the header (id 6). Arguments
        // follow the parent's parameter order: add (slot 10) before save (slot 9).
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[9]
            , (ItemTopStyleBinding) bindings[2]
            , (WidgetWeather1Binding) bindings[3]
            , (WidgetWeather2Binding) bindings[4]
            , (WidgetWeather3Binding) bindings[5]
            , (WidgetWeather4Binding) bindings[6]
            , (WidgetWeather5Binding) bindings[7]
            , (WidgetWeather6Binding) bindings[8]
            );
        // Marking each child as contained makes its rebind requests go through this binding, so
        // one pass covers them all.
        setContainedBinding(this.topStyle);
        setContainedBinding(this.weather1);
        setContainedBinding(this.weather2);
        setContainedBinding(this.weather3);
        setContainedBinding(this.weather4);
        setContainedBinding(this.weather5);
        setContainedBinding(this.weather6);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Starts with a full rebind pending, so the first frame gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, one past the six widget bits and header bit 6, and stands for a
                // full rebind.
                mDirtyFlags = 0x80L;
        }
        // This runs outside the lock. Each child resets its own flags, and the single
        // requestRebind below then schedules the pass that reaches them.
        topStyle.invalidateAll();
        weather1.invalidateAll();
        weather2.invalidateAll();
        weather3.invalidateAll();
        weather4.invalidateAll();
        weather5.invalidateAll();
        weather6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn, and stops at the first one
            // pending. For example, if only weather4 is dirty, it returns true after four child
            // checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        if (weather1.hasPendingBindings()) {
            return true;
        }
        if (weather2.hasPendingBindings()) {
            return true;
        }
        if (weather3.hasPendingBindings()) {
            return true;
        }
        if (weather4.hasPendingBindings()) {
            return true;
        }
        if (weather5.hasPendingBindings()) {
            return true;
        }
        if (weather6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, but every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
        weather1.setLifecycleOwner(lifecycleOwner);
        weather2.setLifecycleOwner(lifecycleOwner);
        weather3.setLifecycleOwner(lifecycleOwner);
        weather4.setLifecycleOwner(lifecycleOwner);
        weather5.setLifecycleOwner(lifecycleOwner);
        weather6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed fields and matches the bit each handler
        // sets. For example, id 3 sets 0x8 for weather4, and id 6 sets 0x40 for the header.
        switch (localFieldId) {
            case 0 :
                return onChangeWeather1((WidgetWeather1Binding) object, fieldId);
            case 1 :
                return onChangeWeather2((WidgetWeather2Binding) object, fieldId);
            case 2 :
                return onChangeWeather3((WidgetWeather3Binding) object, fieldId);
            case 3 :
                return onChangeWeather4((WidgetWeather4Binding) object, fieldId);
            case 4 :
                return onChangeWeather5((WidgetWeather5Binding) object, fieldId);
            case 5 :
                return onChangeWeather6((WidgetWeather6Binding) object, fieldId);
            case 6 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 marks a change of the whole included binding
    private boolean onChangeWeather1(WidgetWeather1Binding Weather1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 stands for weather1. Returning true tells the base class that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather2(WidgetWeather2Binding Weather2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather3(WidgetWeather3Binding Weather3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather4(WidgetWeather4Binding Weather4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather5(WidgetWeather5Binding Weather5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeather6(WidgetWeather6Binding Weather6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change made during this pass sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its pass only runs the children's passes,
        // header first.
        executeBindingsOn(topStyle);
        executeBindingsOn(weather1);
        executeBindingsOn(weather2);
        executeBindingsOn(weather3);
        executeBindingsOn(weather4);
        executeBindingsOn(weather5);
        executeBindingsOn(weather6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather1
        flag 1 (0x2L): weather2
        flag 2 (0x4L): weather3
        flag 3 (0x8L): weather4
        flag 4 (0x10L): weather5
        flag 5 (0x20L): weather6
        flag 6 (0x40L): topStyle
        flag 7 (0x80L): null
    flag mapping end*/
}
