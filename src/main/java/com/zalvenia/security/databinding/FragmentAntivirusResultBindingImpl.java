/*
 * Concrete binding for fragment_antivirus_result. It walks the inflated tree once and fills an
 * eleven-slot array with the views it needs. Eight of those go to the parent's public fields; the
 * root, the inner LinearLayout and the included divider's binding are kept privately. The layout
 * has no variables, so the single dirty bit only triggers a rebind pass whose sole work is to run
 * the divider's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the divider, which keeps the nested binding in step with this one.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntivirusResultBindingImpl extends FragmentAntivirusResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the LinearLayout that hosts the include, 2 is the
        // divider's binding, and 3 to 10 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"divider"},
            new int[] {2},
            new int[] {R.layout.divider});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads; for example, threats_icon lands
        // in slot 3, which becomes the threatsIcon field.
        sViewsWithIds.put(R.id.threats_icon, 3);
        sViewsWithIds.put(R.id.icon_ok, 4);
        sViewsWithIds.put(R.id.threat_status, 5);
        sViewsWithIds.put(R.id.status1, 6);
        sViewsWithIds.put(R.id.scanned_files_number, 7);
        sViewsWithIds.put(R.id.status2, 8);
        sViewsWithIds.put(R.id.threats_number, 9);
        sViewsWithIds.put(R.id.done, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;

    public FragmentAntivirusResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor (done is slot 10, iconOk slot 4, and so
     * on). Swapping two slots either throws ClassCastException or wires the wrong view.
     */
    private FragmentAntivirusResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        // Links the divider binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The divider is invalidated as well; otherwise its own bindings would not rerun after a
        // full invalidation.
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
        // Work pending in the divider counts as pending here, because executeBindings runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the flag, so clearing it is the only local work before the
            // divider's pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
