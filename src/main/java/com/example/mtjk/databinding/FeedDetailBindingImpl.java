/*
 * Binds the feed_detail view tree. The public constructor has the data-binding runtime walk the
 * root into a 14-entry array, and the private one hands those views to the superclass fields and
 * adopts the title bar include as a child binding. A 64-bit dirty mask, guarded by locking on
 * this, records pending work: 0x1 is set when the child reports a change, 0x2 by invalidateAll.
 * Each pass clears the mask and then runs the title's own pending bindings, so a rebind here only
 * forwards work to the include.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for feed_detail. The layout has no variables, so only the included title needs
 * rebinding; the activity fills the ticket views through the fields.
 */
public class FeedDetailBindingImpl extends FeedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, the title include at 1, and twelve id'd views at 2
        // to 13, in layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits directly in the root view (slot 0) and its layout_title binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.example.mtjk.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are array slots; mapBindings places each view it finds at
        // its slot.
        sViewsWithIds.put(com.example.mtjk.R.id.scroll_view, 2);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_title, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_type, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_time, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.img_isreply, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_content, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_img_title, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.pic_recycler_view, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.reply_recycler_view, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_close, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_submit, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the count of locally observed objects, matching the single
     * localFieldId 0 that onFieldChange handles.
     */
    private FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (field names), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[1]
            , (com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title a child of this binding so it is tied to this parent rather than
        // rebinding on its own.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. The title is invalidated on its own line below.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers both bindings.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the title has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title is given the same owner so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding.
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Field id 0 means the whole object changed; the flag is set and true is returned so the
        // runtime schedules a rebind.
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
        synchronized(this) {
            // Flags are cleared before the title pass, so a change arriving during it sets them
            // again and is not lost.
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
