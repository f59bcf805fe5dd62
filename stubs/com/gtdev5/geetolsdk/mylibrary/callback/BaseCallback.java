/* Stand-in for the maker's SDK, written from this app's calls alone: the callback of an HTTP call.
 * All four methods run on the main thread. The answer is parsed into T, read from the generic
 * superclass of the (anonymous) subclass, so nested generics such as
 * DataResultBean<ServiceDetailBean> parse in full. */
package com.gtdev5.geetolsdk.mylibrary.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseCallback<T> {
    public final Type mType;

    public BaseCallback() {
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    /** Before the request is sent. */
    public abstract void onRequestBefore();

    /** The request could not be made or no answer came (e.g. no connection). */
    public abstract void onFailure(Request request, Exception e);

    /** An answer came and was parsed. */
    public abstract void onSuccess(Response response, T t);

    /** An answer came with an HTTP error code, or could not be parsed into T. */
    public abstract void onError(Response response, int errorCode, Exception e);
}
