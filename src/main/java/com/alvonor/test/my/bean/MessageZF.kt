package com.alvonor.test.my.bean

/**
 * Posted on EventBus after a payment; 111 means the account data was reloaded.
 */
class MessageZF(var result: Int)
