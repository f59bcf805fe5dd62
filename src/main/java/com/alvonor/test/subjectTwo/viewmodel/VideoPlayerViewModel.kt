/*
 * Adds no state or behaviour of its own beyond what BaseViewModel provides.
 */
package com.alvonor.test.subjectTwo.viewmodel

import com.velredor.github.base.viewmodel.BaseViewModel

class VideoPlayerViewModel : BaseViewModel()
