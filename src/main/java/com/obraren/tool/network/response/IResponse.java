package com.obraren.tool.network.response;

/** Result of a request, delivered on the main thread: the body parsed into T (a String as is), or a failure. */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
