package com.alvonor.test.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.test.view.LoadingDialog;

/**
 * Screen with a data-bound layout: binds getLayoutId(), lets LiveData-bound views follow this
 * screen's lifecycle, then runs setStatusBar, initView and initData in that order.
 */
public abstract class BaseDataBindActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public DB mDataBind;
    public Context context;
    public Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        mDataBind = DataBindingUtil.setContentView(this, getLayoutId());
        mDataBind.setLifecycleOwner(this);
        setStatusBar();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * The window keeps the theme's bars; screens override this to change them.
     */
    public void setStatusBar() {
    }

    public DB getMDataBind() {
        return mDataBind;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void showLoading(String message) {
        showLoadingExt(message);
    }

    public void dismissLoading() {
        dismissLoadingExt();
    }

    /**
     * One loading dialog per screen, shown again with the new message.
     */
    public void showLoadingExt(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.updateMessage(message);
    }

    public void dismissLoadingExt() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
