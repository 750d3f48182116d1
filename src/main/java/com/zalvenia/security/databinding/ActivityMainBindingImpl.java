/*
 * Wires the main screen's view tree into a binding whose only live work is forwarding rebind and
 * lifecycle calls to its two included bindings. The public constructor has mapBindings fill a
 * 13-slot view array. The private constructor hands the typed views to the base class, links both
 * includes as children and schedules a first bind. Dirty state lives in mDirtyFlags under this
 * object's lock: 0x1 for the menu, 0x2 for the toolbar and 0x4 set by invalidateAll.
 * executeBindings clears those bits, then runs the children's pending bindings, toolbar first.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvenia.security.R;

/**
 * Binds the main activity. It has no variables of its own and holds two included bindings, the
 * toolbar and the left menu; each gets a local field index and one dirty bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root FrameLayout, 1 the column under it, 2 and 3 the includes, 4 to
        // 12 the views found by id. The menu sits on the root so that it covers the whole screen.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"main_menu"},
            new int[] {3},
            new int[] {R.layout.main_menu});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view's resource id to its slot in the bindings array. The casts in the private
        // constructor read the same indices, so changing one side without the other casts the
        // wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.lines_buttons, 5);
        sViewsWithIds.put(R.id.menu_antivirus, 6);
        sViewsWithIds.put(R.id.menu_battery, 7);
        sViewsWithIds.put(R.id.menu_mem_cleaner, 8);
        sViewsWithIds.put(R.id.menu_antitheft, 9);
        sViewsWithIds.put(R.id.menu_parental_lock, 10);
        sViewsWithIds.put(R.id.menu_webfilter, 11);
        sViewsWithIds.put(R.id.test, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then splits into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvenia.security.databinding.MainMenuBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.zalvenia.security.databinding.ToolbarBinding) bindings[2]
            );
        // Makes this binding the parent of the menu binding, so rebinds of the include are driven
        // from this object's executeBindings.
        setContainedBinding(this.mainMenu);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving setTag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind or getBinding on root returns this
        // instance.
        setRootTag(root);
        // Must come after toolbar and mainMenu are set, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: any earlier menu or toolbar bits give way to the
                // single bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so their own flags are already set
        // when executeBindings reaches them.
        toolbar.invalidateAll();
        mainMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock, then the toolbar, then the menu. The first
            // non-zero state returns true, so the children are asked only while this binding is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mainMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so variableId and variable are not read and the result
        // is true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mainMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu and 1 the toolbar; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMainMenu((com.zalvenia.security.databinding.MainMenuBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalvenia.security.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainMenu(com.zalvenia.security.databinding.MainMenuBinding MainMenu, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change of any single field returns
        // false.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalvenia.security.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind sets
            // new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the menu's.
        executeBindingsOn(toolbar);
        executeBindingsOn(mainMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainMenu
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
