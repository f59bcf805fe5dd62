package com.alvonor.test.my.bean

/**
 * Posted on EventBus by the WeChat log-in; "close" asks the log-in screen to close.
 */
class LoginEvent(var message: String)
