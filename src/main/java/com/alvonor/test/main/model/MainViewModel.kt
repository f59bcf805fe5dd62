package com.alvonor.test.main.model

import com.velredor.github.base.viewmodel.BaseViewModel

/*
* 首页
* */
class MainViewModel : BaseViewModel()
