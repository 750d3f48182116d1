/*
 * Concrete binding for notification_control_item that keeps an icon image and a frame background
 * in step with the icon and color values. Setters store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the binding's lock and pushes only
 * the values whose bits are set. Bit 0x2 stands for the icon, 0x4 for the color and 0x8 for a full
 * refresh, so the constructor's invalidateAll call makes the first pass apply both.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationControlItemBindingImpl extends NotificationControlItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings fills the two slots only from the tagged views: slot 0 is the
   * root frame and slot 1 is the image.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public NotificationControlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NotificationControlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
    );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Both bound views have their tags cleared after mapping, and setRootTag then attaches this
    // binding to the root.
    this.notifMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Dispatches by BR id; any id other than title, icon or color is rejected with false, and
    // nothing changes.
    if (com.zalvenia.security.BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (com.zalvenia.security.BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (com.zalvenia.security.BR.color == variableId) {
      // Casting to Integer and then unboxing means that a null passed for color throws
      // NullPointerException.
      setColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The title only replaces the field: there is no dirty bit, no notification and no rebind,
    // since no view here displays it.
    this.mTitle = Title;
  }
  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        // 0x2 marks the icon as changed; the bit is set under the lock because executeBindings
        // reads and clears the flags under the same lock.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zalvenia.security.BR.icon);
    super.requestRebind();
  }
  @Override
  public void setColor(int Color) {
    this.mColor = Color;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // notifyPropertyChanged tells observers of this binding that the color changed, separately
    // from the view update that requestRebind schedules.
    notifyPropertyChanged(com.zalvenia.security.BR.color);
    super.requestRebind();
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
        mDirtyFlags = 0;
    }
    // The values are read after the flags are cleared, so a setter that runs in between sets a new
    // bit and triggers another pass.
    android.graphics.drawable.Drawable icon = mIcon;
    int color = mColor;
    // 0xa means icon or full refresh. For example, after only setColor the flags are 0x4: 0x4 &
    // 0xa is 0, so the image is left alone, while 0x4 & 0xc is 0x4, so the background is replaced.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The int color is wrapped in a ColorDrawable and set as the frame's background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notifMain, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
    }
  }
  /**
   * All bits are set at first, so the binding counts as pending even before the constructor's
   * invalidateAll call narrows the flags to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
