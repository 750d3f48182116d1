/*
 * Collects a layout's circular progress bar, a TextView and a Button under a LinearLayout root and
 * passes them, typed, to the superclass. Nothing here sets the progress or the text. The binding
 * only keeps the dirty flag, which the constructor sets through invalidateAll and executeBindings
 * clears.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

/**
 * Binds a layout that has no variables, no includes and no observed fields; it only maps views by
 * id.
 */
public class FragmentBatteryProgressBindingImpl extends FragmentBatteryProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progress is slot 1, percent slot 2 and stop slot 3. With the root in slot 0, the array
        // needs the 4 entries passed below.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.percent, 2);
        sViewsWithIds.put(R.id.stop, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBatteryProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is the TextView from slot 2 and the second is the progress bar from
        // slot 1, so argument order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.brkckr.circularprogressbar.CircularProgressBar) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every localFieldId. No observable field is registered, so no change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
