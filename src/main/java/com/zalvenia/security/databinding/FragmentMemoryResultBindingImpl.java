/*
 * Binds the memory result layout. mapBindings fills an 11-slot array and eight id-tagged views go
 * to the superclass in order. The root FrameLayout and a LinearLayout stay private, and an
 * included divider layout becomes a contained binding. The layout has no variables or observed
 * fields, so the only work is forwarding invalidation, pending checks, the lifecycle owner and
 * execution to the divider binding. mDirtyFlags uses one bit, meaning a full rebind.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMemoryResultBindingImpl extends FragmentMemoryResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0 the root, 1 the LinearLayout holding the include, 2 the divider
        // binding, and 3 to 10 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The divider included inside slot 1 is stored at index 2, which the constructor casts to
        // DividerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"divider"},
            new int[] {2},
            new int[] {com.zalvenia.security.R.layout.divider});
        // Each id maps to the array index that the constructor reads. For example, R.id.clean maps
        // to 9, and bindings[9] is passed as the third superclass argument, the clean Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.container, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.total_size, 4);
        sViewsWithIds.put(com.zalvenia.security.R.id.name, 5);
        sViewsWithIds.put(com.zalvenia.security.R.id.current_size, 6);
        sViewsWithIds.put(com.zalvenia.security.R.id.recycler, 7);
        sViewsWithIds.put(com.zalvenia.security.R.id.bottom, 8);
        sViewsWithIds.put(com.zalvenia.security.R.id.clean, 9);
        sViewsWithIds.put(com.zalvenia.security.R.id.cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the included divider's binding, taken from slot 2.
     */
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;

    public FragmentMemoryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        // Registering the divider as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. The divider is
                // invalidated separately just below.
                mDirtyFlags = 0x1L;
        }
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
        // Checks its own flag first, then reports any work still pending in the divider.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the divider runs its own pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
