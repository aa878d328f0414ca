/*
 * Continuation for PaymentRepositoryImpl.downloadFile, with public file and savedRepository fields
 * beside the result and flag fields.
 */
package app.auth2;

import com.caltelin.driver.data.repos.PaymentRepositoryImpl;

import java.io.File;
import java.io.IOException;

public final class PaymentFileUploadContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public final PaymentRepositoryImpl repository;
    public PaymentRepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public PaymentFileUploadContinuation(PaymentRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Resuming stores the value, sets bit 31 and calls downloadFile with null and this object;
        // any exception from that call propagates to the resumer.
        return this.repository.downloadFile(null, this);
    }
}
