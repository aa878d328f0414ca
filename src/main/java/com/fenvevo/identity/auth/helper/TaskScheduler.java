/*
 * Runs a Kotlin block once on the injected ScheduledExecutorService after a delay, and returns the
 * future so callers can cancel it or wait on it.
 */
package com.fenvevo.identity.auth.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
  private final ScheduledExecutorService executor;

  public TaskScheduler(ScheduledExecutorService executor) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    this.executor = executor;
  }

  /**
   * Adapts the Kotlin Function0 to the Runnable the executor expects, and discards its Unit
   * result.
   */
  private static final void schedule$lambda_0(Function0<Unit> tmp0) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    tmp0.invoke();
  }

  /**
   * The delay is in milliseconds: 30000 runs block about 30 seconds later, and zero or a negative
   * value runs it as soon as the executor can. A null block throws before anything is scheduled.
   */
  public final ScheduledFuture<?> schedule(long delay, final Function0<Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    ScheduledFuture<?> scheduledFuture = executor.schedule(() -> schedule$lambda_0(block),
        delay, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(scheduledFuture, "executor.schedule(block, delay, TimeUnit.MILLISECONDS)");
    return scheduledFuture;
  }
}
