/*
 * Implements the fragment_wrongtopic binding: it locates the views, hands them to the parent
 * constructor, and turns clicks on two containers into calls on the current WrongTopicModel.
 * Shared state is the bit set mDirtyFlags, guarded by synchronized(this). The setter and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears them in
 * one locked step. Clicks reach _internalCallbackOnClick through two OnClickListener instances,
 * and their ids, 1 and 2, select the model method to call.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mtjk.R;
import com.example.mtjk.generated.callback.OnClickListener;

public class FragmentWrongtopicBindingImpl extends FragmentWrongtopicBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root
        // and the two clickable containers are located otherwise. The array size of 16 passed to
        // mapBindings covers the highest slot, 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_wrong_number, 4);
        sViewsWithIds.put(R.id.tv_today_number, 5);
        sViewsWithIds.put(R.id.tv_all_number, 6);
        sViewsWithIds.put(R.id.ll_times, 7);
        sViewsWithIds.put(R.id.radiogroup_times, 8);
        sViewsWithIds.put(R.id.radiobtn_twice, 9);
        sViewsWithIds.put(R.id.radiobtn_once, 10);
        sViewsWithIds.put(R.id.ll_clean_wrong, 11);
        sViewsWithIds.put(R.id.switch_times, 12);
        sViewsWithIds.put(R.id.rv_chapter, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.img_empty, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback134;

    public FragmentWrongtopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWrongtopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that slot in the layout, or construction fails with
        // ClassCastException. Slot 0 is the root refresh layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the root and the two containers to null once they have been located.
        this.mSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 2);
        mCallback134 = new OnClickListener(this, 1);
        // Leaves flag 0x2 set, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so any pending 0x1 bit is
                // replaced. executeBindings acts only on 0x2.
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
        // Id 3 is the model's variable id, the same one setMModel passes to notifyPropertyChanged.
        // A non-null value of another type throws ClassCastException, and any other id returns
        // false without side effects.
        if (3 == variableId) {
            setMModel((com.alvonor.test.subjectOne.viewmodel.WrongTopicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.alvonor.test.subjectOne.viewmodel.WrongTopicModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally: no observable local fields are registered, since the
        // count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a concurrent setter either lands
            // before the copy or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectOne.viewmodel.WrongTopicModel mModel = mMModel;
        // Listeners are attached only on the full-invalidate pass. A later setMModel sets only
        // 0x1, so they are not attached again, and each click reads mMModel at the moment it
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback134);
            this.mboundView2.setOnClickListener(mCallback135);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView1 arrives as sourceId 1 and calls jumpToToday, while a tap
        // on mboundView2 arrives as 2 and calls jumpToAll. With no model set, either tap returns
        // without effect.
        switch(sourceId) {
            case 2: {
                com.alvonor.test.subjectOne.viewmodel.WrongTopicModel mModel = mMModel;
                boolean mModelJavaLangObjectNull = false;

                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {

                    mModel.jumpToAll();
                }
                break;
            }
            case 1: {
                boolean mModelJavaLangObjectNull = false;
                com.alvonor.test.subjectOne.viewmodel.WrongTopicModel mModel = mMModel;

                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {

                    mModel.jumpToToday();
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set. The field initializer runs before the constructor body, and
     * invalidateAll there narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): null
    flag mapping end*/
}
