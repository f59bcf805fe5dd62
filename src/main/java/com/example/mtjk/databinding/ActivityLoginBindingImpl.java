/*
 * Wires the login layout to a LoginModel. The constructor maps fourteen slots, keeps the eight
 * views that expressions touch, creates six click callbacks with source ids 1 to 6 and attaches
 * two text watchers. The first bind pass, marked by dirty bit 0x2, sets the click listeners.
 * Setting the model only sets bit 0x1, which executeBindings ignores. Clicks and typing come back
 * through _internalCallbackOnClick and OnTextChangedImpl, which look up mModel at that moment.
 */
package com.example.mtjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_login. The two inputs report text changes to the model, and six
 * views call the model when clicked: get code, log in, WeChat log-in, the agreement check and the
 * two agreement links.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.example.mtjk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 the root, 1 to 8 the views bound by expressions, 9 to 13 the views with ids.
        sIncludes = null;
        // The base constructor receives changeToTel, changeToWx, llPhone, llWxLogin and rlBack
        // from slots 13, 12, 10, 11 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.mtjk.R.id.rl_back, 9);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_phone, 10);
        sViewsWithIds.put(com.example.mtjk.R.id.ll_wx_login, 11);
        sViewsWithIds.put(com.example.mtjk.R.id.change_to_wx, 12);
        sViewsWithIds.put(com.example.mtjk.R.id.change_to_tel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The phone input (slot 1) and the code input (slot 2), each watched by an OnTextChangedImpl
     * with the matching source id.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Click targets for source ids 1, 2 and 3: get code, log in and WeChat log-in.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click targets for source ids 5 and 6, the two agreement links. Slot 6 between them is
     * imgCheckXY, which the base class keeps.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1 above, each of these listeners forwards a click together with the fixed
     * source id it was created with.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // imgCheckXY comes from slot 6 and is stored by the base class, so only its tag is cleared
        // here.
        this.imgCheckXY.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.mtjk.generated.callback.OnClickListener(this, 1);
        // Each source id must match a case in _internalCallbackOnClick; mCallback1 above uses id
        // 1.
        mCallback2 = new com.example.mtjk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.mtjk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.mtjk.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.mtjk.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.example.mtjk.generated.callback.OnClickListener(this, 6);
        // Text watchers are added once here, as adding them on every pass would stack them.
        this.mboundView1.addTextChangedListener(new OnTextChangedImpl(1));
        this.mboundView2.addTextChangedListener(new OnTextChangedImpl(2));
        // Sets the full-bind bit, replacing the all-ones start value, so the listeners are
        // attached in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set; a pending 0x1 model bit is dropped, since it
                // triggers no work.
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
        // 4 is the id of the model variable.
        if (4 == variableId) {
            // An object of any other type makes this cast throw ClassCastException.
            setModel((com.alvonor.test.my.model.LoginModel) variable);
        }
        else {
            // Any other id is refused with false, and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvonor.test.my.model.LoginModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Listeners and watchers read mModel when they fire, so nothing is rebound for it.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for property 4 are told about the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setModel arriving during the pass sets
        // a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass touches the views. Right after construction the flags are 0x2 (0x3 if a
        // model was set), and the six listeners are attached. A later setModel leaves only 0x1,
        // which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgCheckXY.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.alvonor.test.my.model.LoginModel model = mModel;
        // A click with no model does nothing.
        if ((model) == (null)) {
            return;
        }
        // Ids 3, 5 and 6 call model methods that take no view. An id outside 1 to 6 matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: model.onclickYzm(callbackArg_0); break;
            case 2: model.onclickLogin(callbackArg_0); break;
            case 3: model.onclickWx(); break;
            case 4: model.onCheckedChanged(callbackArg_0); break;
            case 5: model.goToXieYi(); break;
            case 6: model.goToYinSi(); break;
        }
    }
    /**
     * onTextChanged of input 1 (phone) and 2 (code), forwarded to the model read at change time.
     */
    private final class OnTextChangedImpl implements android.text.TextWatcher {
        /**
         * 1 for the phone input, 2 for the code input.
         */
        private final int sourceId;
        OnTextChangedImpl(int sourceId) {
            this.sourceId = sourceId;
        }
        /**
         * Left empty: only onTextChanged is forwarded to the model.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The model is read on every change, so a model set later receives typing without any
            // rewiring.
            com.alvonor.test.my.model.LoginModel model = mModel;
            if ((model) == (null)) {
                return;
            }
            if (sourceId == 1) {
                model.onTexChangedPhone(s, start, before, count);
            } else {
                model.onTexChangedYzm(s, start, before, count);
            }
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
