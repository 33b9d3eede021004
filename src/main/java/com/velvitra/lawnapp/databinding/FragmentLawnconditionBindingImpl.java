/*
 * Binds the fragment_lawncondition layout, whose root includes the content_lawn_condition layout
 * as a child binding. The constructor maps six views, hands five to the base class fields, keeps
 * the included content binding and schedules a rebind. With no variables of its own,
 * executeBindings only forwards to the content binding, and invalidation, pending checks and the
 * lifecycle owner all pass down to that child.
 */
package com.velvitra.lawnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLawnconditionBindingImpl extends FragmentLawnconditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the collapsing toolbar and 2 the included content layout; slots 3
        // to 5 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_lawn_condition"},
            new int[] {2},
            new int[] {com.velvitra.lawnapp.R.layout.content_lawn_condition});
        // These three views are found by resource id; the toolbar id comes from
        // com.velvitra.lawnapp.base.R, not this module's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velvitra.lawnapp.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.velvitra.lawnapp.base.R.id.toolbar, 4);
        sViewsWithIds.put(com.velvitra.lawnapp.R.id.header_progress, 5);
    }
    @Nullable
    private final com.velvitra.lawnapp.databinding.ContentLawnConditionBinding mboundView0;

    public FragmentLawnconditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLawnconditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.velvitra.lawnapp.base.ui.widget.LcpProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // container and toolbarLayout were found by tag, so those tags are cleared here.
        this.container.setTag(null);
        this.mboundView0 = (com.velvitra.lawnapp.databinding.ContentLawnConditionBinding) bindings[2];
        // Makes the content binding a child so its rebinds run through this one.
        setContainedBinding(this.mboundView0);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone dirty bit, then invalidates the content binding so its strings
                // reload as well.
                mDirtyFlags = 0x1L;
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
        // Pending work in the content binding, or in any of its rows, counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the content binding, which passes it to its three rows, uses the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever the flags hold, the only work is running the content binding's pending
        // bindings.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
