/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.alvonor.test.subjectOne.viewmodel

import com.velredor.github.base.viewmodel.BaseViewModel

class IconDetailModel : BaseViewModel() {

}
