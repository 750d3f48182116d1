/*
 * Wires the license layout by locating its 18 binding slots once. Slots with public fields go to
 * the base constructor, while the scroll-view root, an inner LinearLayout and two included divider
 * bindings are kept privately. The layout has no variables or observed fields, so this binding's
 * own pass only clears its dirty flag. Its real work is cascading invalidation, pending checks,
 * lifecycle owners and execution into both divider bindings, which keeps them in step with this
 * parent.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

public class FragmentLicenseBindingImpl extends FragmentLicenseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 each host one divider include, stored at slots 4 and 3 respectively; the
        // 18 must match the count given to mapBindings.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"divider"},
            new int[] {4},
            new int[] {R.layout.divider});
        sIncludes.setIncludes(2, 
            new String[] {"divider"},
            new int[] {3},
            new int[] {R.layout.divider});
        // Views found by id fill slots 5 to 17; slots 0 to 2 are not listed here and are located
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expired_hint, 5);
        sViewsWithIds.put(R.id.licence_type, 6);
        sViewsWithIds.put(R.id.licence_duration, 7);
        sViewsWithIds.put(R.id.buy_licence_container, 8);
        sViewsWithIds.put(R.id.buy_text, 9);
        sViewsWithIds.put(R.id.buyUrl, 10);
        sViewsWithIds.put(R.id.google_buy, 11);
        sViewsWithIds.put(R.id.buy_1y, 12);
        sViewsWithIds.put(R.id.text_container, 13);
        sViewsWithIds.put(R.id.gp_compliance_border, 14);
        sViewsWithIds.put(R.id.gp_compliance1, 15);
        sViewsWithIds.put(R.id.enter_code, 16);
        sViewsWithIds.put(R.id.enter_licence_code_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView2;

    public FragmentLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[18] indexed by the slot
        // numbers above, holding views and divider bindings that the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slots 0 to 2 were located by tag, so the tag is cleared once each view is captured.
        this.licenceOptsContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[4];
        // Registering each divider as contained routes its rebind requests through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.zalvenia.security.databinding.DividerBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Storing this binding on the root lets a later bind call on the same view find it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines; assigning it replaces the all-ones
                // start value rather than adding to it.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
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
        // A divider with work outstanding makes the whole screen count as pending, even when this
        // binding's own flag is clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flag, so it is only reset before each divider runs its own
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
