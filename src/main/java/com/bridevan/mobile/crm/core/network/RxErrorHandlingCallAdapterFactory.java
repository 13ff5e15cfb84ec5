/*
 * CallAdapter.Factory that wraps the standard RxJava factory: get asks it for an adapter and wraps
 * any it returns, and the wrapper adapts each call the same way, then maps every error of the
 * resulting Observable through asRetrofitException. Emitted values pass through untouched; only
 * the error path changes.
 */
package com.bridevan.mobile.crm.core.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJava call adapter whose Observables fail only with RetrofitException, so subscribers can
 * read the kind of failure and the HTTP response without knowing Retrofit's exception types.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Does all the real adaptation; this class only decorates its Observables.
     */
    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The standard factory returns null for return types it does not handle, and passing that
        // null on lets Retrofit try the next registered factory.
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        return adapter == null ? null : new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            // The cast is unchecked, but the wrapper only forwards the response type and the Call,
            // so the types are whatever the wrapped adapter expects.
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // The services declare Observables only; any other type is passed on as it is.
            if (adapted instanceof Observable) {
                // onErrorResumeNext replaces each upstream error with a RetrofitException error,
                // so subscribers see onError with only that type.
                return ((Observable<Object>) adapted)
                        .onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
            }
            return adapted;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // The RxJava adapter raises HttpException for non-2xx answers when the service returns
            // the body type; services returning Observable<Response<T>> get such answers as
            // values, not errors.
            if (throwable instanceof HttpException) {
                return RetrofitException.httpError(((HttpException) throwable).response(), retrofit, throwable);
            }
            // Checked after HttpException, which is not an IOException; converter runtime
            // exceptions fall through to UNEXPECTED.
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
