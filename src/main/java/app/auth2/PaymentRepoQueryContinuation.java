/*
 * Resumes PaymentRepositoryImpl.getPayments: the delivered value goes into result, bit 31 of
 * resumeFlags is set, and getPayments is called again with null and this continuation.
 */
package app.auth2;

import com.caltelin.driver.data.repos.PaymentRepositoryImpl;

public final class PaymentRepoQueryContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PaymentRepositoryImpl repository;
    public PaymentRepositoryImpl savedRepository;
    public Object result;
    public int resumeFlags;

    public PaymentRepoQueryContinuation(PaymentRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The return of getPayments, whatever it is, becomes the return of invokeSuspend.
        return this.repository.getPayments(null, this);
    }
}
