/*
 * Concrete binding for fragment_battery_start that gathers the layout's views, including an
 * included divider layout, and forwards lifecycle and rebind calls to the divider's own binding.
 * The public constructor runs mapBindings over the root to fill a five-slot array. The private
 * constructor then casts the slots into the parent's fields and its own, registers the nested
 * binding, tags the root and marks everything dirty. The layout has no variables or observable
 * fields, so a rebind pass only clears the dirty flag and runs the divider's pending bindings.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatteryStartBindingImpl extends FragmentBatteryStartBinding {

    /**
     * Tells mapBindings where the included divider layout sits, so its views get their own binding
     * instead of being collected here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the LinearLayout, holds an include tagged "divider" whose binding goes into slot
        // 2 and is built from R.layout.divider. The 5 is the total number of slots.
        sIncludes.setIncludes(1, 
            new String[] {"divider"},
            new int[] {2},
            new int[] {com.zalvenia.security.R.layout.divider});
        // Maps the ids of views that have no binding expressions to their slots: battery to 3 and
        // start to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.battery, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.start, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * The constructor's invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the runtime placed on the view to find it during mapping, so the tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        // Registers the divider binding as a child, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root, so a later bind or lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so that both bindings are refreshed in the scheduled
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when this binding is clean but the divider is not.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. An invalidation that arrives
            // during execution then sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
