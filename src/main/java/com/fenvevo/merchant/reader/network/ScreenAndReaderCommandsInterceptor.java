package com.fenvevo.merchant.reader.network;

import com.fenvevo.base.analytics.reporting.CrashTracker;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Leaves a crash-report breadcrumb for every call to the reader-hardware service (the commands
 * sent to the reader and the screens they answer), with the status it got back.
 */
public final class ScreenAndReaderCommandsInterceptor implements Interceptor {
    private final CrashTracker crashTracker;
    private final String hardwareUrl;

    public ScreenAndReaderCommandsInterceptor(CrashTracker crashTracker, String hardwareUrl) {
        this.crashTracker = crashTracker;
        this.hardwareUrl = hardwareUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (request.url().toString().contains(hardwareUrl)) {
            crashTracker.log("reader command " + request.url().encodedPath() + " -> " + response.code());
        }
        return response;
    }
}
