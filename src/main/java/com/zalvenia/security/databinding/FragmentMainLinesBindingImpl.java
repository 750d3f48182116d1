/*
 * Maps eight slots for the main list layout, with six row bindings included inside the container.
 * On its first pass it fills each row with a title string and an icon drawable from resources. A
 * dirty-flag word coordinates the work: invalidateAll sets bit 0x40, which executeBindings reads
 * to push the fixed texts and icons, while onFieldChange sets one bit per row when that row
 * reports a change to all its properties. Every pass then executes all six row bindings, and
 * invalidation, pending checks and lifecycle owners cascade to each row.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

public class FragmentMainLinesBindingImpl extends FragmentMainLinesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container, hosts six item_main_line includes stored at slots 2 to 7; slot 0
        // is the root.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_main_line", "item_main_line", "item_main_line", "item_main_line", "item_main_line", "item_main_line"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_main_line, R.layout.item_main_line,
                R.layout.item_main_line, R.layout.item_main_line,
                R.layout.item_main_line, R.layout.item_main_line});
        // No view is located by id alone, so no id table is given.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[8] whose slots the private constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 declares one observed local field per row. Slot order differs from field order:
        // antitheft is slot 5, antivirus 2, battery 3, mem cleaner 4, parental control 6 and
        // webfilter 7.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[2]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[6]
            , (com.zalvenia.security.databinding.ItemMainLineBinding) bindings[7]
            );
        this.container.setTag(null);
        // Each row becomes a contained binding so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.mainAntitheft);
        setContainedBinding(this.mainAntivirus);
        setContainedBinding(this.mainBattery);
        setContainedBinding(this.mainMemCleaner);
        setContainedBinding(this.mainParentalControl);
        setContainedBinding(this.mainWebfilter);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit executeBindings tests before setting titles and icons, so a full
                // invalidation repeats that setup; assigning it drops any row bits already set.
                mDirtyFlags = 0x40L;
        }
        // Rows are invalidated before requestRebind, so the pass it schedules finds every row
        // pending too.
        mainAntivirus.invalidateAll();
        mainBattery.invalidateAll();
        mainMemCleaner.invalidateAll();
        mainAntitheft.invalidateAll();
        mainParentalControl.invalidateAll();
        mainWebfilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked only once the own flags are clear, and the first pending row ends the
        // search.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Local field ids 0 to 5 map to rows in this order, which is not the constructor's slot
        // order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainAntivirus((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 1 :
                return onChangeMainBattery((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 2 :
                return onChangeMainAntitheft((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 3 :
                return onChangeMainMemCleaner((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 4 :
                return onChangeMainWebfilter((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
            case 5 :
                return onChangeMainParentalControl((com.zalvenia.security.databinding.ItemMainLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAntivirus(com.zalvenia.security.databinding.ItemMainLineBinding MainAntivirus, int fieldId) {
        // Only a change reported as BR._all counts; a change to a single property returns false
        // and marks nothing.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    // 0x1 marks the antivirus row, and the other handlers use 0x2 to 0x20 in the
                    // switch's order. For example, a battery change while 0x40 is still pending
                    // turns 0x40 into 0x42.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBattery(com.zalvenia.security.databinding.ItemMainLineBinding MainBattery, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAntitheft(com.zalvenia.security.databinding.ItemMainLineBinding MainAntitheft, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMemCleaner(com.zalvenia.security.databinding.ItemMainLineBinding MainMemCleaner, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainWebfilter(com.zalvenia.security.databinding.ItemMainLineBinding MainWebfilter, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainParentalControl(com.zalvenia.security.databinding.ItemMainLineBinding MainParentalControl, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x40 triggers the resource lookups; the row bits 0x1 to 0x20 alone lead
        // straight to the row executions below. The all-ones start value also has this bit set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mainAntitheft.setTitle(getRoot().getResources().getString(R.string.mn_antitheft));
            this.mainAntitheft.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_antitheft));
            this.mainAntivirus.setTitle(getRoot().getResources().getString(R.string.mn_antivirus));
            this.mainAntivirus.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_antivirus));
            // Only the battery and mem-cleaner rows also have their description set; the other
            // rows leave it untouched.
            this.mainBattery.setTitle(getRoot().getResources().getString(R.string.mn_battery2));
            this.mainBattery.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_battery));
            this.mainBattery.setDescr("");
            this.mainMemCleaner.setTitle(getRoot().getResources().getString(R.string.mn_mem_cleaner));
            this.mainMemCleaner.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_mem_cleaner));
            this.mainMemCleaner.setDescr("");
            this.mainParentalControl.setTitle(getRoot().getResources().getString(R.string.mn_parental_control2));
            this.mainParentalControl.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_parental_control));
            this.mainWebfilter.setTitle(getRoot().getResources().getString(R.string.mn_webfilter));
            this.mainWebfilter.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mn_webfilter));
        }
        // Rows execute after their values are set, so the titles and icons reach the row views in
        // the same pass.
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
        flag 0 (0x1L): mainAntivirus
        flag 1 (0x2L): mainBattery
        flag 2 (0x4L): mainAntitheft
        flag 3 (0x8L): mainMemCleaner
        flag 4 (0x10L): mainWebfilter
        flag 5 (0x20L): mainParentalControl
        flag 6 (0x40L): null
    flag mapping end*/
}
