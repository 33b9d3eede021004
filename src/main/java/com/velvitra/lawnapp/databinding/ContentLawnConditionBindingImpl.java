/*
 * Binds the lawn condition content view: a NestedScrollView root, the seekBars LinearLayout that
 * holds three included item_lawn_condition rows, and three FrameLayouts. The constructor maps
 * eight views, registers the three row bindings as children and schedules a first rebind. On a
 * pass with the dirty bit set, executeBindings loads nine string resources and pushes three into
 * each row as text1, text2 and text3, then runs each row's own bindings. There are no variables or
 * observed fields, so the single dirty bit 0x1 drives the whole refresh.
 */
package com.velvitra.lawnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentLawnConditionBindingImpl extends ContentLawnConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the seekBars layout, 2 to 4 the FrameLayouts, and 5 to 7
        // the three included rows declared inside view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_lawn_condition", "item_lawn_condition", "item_lawn_condition"},
            new int[] {5, 6, 7},
            new int[] {com.velvitra.lawnapp.R.layout.item_lawn_condition, com.velvitra.lawnapp.R.layout.item_lawn_condition, com.velvitra.lawnapp.R.layout.item_lawn_condition});
        // No view is mapped by id alone here, unlike the fragment binding, which lists three.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final com.velvitra.lawnapp.databinding.ItemLawnConditionBinding mboundView1;
    @Nullable
    private final com.velvitra.lawnapp.databinding.ItemLawnConditionBinding mboundView11;
    @Nullable
    private final com.velvitra.lawnapp.databinding.ItemLawnConditionBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ContentLawnConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the eight-entry array indexed as described for
        // sIncludes; the private constructor then reads it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentLawnConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // seekBars is slot 1 and is assigned by the base constructor, which is why it can be used
        // below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velvitra.lawnapp.databinding.ItemLawnConditionBinding) bindings[5];
        // Registers the row as a child binding so its rebind requests are routed through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.velvitra.lawnapp.databinding.ItemLawnConditionBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velvitra.lawnapp.databinding.ItemLawnConditionBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.seekBars.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the nine strings are bound on the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes executeBindings reload every string.
                mDirtyFlags = 0x1L;
        }
        // The rows are invalidated too, so each re-applies all three of its texts.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three rows still has dirty flags,
        // stopping at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so all three rows use the same owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so an invalidateAll arriving during this
        // pass sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Strings are read only when bit 0x1 is set, that is on the first pass and after
        // invalidateAll; other passes just forward to the rows.
        if ((dirtyFlags & 0x1L) != 0) {
            // read strings
            java.lang.String myString2 = null;
            java.lang.String myString1 = null;
            java.lang.String myString3 = null;
            java.lang.String myString5 = null;
            java.lang.String myString4 = null;
            java.lang.String myString6 = null;
            java.lang.String myString7 = null;
            java.lang.String myString9 = null;
            java.lang.String myString8 = null;

            // read android.content.res.Resources.getString(myResId)
            myString2 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.a_little_grass);
            myString1 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.thickness);
            myString3 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.lush_thick);
            myString5 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.mostly_brown);
            myString4 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.color);
            myString6 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.very_green);
            myString7 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.many);
            myString9 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.weeds);
            myString8 = getRoot().getResources().getString(com.velvitra.lawnapp.R.string.none);

            // In each row text2 gets the category string (thickness, color, weeds) and text1 and
            // text3 the two end labels, e.g. a_little_grass and lush_thick for the first row.
            mboundView1.setText1(myString2);
            mboundView1.setText2(myString1);
            mboundView1.setText3(myString3);
            mboundView11.setText1(myString5);
            mboundView11.setText2(myString4);
            mboundView11.setText3(myString6);
            mboundView12.setText1(myString7);
            mboundView12.setText2(myString9);
            mboundView12.setText3(myString8);
        }
        // Runs the rows' pending bindings even when this binding had nothing dirty, so text set
        // earlier on a row is applied now.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
