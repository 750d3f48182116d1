/*
 * Fills the item_main_line row from three values: title goes to a TextView, icon to an ImageView,
 * and descr to the description TextView, which is hidden when descr is empty. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the flags and updates only the views
 * whose bits are set. Bit 0x1 is title, 0x2 icon and 0x4 descr; 0x8, set by invalidateAll, means
 * everything.
 */
package com.zalvenia.security.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMainLineBindingImpl extends ItemMainLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;

    public ItemMainLineBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the title TextView, 2 the
        // description TextView handed to the superclass, and 3 the icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so this single bit refreshes the
            // title, icon and description together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails at the cast with a ClassCastException.
        if (com.zalvenia.security.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.zalvenia.security.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.zalvenia.security.BR.descr == variableId) {
            setDescr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The field is written before the flag, so a rebind set off by the flag already sees the
        // new title.
        this.mTitle = Title;
        synchronized(this) {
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
    public void setDescr(@Nullable String Descr) {
        this.mDescr = Descr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zalvenia.security.BR.descr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock before the fields are read. A setter
        // that runs after the clear sets a fresh bit and requests another rebind, so its value is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Drawable icon = mIcon;
        String descr = mDescr;
        boolean descriptionEmpty = false;

        int descriptionVISIBLEGONE = 0;

        // Mask 0xc covers descr (0x4) and invalidate (0x8). For example, descr "" gives GONE,
        // while a null descr does not equal "" and stays VISIBLE with no text.
        if ((dirtyFlags & 0xcL) != 0) {
                    descriptionEmpty = "".equals(descr);
                if((dirtyFlags & 0xcL) != 0) {
                    if(descriptionEmpty) {
                            // These bits record which branch was taken. They are set only on the
                            // local copy.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // an empty description is hidden
                    descriptionVISIBLEGONE = ((descriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.description.setVisibility(descriptionVISIBLEGONE);
            TextViewBindingAdapter.setText(this.description, descr);
        }
        // Mask 0x9 covers title or invalidate. For example, after setTitle alone the flags are
        // 0x1: 0x1 & 0xc is 0 and 0x1 & 0xa is 0, so only the title view is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, icon);
        }
    }
    // all bits set: every binding is pending until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
