package com.alvonor.test.base.activity;

import androidx.databinding.ViewDataBinding;

import com.velredor.github.base.viewmodel.BaseViewModel;

/**
 * A data-bound screen that names its view model.
 */
public abstract class BaseDataBindVMActivity<DB extends ViewDataBinding> extends BaseDataBindActivity<DB> {

    public abstract BaseViewModel getViewModel();
}
