/*
 * Keeps three strings for one lawn condition row and copies each into its TextView when bindings
 * run. Each setter stores its value, sets its own dirty bit, notifies the property change and
 * requests a rebind; executeBindings then takes and clears the flags and updates only the views
 * whose bit, or the refresh-all bit 0x8, is set. setVariable routes the integer ids 1, 2 and 3 to
 * text3, text1 and text2.
 */
package com.velvitra.lawnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLawnConditionBindingImpl extends ItemLawnConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLawnConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the ConstraintLayout root, 1 the public text2 view, 2 and 3 the TextViews
        // for text1 and text3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLawnConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh-all bit; it is the only bit set here, and each of the three
                // checks in executeBindings includes it.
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
        // Values are cast to String, so a non-String for a known id throws ClassCastException;
        // unknown ids return false.
        boolean variableSet = true;
        // binding variable ids: 1 = text3, 3 = text2, 2 = text1
        if (1 == variableId) {
            setText3((String) variable);
        }
        else if (3 == variableId) {
            setText2((String) variable);
        }
        else if (2 == variableId) {
            setText1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText3(@Nullable String Text3) {
        this.mText3 = Text3;
        synchronized(this) {
            // Bit 0x1 marks text3 alone, so a pass holding only this bit updates only mboundView3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 hear of the change before the view updates.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setText2(@Nullable String Text2) {
        this.mText2 = Text2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable String Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; the masks below decide which views receive
        // them.
        java.lang.String Text3 = mText3;
        java.lang.String Text2 = mText2;
        java.lang.String Text1 = mText1;
        // 0x9 is the text3 bit 0x1 or the refresh bit 0x8; e.g. after only setText1 the flags are
        // 0x4, so just the 0xc check passes and mboundView2 gets text1.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Text3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Text1);
        }
        // 0xa is the text2 bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, Text2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text3
        flag 1 (0x2L): text2
        flag 2 (0x4L): text1
        flag 3 (0x8L): null
    flag mapping end*/
}
