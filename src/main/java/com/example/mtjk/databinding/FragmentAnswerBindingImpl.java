/*
 * Unpacks the 22 fragment_answer views from mapBindings and keeps one text view in sync with the
 * data variable. setData stores the bean, raises flag 0x1, notifies property 2 and schedules a
 * pass, while invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit is set, it reads illiteracyExplain from the bean, or uses null when there is no
 * bean, and writes it to tvCompleteSkills. setModel only stores its argument, so model changes
 * never reach this pass.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_answer. Its one expression sets tvCompleteSkills (slot 1) from
 * data.illiteracyExplain; model is held for the layout but read by no expression.
 */
public class FragmentAnswerBindingImpl extends FragmentAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 the root, 1 tvCompleteSkills, 2 to 21 the views with ids.
        sIncludes = null;
        // Slot 1 has no entry here; tvCompleteSkills is found by its tag instead, which is why
        // that tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.tv_type, 2);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_question, 3);
        sViewsWithIds.put(com.example.mtjk.R.id.img_question, 4);
        sViewsWithIds.put(com.example.mtjk.R.id.video_view, 5);
        sViewsWithIds.put(com.example.mtjk.R.id.rv_option, 6);
        sViewsWithIds.put(com.example.mtjk.R.id.rv_show_option, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.btn_confirm, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_parsing, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_true_answer, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_user_answer, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_user_answer, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_formula, 13);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_skills, 14);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_skills, 15);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_conciseexplain, 16);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_concise_explain_hide, 17);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_concise_explain, 18);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_explain, 19);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_test_point_hide, 20);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_test_point, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must cover every slot index in the table, the highest being 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.TextureView) bindings[5]
            );
        // The root NestedScrollView is kept only to clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to locate this id-less view.
        this.tvCompleteSkills.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x2 alone already makes the next pass refresh
                // tvCompleteSkills, because the pass tests 0x3.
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
        // 2 is the id of data, 4 the id of model.
        if (2 == variableId) {
            // A wrong type throws ClassCastException here; null passes the cast and clears data.
            setData((com.alvonor.test.answer.bean.AnswerBeans) variable);
        }
        else if (4 == variableId) {
            setModel((com.alvonor.test.answer.model.FragmentAnswerModel) variable);
        }
        else {
            // Unknown ids are reported as not set, and both variables stay untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alvonor.test.answer.bean.AnswerBeans Data) {
        // Stored before the flag is raised so the scheduled pass reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 2, data, changed.
        notifyPropertyChanged(2);
        // Only schedules; the new text appears when the pass runs.
        super.requestRebind();
    }

    /**
     * Leaves mDirtyFlags alone, so after only setModel, hasPendingBindings stays false.
     */
    @Override
    public void setModel(@Nullable com.alvonor.test.answer.model.FragmentAnswerModel Model) {
        this.mModel = Model;
        // No expression reads model, so setting it schedules no rebind.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent setData adds a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the getter use the same bean.
        com.alvonor.test.answer.bean.AnswerBeans data = mData;
        // Stays null when data is null, so the text view is given null text.
        java.lang.String dataIlliteracyExplain = null;

        // 0x3 = 0x2 (invalidateAll) | 0x1 (data replaced).
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so with no
                // bean the text is set to null. After setData(bean) from flags 0, the flags become
                // 0x1, and 0x1 & 0x3 = 0x1, so the bean's illiteracyExplain is read and shown.
                if (data != null) {
                    // read data.illiteracyExplain
                    dataIlliteracyExplain = data.getIlliteracyExplain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same 0x3 test as above, so text is written exactly when it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteSkills, dataIlliteracyExplain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
