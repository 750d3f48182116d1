/*
 * Binds fragment_parental_lock_web by mapping its view tree into a 16-slot array, passing the
 * slots to the parent's fields, and keeping the included divider and seven category bindings in
 * step with itself. A long of dirty bits records pending work: invalidateAll sets 0x80, and
 * executeBindings copies and clears the bits under the lock. When 0x80 is set, executeBindings
 * writes each category's title and icon. Changes that an included binding reports set that
 * binding's bit through onFieldChange. Each executeBindings pass then runs the included bindings.
 */
package com.zalvenia.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class FragmentParentalLockWebBindingImpl extends FragmentParentalLockWebBinding {

    /**
     * Slot 1, the inner LinearLayout, holds eight includes: a divider in slot 2 and seven
     * item_antitheft_type layouts in slots 3 to 9. The size 16 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"divider", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type", "item_antitheft_type"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.divider, R.layout.item_antitheft_type, R.layout.item_antitheft_type, R.layout.item_antitheft_type, R.layout.item_antitheft_type, R.layout.item_antitheft_type, R.layout.item_antitheft_type, R.layout.item_antitheft_type});
        // Views with ids take slots 10 to 15. Slot 0 is the root ScrollView and slot 1 its inner
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile, 10);
        sViewsWithIds.put(R.id.toggle_container, 11);
        sViewsWithIds.put(R.id.toggle, 12);
        sViewsWithIds.put(R.id.customRoot, 13);
        sViewsWithIds.put(R.id.edit_custom_list, 14);
        sViewsWithIds.put(R.id.custom_list_enabled, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.zalvenia.security.databinding.DividerBinding mboundView11;

    public FragmentParentalLockWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object array of 16 entries, indexed by
        // the slot numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentParentalLockWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the local field count, one per observed category binding, with ids 0 to 6 as
        // handled in onFieldChange. The casts are positional, for example plDating comes from slot
        // 6 and plGambling from slot 3.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[6]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[3]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[7]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[5]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[8]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[4]
            , (com.zalvenia.security.databinding.ItemAntitheftTypeBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view tag once the view is mapped, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The divider binding in slot 2 has no public field; it is kept here so invalidation,
        // lifecycle and execution can reach it.
        this.mboundView11 = (com.zalvenia.security.databinding.DividerBinding) bindings[2];
        // Registers each included binding as contained by this one, so they are tied to this
        // binding as their container.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.plDating);
        setContainedBinding(this.plGambling);
        setContainedBinding(this.plGames);
        setContainedBinding(this.plPorno);
        setContainedBinding(this.plShops);
        setContainedBinding(this.plSocial);
        setContainedBinding(this.plTorrents);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every title and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any child bits with the single 0x80 bit
                // that executeBindings checks.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is also invalidated, so it rebinds in the same pass.
        mboundView11.invalidateAll();
        plGambling.invalidateAll();
        plSocial.invalidateAll();
        plPorno.invalidateAll();
        plDating.invalidateAll();
        plGames.invalidateAll();
        plShops.invalidateAll();
        plTorrents.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first. After that, any included binding with pending work makes
            // the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (plGambling.hasPendingBindings()) {
            return true;
        }
        if (plSocial.hasPendingBindings()) {
            return true;
        }
        if (plPorno.hasPendingBindings()) {
            return true;
        }
        if (plDating.hasPendingBindings()) {
            return true;
        }
        if (plGames.hasPendingBindings()) {
            return true;
        }
        if (plShops.hasPendingBindings()) {
            return true;
        }
        if (plTorrents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the variable id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        plGambling.setLifecycleOwner(lifecycleOwner);
        plSocial.setLifecycleOwner(lifecycleOwner);
        plPorno.setLifecycleOwner(lifecycleOwner);
        plDating.setLifecycleOwner(lifecycleOwner);
        plGames.setLifecycleOwner(lifecycleOwner);
        plShops.setLifecycleOwner(lifecycleOwner);
        plTorrents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the seven local field ids to the bits 0x1 to 0x40; for example, id 3 is plGames and
        // sets 0x8. A return of true asks the base class to schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlSocial((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 1 :
                return onChangePlTorrents((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 2 :
                return onChangePlGambling((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 3 :
                return onChangePlGames((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 4 :
                return onChangePlDating((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 5 :
                return onChangePlShops((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
            case 6 :
                return onChangePlPorno((com.zalvenia.security.databinding.ItemAntitheftTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlSocial(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlSocial, int fieldId) {
        // Only the whole-object notification BR._all sets a bit. Any single-property change
        // returns false and schedules nothing.
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlTorrents(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlTorrents, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlGambling(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlGambling, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlGames(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlGames, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlDating(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlDating, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlShops(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlShops, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last handler; 0x40 is the highest child bit, one below the 0x80 bit that invalidateAll
     * uses.
     */
    private boolean onChangePlPorno(com.zalvenia.security.databinding.ItemAntitheftTypeBinding PlPorno, int fieldId) {
        if (fieldId == com.zalvenia.security.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a change that arrives during the work
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x80 leads to writes here. For example, flags of 0x4, from a plGambling change,
        // rewrite no titles, and the included bindings still run below.
        if ((dirtyFlags & 0x80L) != 0) {
                // Strings and drawables come from the root view's resources and context, so they
                // follow that context's configuration; AppCompatResources can also load vector
                // drawables on older API levels.
                this.plDating.setTitle(getRoot().getResources().getString(R.string.pl_dating));
                this.plDating.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_dating_cat));
                this.plGambling.setTitle(getRoot().getResources().getString(R.string.pl_gambling));
                this.plGambling.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_gambling_cat));
                this.plGames.setTitle(getRoot().getResources().getString(R.string.pl_games));
                this.plGames.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_games_cat));
                this.plPorno.setTitle(getRoot().getResources().getString(R.string.pl_porno));
                this.plPorno.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_porno_cat));
                this.plShops.setTitle(getRoot().getResources().getString(R.string.pl_shops));
                this.plShops.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_shops_cat));
                this.plSocial.setTitle(getRoot().getResources().getString(R.string.pl_social));
                this.plSocial.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_social_cat));
                this.plTorrents.setTitle(getRoot().getResources().getString(R.string.pl_torrents));
                this.plTorrents.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pl_torrents_cat));
        }
        // Included bindings run after their title and icon were set, so the new values reach their
        // views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(plGambling);
        executeBindingsOn(plSocial);
        executeBindingsOn(plPorno);
        executeBindingsOn(plDating);
        executeBindingsOn(plGames);
        executeBindingsOn(plShops);
        executeBindingsOn(plTorrents);
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plSocial
        flag 1 (0x2L): plTorrents
        flag 2 (0x4L): plGambling
        flag 3 (0x8L): plGames
        flag 4 (0x10L): plDating
        flag 5 (0x20L): plShops
        flag 6 (0x40L): plPorno
        flag 7 (0x80L): null
    flag mapping end*/
}
