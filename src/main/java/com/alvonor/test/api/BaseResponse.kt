/*
 * Holds a nullable payload of type T that outside code can read but not assign.
 */
package com.alvonor.test.api

/**
 * 网络请求实体类
 */
class BaseResponse<T> {
    var data: T? = null
        private set
}
