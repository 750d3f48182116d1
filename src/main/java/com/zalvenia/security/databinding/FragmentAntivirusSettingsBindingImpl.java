/*
 * Concrete binding for fragment_antivirus_settings. It maps the tree into fifteen slots, hands the
 * day toggles, time button, containers and three item bindings to the parent, and keeps the root
 * FrameLayout and a divider binding privately. Its bind pass loads a title string and an icon
 * drawable for each of the three item bindings, but only when the invalidation bit 0x8 is set. It
 * then runs every nested binding's pending work. The three item bindings are also observed as
 * local fields, so a whole-object change in any of them sets its own bit and triggers another
 * pass.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntivirusSettingsBindingImpl extends FragmentAntivirusSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root FrameLayout, 1 is the inner LinearLayout that hosts four
        // includes, 2 to 5 are their bindings, and 6 to 14 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Include tags and slots line up by position: the divider goes to slot 2, and the three
        // item_antivirus_settings_opt copies go to slots 3, 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"divider", "item_antivirus_settings_opt", "item_antivirus_settings_opt", "item_antivirus_settings_opt"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.divider, R.layout.item_antivirus_settings_opt, R.layout.item_antivirus_settings_opt, R.layout.item_antivirus_settings_opt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.day0, 7);
        sViewsWithIds.put(R.id.day1, 8);
        sViewsWithIds.put(R.id.day2, 9);
        sViewsWithIds.put(R.id.day3, 10);
        sViewsWithIds.put(R.id.day4, 11);
        sViewsWithIds.put(R.id.day5, 12);
        sViewsWithIds.put(R.id.day6, 13);
        sViewsWithIds.put(R.id.time, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView1;

    public FragmentAntivirusSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAntivirusSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives one observer slot each to schedule, realtime and onInstall,
        // which are the ids onFieldChange switches on. Slot 3 becomes realtime, 4 onInstall and 5
        // schedule, so the order of the includes in the layout decides which field gets which
        // copy.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[13]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) bindings[5]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Each item binding is linked to this one so that its rebind requests are routed here.
        setContainedBinding(this.onInstall);
        setContainedBinding(this.realtime);
        // this.root is the LinearLayout field, not the constructor's View parameter; the call
        // after the next one uses the parameter.
        this.root.setTag(null);
        setContainedBinding(this.schedule);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, the bit that makes the first pass load
        // titles and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests. The child bits are not needed here
                // because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        realtime.invalidateAll();
        onInstall.invalidateAll();
        schedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks local flags under the lock first, then the four nested bindings in turn; pending
        // work in any of them counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (realtime.hasPendingBindings()) {
            return true;
        }
        if (onInstall.hasPendingBindings()) {
            return true;
        }
        if (schedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four nested bindings so that observers inside them follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        realtime.setLifecycleOwner(lifecycleOwner);
        onInstall.setLifecycleOwner(lifecycleOwner);
        schedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 follow the local field slots; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
            case 1 :
                return onChangeRealtime((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
            case 2 :
                return onChangeOnInstall((com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all fields
    private boolean onChangeSchedule(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding Schedule, int fieldId) {
        // Only a whole-object change marks the flag. A change to a single property of the item
        // binding returns false and leaves the flags untouched.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeRealtime(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding Realtime, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to realtime, just as 0x1 belongs to schedule and 0x4 to
                    // onInstall.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnInstall(com.zalvenia.security.databinding.ItemAntivirusSettingsOptBinding OnInstall, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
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
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable scheduleIcon = null;
        android.graphics.drawable.Drawable onInstallIcon = null;
        java.lang.String scheduleTitle = null;
        android.graphics.drawable.Drawable realtimeIcon = null;
        java.lang.String realtimeTitle = null;
        java.lang.String onInstallTitle = null;

        // Only 0x8 loads resources. For example, after onChangeRealtime the flags are 0x2, and 0x2
        // & 0x8 is 0, so titles and icons are left as they are and only the nested passes below
        // run. After invalidateAll the flags are 0x8, so all six values are loaded.
        if ((dirtyFlags & 0x8L) != 0) {
            onInstallTitle = getRoot().getResources().getString(R.string.antivirus_opt_install);
            // AppCompatResources.getDrawable resolves the drawable through AppCompat, including
            // vector drawables on older platform versions.
            onInstallIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_install);
            realtimeTitle = getRoot().getResources().getString(R.string.antivirus_opt_guard);
            realtimeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_guard);
            scheduleTitle = getRoot().getResources().getString(R.string.antivirus_opt_schedule);
            scheduleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.antivirus_settings_schedule);
        }
        // This is the same test as above, so the six locals are always loaded before they are
        // passed on here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.onInstall.setTitle(onInstallTitle);
            this.onInstall.setIcon(onInstallIcon);
            this.realtime.setTitle(realtimeTitle);
            this.realtime.setIcon(realtimeIcon);
            this.schedule.setTitle(scheduleTitle);
            this.schedule.setIcon(scheduleIcon);
        }
        // The nested passes run on every call, whatever bits were set, so pending changes inside
        // the divider and items are flushed in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(realtime);
        executeBindingsOn(onInstall);
        executeBindingsOn(schedule);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): realtime
        flag 2 (0x4L): onInstall
        flag 3 (0x8L): null
    flag mapping end*/
}
