/*
 * Locates the feed_add views in a 10-slot array and passes them to FeedAddBinding. Slot 0 is the
 * root RelativeLayout, slot 1 is the RelativeLayout holding the included title in slot 2, and
 * slots 3 to 9 hold views found by id. The included title is the only observed field, and its
 * changes set bit 0 of a dirty mask. invalidateAll sets bit 1 and passes the invalidation on to
 * the title, and hasPendingBindings checks both. executeBindings clears the mask before running
 * the title's bindings.
 */
package com.example.mtjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeedAddBindingImpl extends FeedAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 10 must equal the count passed to mapBindings. Slot 1 is declared as holding the
        // layout_title include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // View ids map to slots 3 to 9. For example, R.id.et_title lands in slot 5, which the
        // constructor casts to EditText for etTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.recyclerView, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_title_hint, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.et_title, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.et_content, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.recyclerView_pic, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_submit, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FeedAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills each slot, using ids from sViewsWithIds and
        // tags for views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the FeedAddBinding constructor order. For example, slot 6 becomes
        // etContent and slot 5 becomes etTitle. The 1 is the single observed field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[2]
            , (com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find the two id-less RelativeLayouts are cleared once they are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title must be registered as a child before invalidateAll, because that call reaches
        // into title.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding dirty. A nonzero mask is all that hasPendingBindings
                // needs.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With the own mask clear, the only remaining source of pending work is the included
        // title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, because no branch looks at
            // variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field id 0 means every property changed, so such a notice from the title sets bit 0 and
        // reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is reset under the lock before the title runs, so a change that arrives
        // meanwhile sets a new bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
