package com.zalvenia.security.api.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Observer for API calls: subclasses override what they need. Errors go to onHttpError when the
 * server answered with an HTTP error code, to onGeneralError otherwise (no connection, bad body).
 */
public class GSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onHttpError((HttpException) e);
        } else {
            onGeneralError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    public void onHttpError(HttpException error) {
        Timber.w("onHttpError: %d", error.code());
    }

    public void onGeneralError(Throwable error) {
        Timber.w(error, "onGeneralError");
    }
}
