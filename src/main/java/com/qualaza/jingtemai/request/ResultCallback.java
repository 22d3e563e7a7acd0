package com.qualaza.jingtemai.request;

/**
 * Answer of one backend call: the "d" part on success, the messages otherwise.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    /**
     * An error may carry zero or more messages, so read the length before the first one.
     */
    void onError(String... messages);
}
