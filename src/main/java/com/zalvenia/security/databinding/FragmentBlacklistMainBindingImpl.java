/*
 * Concrete binding for fragment_blacklist_main that finds the layout's views and keeps the
 * dirty-flag state the runtime checks. The public constructor runs mapBindings with eight slots.
 * The private constructor then casts slots 1 to 7 into the parent's fields and slot 0 into the
 * root frame layout, tags the root and marks the binding dirty. There are no variables, observable
 * fields or includes, so a rebind pass only clears the flag.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlacklistMainBindingImpl extends FragmentBlacklistMainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Maps view ids without binding expressions to slots 1 to 7. Slot 0 is reserved for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.controls, 1);
        sViewsWithIds.put(com.zalvenia.security.R.id.toggle_container, 2);
        sViewsWithIds.put(com.zalvenia.security.R.id.toggle, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.total_contacts, 4);
        sViewsWithIds.put(com.zalvenia.security.R.id.recycler, 5);
        sViewsWithIds.put(com.zalvenia.security.R.id.no_entries, 6);
        sViewsWithIds.put(com.zalvenia.security.R.id.add, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit starts set, so the binding is pending until the first pass. invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlacklistMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBlacklistMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the runtime used to locate this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it now.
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
        // There are no layout variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
