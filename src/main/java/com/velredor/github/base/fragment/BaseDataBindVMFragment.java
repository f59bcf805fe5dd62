/*
 * Base fragment for screens with a data-bound layout. onAttach keeps the host as mActivity, and
 * the loading dialog is later built from it. onCreateView fills mDataBind, which onViewCreated and
 * every subclass hook then use. showLoadingExt and dismissLoadingExt share one loading dialog per
 * fragment: the first calls build it and update its text, and the second hides it.
 */
package com.velredor.github.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alvonor.test.view.LoadingDialog;
import com.velredor.github.base.viewmodel.BaseViewModel;

/**
 * Page with a data-bound layout: inflates getLayoutRes(), lets LiveData-bound views follow the
 * page's view lifecycle, then runs initView and initData once the view exists.
 */
public abstract class BaseDataBindVMFragment<DB extends ViewDataBinding> extends Fragment {

    public DB mDataBind;
    public Activity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity, and the
        // loading dialog depends on this field being set.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mDataBind = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is set before initView and initData, so bindings made there already observe with
        // the view's lifecycle.
        mDataBind.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
    }

    public abstract BaseViewModel getViewModel();

    public abstract int getLayoutRes();

    public abstract void initView();

    public void initData() {
    }

    public DB getMDataBind() {
        return mDataBind;
    }

    /**
     * The dialog is created once, on first use, so onAttach must already have run. A second call
     * while it is showing only changes its message.
     */
    public void showLoadingExt(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.updateMessage(message);
    }

    /**
     * This does nothing if the dialog was never created or is already hidden.
     */
    public void dismissLoadingExt() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
