/*
 * Binds the antitheft main screen layout. Two static tables assign a ScrollView, a LinearLayout,
 * one divider include, six item_antitheft_type includes, a toggle, a button and an image to 12
 * array slots, and the constructor passes these to the superclass. A 64-bit dirty mask decides
 * what executeBindings redraws. Bit 0x40, set by invalidateAll, loads every item's title string
 * and icon drawable. Bits 0x1 to 0x20 are set when one of the six item bindings reports a change.
 * Invalidate, pending checks, lifecycle owner and execution are forwarded in turn to the divider
 * and the six item bindings.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentAntitheftMainBindingImpl extends FragmentAntitheftMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 12 because mapBindings below fills an Object[12], and the slot numbers in both
        // tables must stay inside that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the divider goes to slot 2 and the six item layouts go to
        // slots 3 to 8. The name, slot and layout arrays are parallel, so an entry added to one
        // must be added at the same index in the other two.
        sIncludes.setIncludes(1, 
            new String[] {"divider", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.zalvenia.security.R.layout.divider, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type, com.zalvenia.security.R.layout.item_antitheft_type});
        // Views that only carry an id take the slots after the includes. Slot 0 is the root, 1 the
        // LinearLayout, 2 to 8 the includes, and 9 to 11 these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 9);
        sViewsWithIds.put(R.id.atEnabled, 10);
        sViewsWithIds.put(R.id.enable_device_admin_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Divider binding from slot 2. Each invalidate, pending check, lifecycle call and execution
     * below reaches it directly.
     */
    @Nullable
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;

    public FragmentAntitheftMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-entry array using sIncludes
        // and sViewsWithIds. The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAntitheftMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per item binding, matching
        // localFieldId 0 to 5 in onFieldChange. The item slots are passed in the order 3, 4, 7, 8,
        // 5, 6. They all share one type, so swapping two of them would give a row the wrong title
        // and icon with no cast error.
        super(bindingComponent, root, 6
            , (android.widget.ToggleButton) bindings[10]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[7]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[8]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // Registering each child with this binding routes a rebind request from the child up
        // through this binding.
        setContainedBinding(this.atGps);
        setContainedBinding(this.atLock);
        setContainedBinding(this.atPhoto);
        setContainedBinding(this.atSim);
        setContainedBinding(this.atSound);
        setContainedBinding(this.atWipe);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending child bits are replaced by 0x40 alone,
                // which reloads every title and icon, and the children are invalidated separately
                // below.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated outside the lock, after this binding's own mask is set.
        mboundView11.invalidateAll();
        atGps.invalidateAll();
        atLock.invalidateAll();
        atSound.invalidateAll();
        atWipe.invalidateAll();
        atPhoto.invalidateAll();
        atSim.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a child-change bit from onFieldChange, answers true before
            // the children are polled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (atGps.hasPendingBindings()) {
            return true;
        }
        if (atLock.hasPendingBindings()) {
            return true;
        }
        if (atSound.hasPendingBindings()) {
            return true;
        }
        if (atWipe.hasPendingBindings()) {
            return true;
        }
        if (atPhoto.hasPendingBindings()) {
            return true;
        }
        if (atSim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so it follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        atGps.setLifecycleOwner(lifecycleOwner);
        atLock.setLifecycleOwner(lifecycleOwner);
        atSound.setLifecycleOwner(lifecycleOwner);
        atWipe.setLifecycleOwner(lifecycleOwner);
        atPhoto.setLifecycleOwner(lifecycleOwner);
        atSim.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 maps to sim, sound, gps, photo, lock and wipe, setting bits 0x1 to
        // 0x20 in that order. A true return asks the base class to schedule a rebind. An id
        // outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAtSim((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 1 :
                return onChangeAtSound((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 2 :
                return onChangeAtGps((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 3 :
                return onChangeAtPhoto((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 4 :
                return onChangeAtLock((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 5 :
                return onChangeAtWipe((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtSim(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtSim, int fieldId) {
        // Only fieldId 0, the all-fields id, marks the binding dirty. Any other field id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAtSound(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtSound, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAtGps(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtGps, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAtPhoto(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtPhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAtLock(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtLock, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAtWipe(com.zalvenia.security.databinding.ItemAntitheftTypeBinding AtWipe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x40 is tested here. For example, a mask of 0x2 from a sound-row change skips every
        // resource lookup and only runs the child passes below.
        if ((dirtyFlags & 0x40L) != 0) {
            this.atGps.setTitle(getRoot().getResources().getString(R.string.at_gps));
            this.atGps.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_gps));
            this.atLock.setTitle(getRoot().getResources().getString(R.string.at_lock));
            this.atLock.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_lock));
            this.atPhoto.setTitle(getRoot().getResources().getString(R.string.at_photo));
            this.atPhoto.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_photo));
            this.atSim.setTitle(getRoot().getResources().getString(R.string.at_sim));
            this.atSim.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_sim));
            this.atSound.setTitle(getRoot().getResources().getString(R.string.at_sound));
            this.atSound.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_sound));
            this.atWipe.setTitle(getRoot().getResources().getString(R.string.at_wipe));
            this.atWipe.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.at_wipe));
        }
        // The children run after the titles and icons are set above, so each child draws the
        // values just given to it.
        executeBindingsOn(mboundView11);
        executeBindingsOn(atGps);
        executeBindingsOn(atLock);
        executeBindingsOn(atSound);
        executeBindingsOn(atWipe);
        executeBindingsOn(atPhoto);
        executeBindingsOn(atSim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atSim
        flag 1 (0x2L): atSound
        flag 2 (0x4L): atGps
        flag 3 (0x8L): atPhoto
        flag 4 (0x10L): atLock
        flag 5 (0x20L): atWipe
        flag 6 (0x40L): null
    flag mapping end*/
}
