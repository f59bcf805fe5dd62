/*
 * Builds the collections page from the nine mapped views and wires two row clicks to the current
 * model. The constructor creates one listener per row, carrying source id 1 or 2, and schedules a
 * first pass with flag 0x2. That pass attaches the listeners, and later passes do so again only if
 * invalidateAll runs. _internalCallbackOnClick, the Listener method, reads mMModel at click time
 * and calls jumpToToday or jumpToAll by source id. setMModel stores the model, raises flag 0x1 and
 * notifies property 3, and no view content depends on it.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mtjk.R;
import com.example.mtjk.generated.callback.OnClickListener;

/**
 * Concrete binding for fragment_collection. The today row (slot 1) calls mModel.jumpToToday() and
 * the all row (slot 2) calls mModel.jumpToAll().
 */
public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root refresh layout, 1 and 2 the clickable rows, 3 to 8 the views with
        // ids.
        sIncludes = null;
        // Slots 1 and 2 are missing from this table; the two rows have no id entry and are found
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_collection_number, 3);
        sViewsWithIds.put(R.id.tv_today_collection, 4);
        sViewsWithIds.put(R.id.tv_all_collection, 5);
        sViewsWithIds.put(R.id.tv_clean_collection, 6);
        sViewsWithIds.put(R.id.rv_collection, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots, enough for the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as mSwipeRefreshLayout; indexes must match the table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to locate the root.
        this.mSwipeRefreshLayout.setTag(null);
        // Kept privately because the rows exist only to receive the two click listeners.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Created before invalidateAll so the pass it schedules attaches non-null listeners; ids 1
        // and 2 are the sourceId values switched on below.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the mModel variable.
        if (3 == variableId) {
            // A wrong type throws ClassCastException here; null is accepted and disables the
            // clicks.
            setMModel((com.alvonor.test.subjectOne.viewmodel.CollectionModel) variable);
        }
        else {
            // Unknown ids are reported as not set and leave mMModel unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.alvonor.test.subjectOne.viewmodel.CollectionModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // The click handlers read mMModel at click time, so nothing is rebound for it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 hear of the new model even though no view changes.
        notifyPropertyChanged(3);
        // Schedules a pass, which does nothing unless 0x2 is also set.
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
            // Clearing under the lock lets a flag raised during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2, and 0x2 & 0x2 is not 0, so the rows get their
        // listeners. After setMModel alone the flags are 0x1, and 0x1 & 0x2 = 0, so the listeners
        // stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the null check and the call use the same model, even if setMModel runs in
        // between.
        com.alvonor.test.subjectOne.viewmodel.CollectionModel mModel = mMModel;
        // With a null model the click is ignored.
        boolean mModelJavaLangObjectNull = (mModel) != (null);
        if (!mModelJavaLangObjectNull) {
            return;
        }
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1:
                // Source id 1 is the row at slot 1.
                mModel.jumpToToday();
                break;
            case 2:
                // Source id 2 is the row at slot 2.
                mModel.jumpToAll();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): null
    flag mapping end*/
}
