/*
 * Binds a layout to a SyncViewModel: eight MutableLiveData<String> values on the model are shown
 * in eight TextViews, and a click on tvSync calls showSyncDialog on whatever model is current.
 * Changes come in through onFieldChange, which maps each observed slot to a bit in mDirtyFlags,
 * while setModel sets a model bit and invalidateAll a catch-all bit; each path then asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads and
 * re-registers only the LiveData whose own bit, the model bit or the catch-all bit is set, and
 * writes just the matching TextViews. The included title layout is a nested binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding is itself the click Listener, so one callback object can route tvSync clicks back
 * here; the mutable state is mModel and mDirtyFlags, and every change to the flags is made inside
 * synchronized(this).
 */
public class ActivitySynchronousBindingImpl extends ActivitySynchronousBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, indices 0 to 18, the same count passed to mapBindings; the view at index
        // 1 contains the layout_title include, whose binding is stored at index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {11},
            new int[] {com.example.mtjk.R.layout.layout_title});
        // Views that carry an id but no expression are found by id and stored at indices 12 to 18;
        // the private constructor casts bindings[12] to bindings[18] to widget types, so any index
        // change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.img_user_head, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_user_name, 13);
        sViewsWithIds.put(com.example.mtjk.R.id.tv_car_type, 14);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_date, 15);
        sViewsWithIds.put(com.example.mtjk.R.id.sync_title, 16);
        sViewsWithIds.put(com.example.mtjk.R.id.sync_date, 17);
        sViewsWithIds.put(com.example.mtjk.R.id.sync_time, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ActivitySynchronousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-entry array, using sIncludes for
        // the nested title binding and sViewsWithIds for id-only views; the private constructor
        // then picks the entries apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySynchronousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.example.mtjk.databinding.LayoutTitleBinding) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each expression-bound view has its layout tag cleared once it has been taken from the
        // array; mapBindings only needed the tag to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        // Registers title as a child binding so its changes and rebinds run through this binding.
        setContainedBinding(this.title);
        this.tvSync.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback136 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is built: the catch-all bit it sets makes the first
        // executeBindings pass read every LiveData and install mCallback136 on tvSync.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 alone already matches every mask in
                // executeBindings, so no pending bit needs to be kept.
                mDirtyFlags = 0x400L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any local bit is set or the title has work; the lock covers only the local
        // read.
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
        // 4 is the same id that setModel passes to notifyPropertyChanged; any other id is left
        // untouched and reported as not set, and a value of another type fails in the cast.
        if (4 == variableId) {
            setModel((com.alvonor.test.my.model.SyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.my.model.SyncViewModel Model) {
        // Once the field is written, bit 0x200 makes the next pass re-read all eight LiveData from
        // the new model and re-register each slot, with null registrations when the model is null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its helper; slot numbers are those given to
        // updateLiveDataRegistration in executeBindings, and title is slot 6. A true return tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSubFourWrongNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubFourGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubOneGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSubOneWrongNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSubFourNDoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSubFourCollecNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitle((com.example.mtjk.databinding.LayoutTitleBinding) object, fieldId);
            case 7 :
                return onChangeModelSubOneNDoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelSubOneCollecNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSubFourWrongNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubFourWrongNumber, int fieldId) {
        // fieldId 0 means the observed object itself changed; any other field id is ignored and
        // gives false. The eight helpers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubFourGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubFourGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubOneGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubOneGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubOneWrongNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubOneWrongNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubFourNDoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubFourNDoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubFourCollecNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubFourCollecNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.example.mtjk.databinding.LayoutTitleBinding Title, int fieldId) {
        // Bit 0x40 appears in no mask in executeBindings; it only keeps hasPendingBindings true
        // until the pass, which runs executeBindingsOn(title) regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubOneNDoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubOneNDoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubOneCollecNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubOneCollecNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubOneWrongNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubOneWrongNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubFourNDoneNumber = null;
        java.lang.String modelSubFourGradeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubOneCollecNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubFourGrade = null;
        java.lang.String modelSubOneNDoneNumberGetValue = null;
        com.alvonor.test.my.model.SyncViewModel model = mModel;
        java.lang.String modelSubFourCollecNumberGetValue = null;
        java.lang.String modelSubOneGradeGetValue = null;
        java.lang.String modelSubOneCollecNumberGetValue = null;
        java.lang.String modelSubFourWrongNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubFourCollecNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubOneGrade = null;
        java.lang.String modelSubFourNDoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubFourWrongNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubOneNDoneNumber = null;

        // 0x7bf is every defined bit except title's 0x40, so a title-only change skips all model
        // reads.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // Each block's mask is its slot bit plus 0x200 (model replaced) and 0x400
            // (invalidateAll), e.g. 0x601 = 0x1 | 0x200 | 0x400. If only subFourWrongNumber
            // changed, dirtyFlags is 0x1, so this block and the mboundView7 write run and the
            // other seven pairs are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.subFourWrongNumber
                        modelSubFourWrongNumber = model.getSubFourWrongNumber();
                    }
                    // Runs even when the LiveData is null, so the slot follows whatever the
                    // current model returns.
                    updateLiveDataRegistration(0, modelSubFourWrongNumber);

                // With no model or no LiveData the value stays null, and that null is what the
                // matching setText below writes.
                if (modelSubFourWrongNumber != null) {
                    // read model.subFourWrongNumber.getValue()
                    modelSubFourWrongNumberGetValue = modelSubFourWrongNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.subFourGrade
                        modelSubFourGrade = model.getSubFourGrade();
                    }
                    updateLiveDataRegistration(1, modelSubFourGrade);

                if (modelSubFourGrade != null) {
                    // read model.subFourGrade.getValue()
                    modelSubFourGradeGetValue = modelSubFourGrade.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.subOneGrade
                        modelSubOneGrade = model.getSubOneGrade();
                    }
                    updateLiveDataRegistration(2, modelSubOneGrade);

                if (modelSubOneGrade != null) {
                    // read model.subOneGrade.getValue()
                    modelSubOneGradeGetValue = modelSubOneGrade.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.subOneWrongNumber
                        modelSubOneWrongNumber = model.getSubOneWrongNumber();
                    }
                    updateLiveDataRegistration(3, modelSubOneWrongNumber);

                if (modelSubOneWrongNumber != null) {
                    // read model.subOneWrongNumber.getValue()
                    modelSubOneWrongNumberGetValue = modelSubOneWrongNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.subFourNDoneNumber
                        modelSubFourNDoneNumber = model.getSubFourNDoneNumber();
                    }
                    updateLiveDataRegistration(4, modelSubFourNDoneNumber);

                if (modelSubFourNDoneNumber != null) {
                    // read model.subFourNDoneNumber.getValue()
                    modelSubFourNDoneNumberGetValue = modelSubFourNDoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.subFourCollecNumber
                        modelSubFourCollecNumber = model.getSubFourCollecNumber();
                    }
                    updateLiveDataRegistration(5, modelSubFourCollecNumber);

                if (modelSubFourCollecNumber != null) {
                    // read model.subFourCollecNumber.getValue()
                    modelSubFourCollecNumberGetValue = modelSubFourCollecNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.subOneNDoneNumber
                        modelSubOneNDoneNumber = model.getSubOneNDoneNumber();
                    }
                    // Slot 7 rather than 6, because slot 6 belongs to the title binding.
                    updateLiveDataRegistration(7, modelSubOneNDoneNumber);

                if (modelSubOneNDoneNumber != null) {
                    // read model.subOneNDoneNumber.getValue()
                    modelSubOneNDoneNumberGetValue = modelSubOneNDoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.subOneCollecNumber
                        modelSubOneCollecNumber = model.getSubOneCollecNumber();
                    }
                    updateLiveDataRegistration(8, modelSubOneCollecNumber);

                if (modelSubOneCollecNumber != null) {
                    // read model.subOneCollecNumber.getValue()
                    modelSubOneCollecNumberGetValue = modelSubOneCollecNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // Each write uses the same mask as the block that read its value, so a view is touched
            // only when its value was re-read; mboundView2 to mboundView5 show the subOne values
            // and mboundView6 to mboundView9 the subFour values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSubOneCollecNumberGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubOneWrongNumberGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSubOneNDoneNumberGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSubOneGradeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSubFourCollecNumberGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSubFourWrongNumberGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSubFourNDoneNumberGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSubFourGradeGetValue);
        }
        // Only the catch-all bit installs the listener; a model swap alone does not need to, since
        // the click handler reads mModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvSync.setOnClickListener(mCallback136);
        }
        // Runs on every pass, letting the title binding execute whatever it has pending.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.alvonor.test.my.model.SyncViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is copied to a local first, so a setModel on another thread cannot change it
        // between this check and the call; with no model the click does nothing. sourceId is not
        // consulted, as mCallback136 is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.showSyncDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.subFourWrongNumber
        flag 1 (0x2L): model.subFourGrade
        flag 2 (0x4L): model.subOneGrade
        flag 3 (0x8L): model.subOneWrongNumber
        flag 4 (0x10L): model.subFourNDoneNumber
        flag 5 (0x20L): model.subFourCollecNumber
        flag 6 (0x40L): title
        flag 7 (0x80L): model.subOneNDoneNumber
        flag 8 (0x100L): model.subOneCollecNumber
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
