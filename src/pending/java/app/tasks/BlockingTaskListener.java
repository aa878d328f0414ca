/*
 * Lets a thread block until a task settles. Success, failure and cancellation all count down the
 * same latch of size one, so anything awaiting latch wakes on the first outcome, whatever it is.
 * The int constructor sets mode 0 and the other two set mode 1.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class BlockingTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * The count starts at one, so the first callback releases every waiter and later countDown
     * calls have no effect.
     */
    public final CountDownLatch latch;
    public int mode;


    public BlockingTaskListener(int i) {
        mode = 0;
        latch = new CountDownLatch(1);
    }

    public BlockingTaskListener() {
        mode = 1;
        latch = new CountDownLatch(1);
    }

    public BlockingTaskListener(Object obj) {
        this();
        mode = 1;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        switch (mode) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }

    @Override
    public final void onCanceled() {
        switch (mode) {
            case 0:
                latch.countDown();
                break;
            default:
                latch.countDown();
                break;
        }
    }
}
