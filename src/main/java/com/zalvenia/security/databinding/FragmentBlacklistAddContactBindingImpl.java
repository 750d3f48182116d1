/*
 * Concrete binding for fragment_blacklist_add_contact that locates the layout's views and keeps
 * the dirty-flag bookkeeping the runtime expects. The public constructor runs mapBindings with
 * seven slots. The private constructor then casts slots 1 to 6 into the parent's view fields and
 * slot 0 into the root frame layout, tags the root and marks the binding dirty. With no variables,
 * observable fields or includes, a rebind pass only clears the flag.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlacklistAddContactBindingImpl extends FragmentBlacklistAddContactBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps view ids without binding expressions to slots 1 to 6. Slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvenia.security.R.id.delete, 1);
        sViewsWithIds.put(com.zalvenia.security.R.id.name, 2);
        sViewsWithIds.put(com.zalvenia.security.R.id.phone, 3);
        sViewsWithIds.put(com.zalvenia.security.R.id.block_calls, 4);
        sViewsWithIds.put(com.zalvenia.security.R.id.block_sms, 5);
        sViewsWithIds.put(com.zalvenia.security.R.id.save, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits start set, so the binding is pending before the first pass. invalidateAll then
     * reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlacklistAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBlacklistAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the runtime used to find this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it immediately.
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
        // There are no layout variables, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
