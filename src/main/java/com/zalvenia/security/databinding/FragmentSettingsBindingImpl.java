/*
 * Binds the settings layout without variables, observed fields or included layouts. mapBindings
 * fills 18 slots: slot 0 is the root ScrollView, and slots 1 to 17 come from view ids and go to
 * the parent constructor in its parameter order. The dirty state is a single bit, 0x1, which
 * invalidateAll sets. executeBindings only clears that bit, because nothing is bound to data.
 * hasPendingBindings reports whether that bit is still set.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts; every slot is a plain view.
        sIncludes = null;
        // Each id gets its own slot from 1 to 17, and the count of 18 passed to mapBindings adds
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_av_autopilot, 1);
        sViewsWithIds.put(R.id.setting_notif_push, 2);
        sViewsWithIds.put(R.id.row_status_bar_icon, 3);
        sViewsWithIds.put(R.id.setting_show_zalvenia_icon, 4);
        sViewsWithIds.put(R.id.setting_show_statusbar, 5);
        sViewsWithIds.put(R.id.setting_update_autoupdates, 6);
        sViewsWithIds.put(R.id.setting_update_via_mobile, 7);
        sViewsWithIds.put(R.id.tiles_ll, 8);
        sViewsWithIds.put(R.id.cb_tiles, 9);
        sViewsWithIds.put(R.id.lines_ll, 10);
        sViewsWithIds.put(R.id.cb_lines, 11);
        sViewsWithIds.put(R.id.language_group, 12);
        sViewsWithIds.put(R.id.setting_ga_enabled, 13);
        sViewsWithIds.put(R.id.languages, 14);
        sViewsWithIds.put(R.id.setting_language, 15);
        sViewsWithIds.put(R.id.row_start_screen, 16);
        sViewsWithIds.put(R.id.start_screen, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed, which matches onFieldChange returning
        // false. The arguments are positional; the first is slot 11, the cb_lines CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once it is mapped, so the tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a pass, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends only on this flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Resetting the flag ends the pending state, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
