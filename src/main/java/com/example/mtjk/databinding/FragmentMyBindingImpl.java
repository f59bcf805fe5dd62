/*
 * Binds a fragment layout to a MyViewModel. Six MutableLiveData<String> values from the model are
 * shown in six TextViews, and eleven clickable views call model methods. Setting the model, or a
 * change in one of the LiveData, raises a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears those bits and refreshes only the parts whose mask
 * matches. Each LiveData is observed under a local field id from 0 to 5, and onFieldChange maps
 * those ids back to flag bits. Click listeners are attached only on the full-refresh bit and read
 * the current model at click time, so replacing the model needs no re-attach.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.example.mtjk.generated.callback.OnClickListener;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps ids of views that carry no binding expression to slots 18 through 32 of
     * the bindings array, after the tagged bound views in slots 0 through 17; mapBindings uses it
     * to find these views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_login, 18);
        sViewsWithIds.put(R.id.img_user_head, 19);
        sViewsWithIds.put(R.id.tv_vip_flag, 20);
        sViewsWithIds.put(R.id.tv_user_name, 21);
        sViewsWithIds.put(R.id.tv_not_vip, 22);
        sViewsWithIds.put(R.id.img_vip_flag, 23);
        sViewsWithIds.put(R.id.netScrollView, 24);
        sViewsWithIds.put(R.id.rl_go_vip, 25);
        sViewsWithIds.put(R.id.ll_change_subject, 26);
        sViewsWithIds.put(R.id.tv_subject_one, 27);
        sViewsWithIds.put(R.id.tv_subject_four, 28);
        sViewsWithIds.put(R.id.tv_copy, 29);
        sViewsWithIds.put(R.id.tv_kefu, 30);
        sViewsWithIds.put(R.id.ll_checknew, 31);
        sViewsWithIds.put(R.id.ll_signout, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, 3 and 4 take no text; they are click targets for callback source ids 2, 3 and
     * 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 through mboundView10 show the LiveData texts: 5 questionRate, 6 grade, 7
     * wrongNumber, 8 allQuestion, 9 testTimes, 10 collectionNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView12 through mboundView17 are click targets for callback source ids 6 through 11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;

    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each callback is built with this binding and a fixed source id, and _internalCallbackOnClick
     * dispatches on that id; mCallback78 through mCallback88 carry ids 1 through 11 in numeric
     * order.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;

    /**
     * mapBindings scans root into an array of 33 slots, indices 0 to 32, which the private
     * constructor then unpacks by index.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot in use, 32 for ll_signout; a new view added to the
        // layout needs a slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 given to the base class is the number of observable local fields, matching
        // registration ids 0 to 5 used in executeBindings and onFieldChange. The casts hand the
        // base class the views it exposes as named fields.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each bound view's tag removes the layout tag that mapBindings used to locate
        // it, so the tag is free for other uses.
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlUsermessage.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 2);
        mCallback87 = new OnClickListener(this, 10);
        mCallback86 = new OnClickListener(this, 9);
        mCallback84 = new OnClickListener(this, 7);
        mCallback82 = new OnClickListener(this, 5);
        mCallback80 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 11);
        mCallback85 = new OnClickListener(this, 8);
        mCallback83 = new OnClickListener(this, 6);
        mCallback81 = new OnClickListener(this, 4);
        // invalidateAll runs last, once every view and callback exists, so the first
        // executeBindings can attach listeners and set texts. The mDirtyFlags initializer value of
        // -1L is replaced here by 0x80.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, yet no pending work is lost: every mask in
     * executeBindings contains 0x80, so all six text blocks and the listener block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is the same id setMModel passes to notifyPropertyChanged. Any other id changes
     * nothing, and false tells the caller this layout has no such variable. A value that is not a
     * MyViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMModel((com.alvonor.test.my.model.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six LiveData masks, so the next executeBindings reads and
     * re-registers every LiveData from the new model; the listener block, keyed on 0x80, is not
     * rerun. A null model is accepted: every block then registers null and sets null text.
     */
    public void setMModel(@Nullable com.alvonor.test.my.model.MyViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        // The rebind is requested after observers of this binding's own MModel property have been
        // told of the change.
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
     * wrongNumber, 1 questionRate, 2 allQuestion, 3 grade, 4 testTimes, 5 collectionNumber.
     * Unknown ids return false and schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelWrongNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelQuestionRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelAllQuestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelTestTimes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelCollectionNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change a LiveData reports, sets bit 0x1; returning true
     * lets the base class schedule a rebind. The five handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeMModelWrongNumber(androidx.lifecycle.MutableLiveData<java.lang.String> MModelWrongNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelQuestionRate(androidx.lifecycle.MutableLiveData<java.lang.String> MModelQuestionRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAllQuestion(androidx.lifecycle.MutableLiveData<java.lang.String> MModelAllQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelGrade(androidx.lifecycle.MutableLiveData<java.lang.String> MModelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTestTimes(androidx.lifecycle.MutableLiveData<java.lang.String> MModelTestTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCollectionNumber(androidx.lifecycle.MutableLiveData<java.lang.String> MModelCollectionNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving while binding sets a
     * fresh bit and leads to another pass instead of being wiped. Example: grade changes and
     * onFieldChange sets 0x8. Here 0x8 & 0xc8 is nonzero, while 0x8 misses 0xc1, 0xc2, 0xc4, 0xd0
     * and 0xe0, so only grade is re-read and only mboundView6 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelWrongNumber = null;
        java.lang.String mMModelQuestionRateGet = null;
        java.lang.String mMModelCollectionNumberGet = null;
        java.lang.String mMModelGradeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelQuestionRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelAllQuestion = null;
        java.lang.String mMModelTestTimesGet = null;
        java.lang.String mMModelWrongNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelTestTimes = null;
        java.lang.String mMModelAllQuestionGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelGrade = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelCollectionNumber = null;
        com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;

        // Each mask is the field's own bit plus 0x40 for a replaced model and 0x80 for a full
        // refresh; for example 0xc1 is 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (mMModel != null) {
                    // read MModel.wrongNumber
                    mModelWrongNumber = mMModel.getWrongNumber();
                }
                // Registration runs even when the model is null. Passing null drops any observer
                // left on an earlier model's LiveData, and a new instance moves the observer to
                // it, so later changes reach onFieldChange under id 0.
                updateLiveDataRegistration(0, mModelWrongNumber);


                // If the model or its LiveData is null, the value stays null and the text view is
                // cleared below.
                if (mModelWrongNumber != null) {
                    // read MModel.wrongNumber.getValue()
                    mMModelWrongNumberGet = mModelWrongNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (mMModel != null) {
                    // read MModel.questionRate
                    mModelQuestionRate = mMModel.getQuestionRate();
                }
                updateLiveDataRegistration(1, mModelQuestionRate);


                if (mModelQuestionRate != null) {
                    // read MModel.questionRate.getValue()
                    mMModelQuestionRateGet = mModelQuestionRate.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (mMModel != null) {
                    // read MModel.allQuestion
                    mModelAllQuestion = mMModel.getAllQuestion();
                }
                updateLiveDataRegistration(2, mModelAllQuestion);


                if (mModelAllQuestion != null) {
                    // read MModel.allQuestion.getValue()
                    mMModelAllQuestionGet = mModelAllQuestion.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (mMModel != null) {
                    // read MModel.grade
                    mModelGrade = mMModel.getGrade();
                }
                updateLiveDataRegistration(3, mModelGrade);


                if (mModelGrade != null) {
                    // read MModel.grade.getValue()
                    mMModelGradeGet = mModelGrade.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (mMModel != null) {
                    // read MModel.testTimes
                    mModelTestTimes = mMModel.getTestTimes();
                }
                updateLiveDataRegistration(4, mModelTestTimes);


                if (mModelTestTimes != null) {
                    // read MModel.testTimes.getValue()
                    mMModelTestTimesGet = mModelTestTimes.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (mMModel != null) {
                    // read MModel.collectionNumber
                    mModelCollectionNumber = mMModel.getCollectionNumber();
                }
                updateLiveDataRegistration(5, mModelCollectionNumber);


                if (mModelCollectionNumber != null) {
                    // read MModel.collectionNumber.getValue()
                    mMModelCollectionNumberGet = mModelCollectionNumber.getValue();
                }
        }
        // Listeners are set only on 0x80, meaning from the constructor or from invalidateAll. A
        // model change does not reattach them, because each click reads this.mMModel when it
        // happens.
        if ((dirtyFlags & 0x80L) != 0) {
            // Source ids: rlUsermessage 1, mboundView2 to 4 get 2 to 4, llShare 5, mboundView12 to
            // 17 get 6 to 11.
            this.llShare.setOnClickListener(mCallback82);
            this.mboundView12.setOnClickListener(mCallback83);
            this.mboundView13.setOnClickListener(mCallback84);
            this.mboundView14.setOnClickListener(mCallback85);
            this.mboundView15.setOnClickListener(mCallback86);
            this.mboundView16.setOnClickListener(mCallback87);
            this.mboundView17.setOnClickListener(mCallback88);
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
            this.rlUsermessage.setOnClickListener(mCallback78);
        }
        // The text updates reuse the masks of the reads above, so a view changes only in a pass
        // that re-read its value. TextViewBindingAdapter.setText skips the call when the text is
        // unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mMModelCollectionNumberGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMModelQuestionRateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMModelGradeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMModelWrongNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mMModelAllQuestionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mMModelTestTimesGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed when its callback was built. In every case a
        // null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 1, from rlUsermessage.
                    mMModel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 2, from mboundView2; id 6 calls the same method.
                    mMModel.sync();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 3, from mboundView3.
                    mMModel.changeQuestionBank();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 4, from mboundView4.
                    mMModel.jumpCollection();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 5, from llShare.
                    mMModel.shareUrl();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 6, from mboundView12; it behaves exactly like id 2.
                    mMModel.sync();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 7, from mboundView13.
                    mMModel.copyQQ();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 8, from mboundView14.
                    mMModel.goFeedBack();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 9, from mboundView15.
                    mMModel.jumpYonghu();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 10, from mboundView16.
                    mMModel.jumpYinsi();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.alvonor.test.my.model.MyViewModel mMModel = this.mMModel;
                boolean mMModelJavaLangObjectNull = false;



                mMModelJavaLangObjectNull = (mMModel) != (null);
                if (mMModelJavaLangObjectNull) {


                    // Id 11, from mboundView17.
                    mMModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): MModel.wrongNumber
        flag 1 (0x2L): MModel.questionRate
        flag 2 (0x4L): MModel.allQuestion
        flag 3 (0x8L): MModel.grade
        flag 4 (0x10L): MModel.testTimes
        flag 5 (0x20L): MModel.collectionNumber
        flag 6 (0x40L): MModel
        flag 7 (0x80L): null
    flag mapping end*/
}
