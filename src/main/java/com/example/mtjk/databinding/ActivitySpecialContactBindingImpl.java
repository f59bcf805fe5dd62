/*
 * Binds the special-contact screen to a SpecialContactModel. The constructor collects the views
 * from the inflated root, wires four click callbacks and marks the whole binding dirty.
 * executeBindings then puts the text of the model's haveDoneNumber LiveData into tvHaveDone and
 * attaches the listeners. Dirty bits in mDirtyFlags are set under this object's lock by setModel,
 * invalidateAll and the change handlers, and they decide which parts executeBindings redoes.
 * Clicks come back through _internalCallbackOnClick with the source id each listener was built
 * with and are routed to a model method. The included title binding shares this binding's
 * lifecycle owner, invalidation and execution.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpecialContactBindingImpl extends ActivitySpecialContactBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout_title at bindings slot 6 inside the root view at slot 0; the
     * size 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Views located by id go into slots 7 to 12, while slots 0 to 5 hold the tagged views cast
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.ll_top, 7);
        sViewsWithIds.put(com.example.mtjk.R.id.rl_chapter_practice, 8);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_chapter_number, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_all_number, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_notDone, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.rv_topic_type, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Built in the constructor; the number each listener is built with (1 to 4) is the sourceId
     * that _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public ActivitySpecialContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the model's haveDoneNumber
        // LiveData and slot 1 for the title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once each view is taken from the bindings array, because they were only
        // needed to find the views there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers title as a contained binding, so title changes reach onFieldChange as local
        // field 1.
        setContainedBinding(this.title);
        this.tvHaveDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback140 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        // Leaves flag 0x8 set, so the first executeBindings attaches the listeners and reads the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 0x8; because 0x8 is part of the mask
                // 0xd, the text is still refreshed along with the listeners.
                mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the title.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setModel((com.alvonor.test.subjectOne.viewmodel.SpecialContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.subjectOne.viewmodel.SpecialContactModel Model) {
        // Flag 0x4 makes the next executeBindings read haveDoneNumber again from the new model, or
        // clear it when Model is null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so its LiveData follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHaveDoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHaveDoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHaveDoneNumber, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and reports a change; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectOne.viewmodel.SpecialContactModel model = mModel;
        java.lang.String modelHaveDone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHaveDoneNumber = null;

        // 0xd combines flags 0x1, 0x4 and 0x8; for example, after setModel the flags are 0x4, 0x4
        // & 0xd is nonzero and the LiveData is read again, while a title-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.haveDoneNumber
                    modelHaveDoneNumber = model.getHaveDoneNumber();
                }
                // Called even when the value is null, so the LiveData watched in slot 0 is
                // replaced and the old model's LiveData stops setting flag 0x1.
                updateLiveDataRegistration(0, modelHaveDoneNumber);


                if (modelHaveDoneNumber != null) {
                    // read model.haveDoneNumber.getValue()
                    modelHaveDone = modelHaveDoneNumber.getValue();
                }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback140);
            this.mboundView2.setOnClickListener(mCallback141);
            this.mboundView3.setOnClickListener(mCallback142);
            this.mboundView4.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelHaveDone stays null when the model or its LiveData is null, so the text is set
            // from null in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaveDone, modelHaveDone);
        }
        // Runs the title's pending bindings after this binding's own.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once into a local and does nothing when it is null, so a click
        // before setModel has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectOne.viewmodel.SpecialContactModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.randomPractice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectOne.viewmodel.SpecialContactModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.goToIconSkills();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectOne.viewmodel.SpecialContactModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.notDoneQuestion();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.alvonor.test.subjectOne.viewmodel.SpecialContactModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.haveDoneQuestion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.haveDoneNumber
        flag 1 (0x2L): title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
