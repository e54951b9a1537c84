/*
 * Binds a layout that nests eight calendar widget layouts inside eight LinearLayout containers,
 * and passes every binding lifecycle call on to those nested bindings. The constructor maps 17
 * view slots, hands seven named includes and their containers to the superclass, and keeps the
 * eighth include as mboundView8. mDirtyFlags holds one bit per named include, plus bit 0x80 for a
 * full refresh. onFieldChange sets the per-include bits, while executeBindings clears every bit
 * and then runs each nested binding. With no variables or expressions of its own, the class does
 * only flag bookkeeping and delegation.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ggxx.time.zuji.R;

public class FragmentDateBindingImpl extends FragmentDateBinding {

  /**
   * Tells mapBindings which layout is included inside which container. Entry i (1 to 8) puts one
   * included layout in the view at slot i and stores its binding at slot i + 8. For example,
   * container 3 holds widget_calender3, whose binding lands at slot 11. Containers 6 and 8 both
   * include widget_calender6.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // 17 slots: 0 is the root layout, 1 to 8 are the containers and 9 to 16 are the included
    // bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1,
        new String[]{"widget_calender1"},
        new int[]{9},
        new int[]{R.layout.widget_calender1});
    sIncludes.setIncludes(2,
        new String[]{"widget_calender2"},
        new int[]{10},
        new int[]{R.layout.widget_calender2});
    sIncludes.setIncludes(3,
        new String[]{"widget_calender3"},
        new int[]{11},
        new int[]{R.layout.widget_calender3});
    sIncludes.setIncludes(4,
        new String[]{"widget_calender4"},
        new int[]{12},
        new int[]{R.layout.widget_calender4});
    sIncludes.setIncludes(5,
        new String[]{"widget_calender5"},
        new int[]{13},
        new int[]{R.layout.widget_calender5});
    sIncludes.setIncludes(6,
        new String[]{"widget_calender6"},
        new int[]{14},
        new int[]{R.layout.widget_calender6});
    sIncludes.setIncludes(7,
        new String[]{"widget_calender7"},
        new int[]{15},
        new int[]{R.layout.widget_calender7});
    sIncludes.setIncludes(8,
        new String[]{"widget_calender6"},
        new int[]{16},
        new int[]{R.layout.widget_calender6});
  }

  // views
  @Nullable
  public final WidgetCalender6Binding mboundView8;

  // Stale state flags for tracking dirty bindings.
  public long mDirtyFlags = -1L;

  /**
   * Builds the slot array from the inflated root view and the include table, then passes it to the
   * private constructor, which does the wiring.
   */
  public FragmentDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, null));
  }
  /**
   * Passes slots 9 to 15 as the seven named include bindings, slots 1 to 7 as their containers and
   * slot 0 as the root layout. The 7 is the number of local fields watched, one per named include,
   * which matches the seven cases in onFieldChange.
   */
  private FragmentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7
        , (flc.ast.databinding.WidgetCalender1Binding) bindings[9]
        , (flc.ast.databinding.WidgetCalender2Binding) bindings[10]
        , (flc.ast.databinding.WidgetCalender3Binding) bindings[11]
        , (flc.ast.databinding.WidgetCalender4Binding) bindings[12]
        , (flc.ast.databinding.WidgetCalender5Binding) bindings[13]
        , (flc.ast.databinding.WidgetCalender6Binding) bindings[14]
        , (flc.ast.databinding.WidgetCalender7Binding) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Registers each named include as nested inside this binding, making this binding their
    // container.
    setContainedBinding(this.widgetCalender1);
    setContainedBinding(this.widgetCalender2);
    setContainedBinding(this.widgetCalender3);
    setContainedBinding(this.widgetCalender4);
    setContainedBinding(this.widgetCalender5);
    setContainedBinding(this.widgetCalender6);
    setContainedBinding(this.widgetCalender7);
    // Clears the tags the layout carries for slot lookup, now that the views are held in fields.
    this.calenderLayout1.setTag(null);
    this.calenderLayout2.setTag(null);
    this.calenderLayout3.setTag(null);
    this.calenderLayout4.setTag(null);
    this.calenderLayout5.setTag(null);
    this.calenderLayout6.setTag(null);
    this.calenderLayout7.setTag(null);
    this.rootLayout.setTag(null);
    ((android.widget.LinearLayout) bindings[8]).setTag(null);
    // The eighth include has no named field in the superclass, so it is kept here. It has no local
    // field id, so onFieldChange never receives it. invalidateAll, hasPendingBindings,
    // setLifecycleOwner and executeBindings still forward to it.
    this.mboundView8 = (flc.ast.databinding.WidgetCalender6Binding) bindings[16];
    setContainedBinding(this.mboundView8);
    // Stores this binding as the root view's tag so it can later be found from the view.
    setRootTag(root);
    // Replaces the initial all-ones flags (-1L) with the single full-refresh bit and marks every
    // nested binding dirty, so the first rebind runs them all.
    invalidateAll();
  }

  /**
   * Sets only bit 0x80 and drops any per-include bits, since a full refresh covers them. The
   * nested bindings are invalidated before requestRebind, so the scheduled pass finds them dirty.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    widgetCalender1.invalidateAll();
    widgetCalender2.invalidateAll();
    widgetCalender3.invalidateAll();
    widgetCalender4.invalidateAll();
    widgetCalender5.invalidateAll();
    widgetCalender6.invalidateAll();
    widgetCalender7.invalidateAll();
    mboundView8.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding's own flags are nonzero or any of the eight nested bindings has
   * pending work. The nested bindings are checked in order, stopping at the first hit, and the
   * lock covers only the read of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
    if (mboundView8.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The layout declares no variables here, so the value is not stored and true is returned for any
   * id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Routes a change from local field 0 to 6 to the matching include handler; any other id returns
   * false. For example, id 3 with fieldId 0 goes to onChangeWidgetCalender4, which ORs 0x8 into
   * mDirtyFlags.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeWidgetCalender1((flc.ast.databinding.WidgetCalender1Binding) object, fieldId);
        case 1 :
            return onChangeWidgetCalender2((flc.ast.databinding.WidgetCalender2Binding) object, fieldId);
        case 2 :
            return onChangeWidgetCalender3((flc.ast.databinding.WidgetCalender3Binding) object, fieldId);
        case 3 :
            return onChangeWidgetCalender4((flc.ast.databinding.WidgetCalender4Binding) object, fieldId);
        case 4 :
            return onChangeWidgetCalender5((flc.ast.databinding.WidgetCalender5Binding) object, fieldId);
        case 5 :
            return onChangeWidgetCalender6((flc.ast.databinding.WidgetCalender6Binding) object, fieldId);
        case 6 :
            return onChangeWidgetCalender7((flc.ast.databinding.WidgetCalender7Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its include's bit only when fieldId is 0, the whole-object change id, and
   * returns true so a rebind follows. Any other fieldId leaves the flags unchanged and returns
   * false.
   */
  private boolean onChangeWidgetCalender1(flc.ast.databinding.WidgetCalender1Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetCalender2(flc.ast.databinding.WidgetCalender2Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetCalender3(flc.ast.databinding.WidgetCalender3Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetCalender4(flc.ast.databinding.WidgetCalender4Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetCalender5(flc.ast.databinding.WidgetCalender5Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetCalender6(flc.ast.databinding.WidgetCalender6Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40 is the highest per-include bit; 0x80 stays reserved for invalidateAll.
   */
  private boolean onChangeWidgetCalender7(flc.ast.databinding.WidgetCalender7Binding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies the owner to this binding first, then to each of the eight nested bindings, so they
   * all follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    widgetCalender1.setLifecycleOwner(lifecycleOwner);
    widgetCalender2.setLifecycleOwner(lifecycleOwner);
    widgetCalender3.setLifecycleOwner(lifecycleOwner);
    widgetCalender4.setLifecycleOwner(lifecycleOwner);
    widgetCalender5.setLifecycleOwner(lifecycleOwner);
    widgetCalender6.setLifecycleOwner(lifecycleOwner);
    widgetCalender7.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Clears all flags under the lock before running the nested bindings, so a change arriving
   * during the pass sets a fresh bit instead of being wiped. Having no expressions of its own, the
   * pass only executes each nested binding in turn.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(widgetCalender1);
    ViewDataBinding.executeBindingsOn(widgetCalender2);
    ViewDataBinding.executeBindingsOn(widgetCalender3);
    ViewDataBinding.executeBindingsOn(widgetCalender4);
    ViewDataBinding.executeBindingsOn(widgetCalender5);
    ViewDataBinding.executeBindingsOn(widgetCalender6);
    ViewDataBinding.executeBindingsOn(widgetCalender7);
    ViewDataBinding.executeBindingsOn(mboundView8);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): widgetCalender1
      flag 1 (0x2L): widgetCalender2
      flag 2 (0x4L): widgetCalender3
      flag 3 (0x8L): widgetCalender4
      flag 4 (0x10L): widgetCalender5
      flag 5 (0x20L): widgetCalender6
      flag 6 (0x40L): widgetCalender7
      flag 7 (0x80L): null
    flag mapping end*/
}
