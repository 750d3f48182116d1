/*
 * Wires the main tiles fragment layout to six included tile bindings and keeps them in step with
 * this one. The public constructor fills an 11-slot view array, and the private one passes three
 * LinearLayouts and the six tile bindings to the superclass. It then registers each tile as a
 * contained binding. When a tile reports a change to all its fields, onFieldChange sets that
 * tile's bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all six tiles, since this layout evaluates no expressions of its
 * own.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainTilesBindingImpl extends FragmentMainTilesBinding  {

    /**
     * Records which included layouts sit inside which parent slot. mapBindings uses it to store
     * each include's binding in the bindings array at the index given here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings. Slots 0 to 4 are the root and
        // container views, and slots 5 to 10 are the included tiles.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1 holds one include, item_main_antivirus, whose binding lands at index 5 and is
        // cast to ItemMainAntivirusBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_main_antivirus"},
            new int[] {5},
            new int[] {com.zalvenia.security.R.layout.item_main_antivirus});
        // The tag names, target indices and layout ids are matched by position. Here battery goes
        // to 6 and the memory cleaner to 7, so reordering one array without the others would put
        // the wrong binding in a slot.
        sIncludes.setIncludes(2, 
            new String[] {"item_main_battery", "item_main_mem_cleaner"},
            new int[] {6, 7},
            new int[] {com.zalvenia.security.R.layout.item_main_battery,
                com.zalvenia.security.R.layout.item_main_mem_cleaner});
        sIncludes.setIncludes(3, 
            new String[] {"item_main_antitheft", "item_main_parental_control"},
            new int[] {8, 9},
            new int[] {com.zalvenia.security.R.layout.item_main_antitheft,
                com.zalvenia.security.R.layout.item_main_parental_control});
        sIncludes.setIncludes(4, 
            new String[] {"item_main_webfilter"},
            new int[] {10},
            new int[] {com.zalvenia.security.R.layout.item_main_webfilter});
        // No view is looked up by id alone, so mapBindings finds every view here through layout
        // tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The slot 2 LinearLayout holds the battery and memory cleaner includes. It is kept privately
     * because the superclass constructor takes no reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns the filled 11-element array, which the
     * private constructor unpacks by index.
     */
    public FragmentMainTilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed fields, one per tile binding. It must cover
        // localFieldId cases 0 to 5 in onFieldChange. The casts depend on the index layout set up
        // in sIncludes.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalvenia.security.databinding.ItemMainAntitheftBinding) bindings[8]
            , (com.zalvenia.security.databinding.ItemMainAntivirusBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemMainBatteryBinding) bindings[6]
            , (com.zalvenia.security.databinding.ItemMainMemCleanerBinding) bindings[7]
            , (com.zalvenia.security.databinding.ItemMainParentalControlBinding) bindings[9]
            , (com.zalvenia.security.databinding.ItemMainWebfilterBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so no binding marker stays on
        // it.
        this.atPlContainer.setTag(null);
        // A contained child forwards its rebind requests to this binding instead of scheduling its
        // own pass, and it reports changes back through onFieldChange.
        setContainedBinding(this.mainAntitheft);
        setContainedBinding(this.mainAntivirus);
        setContainedBinding(this.mainBattery);
        setContainedBinding(this.mainMemCleaner);
        setContainedBinding(this.mainParentalControl);
        setContainedBinding(this.mainWebfilter);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // this.root is a view field held by the superclass, not the constructor parameter root.
        // The parameter is the whole inflated view and is handled by setRootTag below.
        this.root.setTag(null);
        this.wfContainer.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Forces a first full pass, so the tiles are bound before the first frame even though
        // nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40 (flag 6, which has no child), marking a full rebind of this
                // binding. This replaces the initial all-ones value, and the tiles' own bits stay
                // clear because each tile is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        mainAntivirus.invalidateAll();
        mainBattery.invalidateAll();
        mainMemCleaner.invalidateAll();
        mainAntitheft.invalidateAll();
        mainParentalControl.invalidateAll();
        mainWebfilter.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on its own dirty bits, then checks each tile in turn and returns true
            // at the first one with pending work. It returns false only when all six are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainAntivirus.hasPendingBindings()) {
            return true;
        }
        if (mainBattery.hasPendingBindings()) {
            return true;
        }
        if (mainMemCleaner.hasPendingBindings()) {
            return true;
        }
        if (mainAntitheft.hasPendingBindings()) {
            return true;
        }
        if (mainParentalControl.hasPendingBindings()) {
            return true;
        }
        if (mainWebfilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id, since this layout declares no
        // variables to store.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every tile the same owner, so observable data inside each tile follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainAntivirus.setLifecycleOwner(lifecycleOwner);
        mainBattery.setLifecycleOwner(lifecycleOwner);
        mainMemCleaner.setLifecycleOwner(lifecycleOwner);
        mainAntitheft.setLifecycleOwner(lifecycleOwner);
        mainParentalControl.setLifecycleOwner(lifecycleOwner);
        mainWebfilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping order. For example, id 4 is the antivirus tile, is cast
        // to ItemMainAntivirusBinding and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeMainAntitheft((com.zalvenia.security.databinding.ItemMainAntitheftBinding) object, fieldId);
            case 1 :
                return onChangeMainMemCleaner((com.zalvenia.security.databinding.ItemMainMemCleanerBinding) object, fieldId);
            case 2 :
                return onChangeMainWebfilter((com.zalvenia.security.databinding.ItemMainWebfilterBinding) object, fieldId);
            case 3 :
                return onChangeMainParentalControl((com.zalvenia.security.databinding.ItemMainParentalControlBinding) object, fieldId);
            case 4 :
                return onChangeMainAntivirus((com.zalvenia.security.databinding.ItemMainAntivirusBinding) object, fieldId);
            case 5 :
                return onChangeMainBattery((com.zalvenia.security.databinding.ItemMainBatteryBinding) object, fieldId);
        }
        // An id outside 0 to 5 marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeMainAntitheft(com.zalvenia.security.databinding.ItemMainAntitheftBinding MainAntitheft, int fieldId) {
        // Only a whole-object change (BR._all) marks this tile dirty and returns true to ask for a
        // rebind. A change to a single field is left to the tile itself.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMemCleaner(com.zalvenia.security.databinding.ItemMainMemCleanerBinding MainMemCleaner, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainWebfilter(com.zalvenia.security.databinding.ItemMainWebfilterBinding MainWebfilter, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainParentalControl(com.zalvenia.security.databinding.ItemMainParentalControlBinding MainParentalControl, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAntivirus(com.zalvenia.security.databinding.ItemMainAntivirusBinding MainAntivirus, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBattery(com.zalvenia.security.databinding.ItemMainBatteryBinding MainBattery, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the tiles, so a change reported while they execute
            // sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainAntivirus);
        executeBindingsOn(mainBattery);
        executeBindingsOn(mainMemCleaner);
        executeBindingsOn(mainAntitheft);
        executeBindingsOn(mainParentalControl);
        executeBindingsOn(mainWebfilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainAntitheft
        flag 1 (0x2L): mainMemCleaner
        flag 2 (0x4L): mainWebfilter
        flag 3 (0x8L): mainParentalControl
        flag 4 (0x10L): mainAntivirus
        flag 5 (0x20L): mainBattery
        flag 6 (0x40L): null
    flag mapping end*/
}
