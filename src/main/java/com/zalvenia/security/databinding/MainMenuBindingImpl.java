/*
 * Concrete binding for main_menu that locates its views once and then has nothing to keep in sync,
 * because this class declares no variables or expressions. Construction runs mapBindings over the
 * inflated tree, filling a 21-slot array from the root and the id table. It then casts each slot
 * to its view type for the parent constructor and marks the binding dirty; the later
 * executeBindings pass only clears the dirty flag. That flag is guarded by synchronizing on the
 * binding, and it is what hasPendingBindings reports.
 */
package com.zalvenia.security.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvenia.security.R;

public class MainMenuBindingImpl extends MainMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
   * take slots 1 to 20. For example, R.id.about lands in slot 4 and is passed as the about
   * argument.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu, 1);
    sViewsWithIds.put(R.id.menu_content, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.about, 4);
    sViewsWithIds.put(R.id.main_dd_about, 5);
    sViewsWithIds.put(R.id.about_panel, 6);
    sViewsWithIds.put(R.id.dd_program_version, 7);
    sViewsWithIds.put(R.id.dd_app_version, 8);
    sViewsWithIds.put(R.id.zalvenia_url, 9);
    sViewsWithIds.put(R.id.license_url, 10);
    sViewsWithIds.put(R.id.privacy_policy, 11);
    sViewsWithIds.put(R.id.special_permissions, 12);
    sViewsWithIds.put(R.id.update, 13);
    sViewsWithIds.put(R.id.settings, 14);
    sViewsWithIds.put(R.id.rate, 15);
    sViewsWithIds.put(R.id.license, 16);
    sViewsWithIds.put(R.id.license_key_icon, 17);
    sViewsWithIds.put(R.id.line_pimp, 18);
    sViewsWithIds.put(R.id.license_status, 19);
    sViewsWithIds.put(R.id.blurryBgBottom, 20);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public MainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 21 slots: the root in slot 0 plus the twenty mapped ids in slots 1 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private MainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, since no observable fields are tracked. The casts follow the
    // parent constructor's parameter order, not slot order; for example, bindings[4] (about) comes
    // before bindings[6] (aboutPanel) and bindings[3] (back).
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings reads; setRootTag then
    // stores this binding on the root so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; setting it makes hasPendingBindings return true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    // No variables are declared here, so any id is accepted without anything being stored, and the
    // call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply to the views; clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  /**
   * The flags start with every bit set, so the binding counts as pending from the moment it is
   * built; the invalidateAll call in the constructor then narrows them to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
