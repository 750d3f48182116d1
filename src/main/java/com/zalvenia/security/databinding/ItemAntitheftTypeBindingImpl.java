/*
 * Pushes the title into a TextView and the icon into an ImageView of item_antitheft_type, and
 * drives an included divider binding. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, notifies observers and calls requestRebind. executeBindings later takes
 * and clears those bits and touches only the views whose bits are set, then runs the divider's own
 * bindings. The constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvenia.security.R;

public class ItemAntitheftTypeBindingImpl extends ItemAntitheftTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, includes the divider layout, whose binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"divider"},
            new int[] {3},
            new int[] {R.layout.divider});
        sViewsWithIds = new SparseIntArray();
        // The checkbox is found by its id rather than by a binding tag and lands in slot 4.
        sViewsWithIds.put(R.id.cbEnabled, 4);
    }
    @NonNull
    private final DividerBinding mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemAntitheftTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array: 0 root, 1 ImageView, 2 TextView,
        // 3 divider binding, 4 checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAntitheftTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.zalvenia.security.ui.LinearLayoutOwnEvents) bindings[0]
            );
        this.mboundView0 = (com.zalvenia.security.databinding.DividerBinding) bindings[3];
        // Registers the divider as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x4 alone passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included divider counts as well, so pending work can be reported even when this
        // binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than title or icon; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.zalvenia.security.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.zalvenia.security.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Locked because executeBindings reads and clears the same field; the OR keeps bits
            // from other setters that have not yet been applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalvenia.security.BR.title);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalvenia.security.BR.icon);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter that runs during the update
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;

        // Mask 0x6 means icon or full refresh: after only setIcon the flags are 0x2, so 0x2 & 0x6
        // updates the image, while 0x2 & 0x5 = 0 leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // The divider's pending bindings run on every pass, whatever these flags hold.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
