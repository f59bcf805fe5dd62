/*
 * Binds the subject-one fragment layout to a SubjectOneViewModel. The constructor first maps the
 * inflated views into numbered slots. After that, setMModel or a change to the model's rage
 * LiveData sets bits in mDirtyFlags and requests a rebind, and executeBindings later drains those
 * bits to push the rage text and click listeners onto the views. Six views get reusable wrapper
 * listeners that forward the clicked View to model methods. Three other views share this object as
 * a numbered callback target handled by _internalCallbackOnClick. Every read and write of the
 * dirty flags happens under this object's monitor.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mtjk.R;

public class FragmentSubjectOneBindingImpl extends FragmentSubjectOneBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so nothing is mapped for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id land in slots 11 to 21 of the 22-slot array built in the public
        // constructor; slots 0 to 10 hold the views tagged for binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSwipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.fragment_audio_banner, 12);
        sViewsWithIds.put(R.id.rl_douyin, 13);
        sViewsWithIds.put(R.id.btn_jump, 14);
        sViewsWithIds.put(R.id.rl_gesture, 15);
        sViewsWithIds.put(R.id.rl_collection, 16);
        sViewsWithIds.put(R.id.rl_wrong, 17);
        sViewsWithIds.put(R.id.rl_grade, 18);
        sViewsWithIds.put(R.id.rv_wrong, 19);
        sViewsWithIds.put(R.id.ll_empty, 20);
        sViewsWithIds.put(R.id.img_empty, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // listeners
    private OnClickListenerImpl mMModelJumpToWrongAndCollectionAndroidViewViewOnClickListener;
    /**
     * These wrapper fields, like the one above, start null, are created on the first rebind that
     * has a model, and are then reused, only re-pointed at the current model through setValue.
     */
    private OnClickListenerImpl1 mMModelJumpToSequentialAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMModelJumpToIconAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMModelJumpToSpecialContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMModelJumpToVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMModelJumpToSimulationAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 22-element array, placing tagged views at their index and
     * id-only views at the slots given in sViewsWithIds.
     */
    public FragmentSubjectOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches: the rage LiveData at
        // local field id 0. The views follow in the order the base constructor declares.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been mapped into its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlMock.setTag(null);
        this.rlPractice.setTag(null);
        this.testTvPracticeNum.setTag(null);
        this.tvFive.setTag(null);
        this.tvRandom.setTag(null);
        this.tvSpe.setTag(null);
        // Ties the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback17 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick.
        mCallback15 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4 so the first executeBindings attaches the fixed callbacks and evaluates
        // every expression, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already passes the 0x7, 0x6 and 0x4 masks
                // in executeBindings, so it forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or an observed change has not yet been drained by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable; any other id is reported as not handled by returning false.
        if (3 == variableId) {
            setMModel((com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel MModel) {
        // The field is written before the flag is set; executeBindings reads mMModel only after
        // taking the flags, so it sees this model.
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks but not 0x4. The rage text and the six model
            // listeners are refreshed, while the three fixed callbacks are left as they are.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rage LiveData registered in executeBindings, matching the single
        // observed field counted in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelRage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelRage(androidx.lifecycle.MutableLiveData<java.lang.String> MModelRage, int fieldId) {
        // Field id 0 means the LiveData's value changed. Setting bit 0x1 and returning true marks
        // only the text for rebinding, since 0x1 fails the 0x6 and 0x4 masks.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel mModel = mMModel;
        java.lang.String mModelRageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelRage = null;
        android.view.View.OnClickListener mModelJumpToWrongAndCollectionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mModelJumpToSequentialAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mModelJumpToIconAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mModelJumpToSpecialContactAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mModelJumpToVipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mModelJumpToSimulationAndroidViewViewOnClickListener = null;

        // Mask 0x7: a new rage value, a new model or a full invalidation all re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.rage
                    mModelRage = mModel.getRage();
                }
                // Hands the current model's LiveData, possibly null, to the base class under local
                // field id 0, the id that onFieldChange checks.
                updateLiveDataRegistration(0, mModelRage);


                // With a null model or LiveData the value stays null, so testTvPracticeNum is set
                // to null rather than keeping old text.
                if (mModelRage != null) {
                    // read mModel.rage.getValue()
                    mModelRageGetValue = mModelRage.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every listener local stays null, and the six views below get
                // null click listeners.
                if (mModel != null) {
                    // read mModel::jumpToWrongAndCollection
                    mModelJumpToWrongAndCollectionAndroidViewViewOnClickListener = (((mMModelJumpToWrongAndCollectionAndroidViewViewOnClickListener == null) ? (mMModelJumpToWrongAndCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMModelJumpToWrongAndCollectionAndroidViewViewOnClickListener).setValue(mModel));
                    // read mModel::jumpToSequential
                    mModelJumpToSequentialAndroidViewViewOnClickListener = (((mMModelJumpToSequentialAndroidViewViewOnClickListener == null) ? (mMModelJumpToSequentialAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMModelJumpToSequentialAndroidViewViewOnClickListener).setValue(mModel));
                    // read mModel::jumpToIcon
                    mModelJumpToIconAndroidViewViewOnClickListener = (((mMModelJumpToIconAndroidViewViewOnClickListener == null) ? (mMModelJumpToIconAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMModelJumpToIconAndroidViewViewOnClickListener).setValue(mModel));
                    // read mModel::jumpToSpecialContact
                    mModelJumpToSpecialContactAndroidViewViewOnClickListener = (((mMModelJumpToSpecialContactAndroidViewViewOnClickListener == null) ? (mMModelJumpToSpecialContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMModelJumpToSpecialContactAndroidViewViewOnClickListener).setValue(mModel));
                    // read mModel::jumpToVip
                    mModelJumpToVipAndroidViewViewOnClickListener = (((mMModelJumpToVipAndroidViewViewOnClickListener == null) ? (mMModelJumpToVipAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMModelJumpToVipAndroidViewViewOnClickListener).setValue(mModel));
                    // read mModel::jumpToSimulation
                    mModelJumpToSimulationAndroidViewViewOnClickListener = (((mMModelJumpToSimulationAndroidViewViewOnClickListener == null) ? (mMModelJumpToSimulationAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMModelJumpToSimulationAndroidViewViewOnClickListener).setValue(mModel));
                }
        }
        // Only a full invalidation (0x4) attaches the fixed callbacks; they don't depend on the
        // model field because they read the model at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback16);
            this.tvFive.setOnClickListener(mCallback17);
            this.tvRandom.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testTvPracticeNum, mModelRageGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(mModelJumpToVipAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mModelJumpToIconAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mModelJumpToWrongAndCollectionAndroidViewViewOnClickListener);
            this.rlMock.setOnClickListener(mModelJumpToSimulationAndroidViewViewOnClickListener);
            this.rlPractice.setOnClickListener(mModelJumpToSequentialAndroidViewViewOnClickListener);
            this.tvSpe.setOnClickListener(mModelJumpToSpecialContactAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel mModel = mMModel;
        // mModel != null
        boolean mModelJavaLangObjectNull = false;



        // The model is read once into a local before the switch, and a null model makes any click
        // do nothing. Id 3 (tvFive) calls fiveQuestion, id 1 (tvRandom) calls jumpToRandom, and id
        // 2 (mboundView5) calls secretTestPaper.
        switch(sourceId) {
            case 3: {
                // mModel != null
                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.fiveQuestion();
                }
                break;
            }
            case 1: {
                // mModel != null
                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.jumpToRandom();
                }
                break;
            }
            case 2: {
                // mModel != null
                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    mModel.secretTestPaper();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        /**
         * Returns null for a null model so the view receives no listener; otherwise it returns
         * this, letting the caller assign in one expression.
         */
        public OnClickListenerImpl setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; attached to mboundView7.
            this.value.jumpToWrongAndCollection(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jumpToSequential; attached to rlPractice.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        public OnClickListenerImpl1 setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToSequential(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jumpToIcon; attached to mboundView3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        public OnClickListenerImpl2 setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToIcon(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jumpToSpecialContact; attached to tvSpe.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        public OnClickListenerImpl3 setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToSpecialContact(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jumpToVip; attached to mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        public OnClickListenerImpl4 setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToVip(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jumpToSimulation; attached to rlMock.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value;
        public OnClickListenerImpl5 setValue(com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jumpToSimulation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.rage
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
