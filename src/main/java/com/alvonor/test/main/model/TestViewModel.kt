/*
 * Holds a LiveData of TestViewModel and serves as TestFragment's view model.
 */
package com.alvonor.test.main.model

import androidx.lifecycle.MutableLiveData
import com.velredor.github.base.viewmodel.BaseViewModel

class TestViewModel : BaseViewModel() {

    val mUserInfoModel: MutableLiveData<TestViewModel> = MutableLiveData<TestViewModel>()
}
