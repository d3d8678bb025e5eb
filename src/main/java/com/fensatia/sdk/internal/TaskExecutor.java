package com.fensatia.sdk.internal;

import java.util.concurrent.Executor;

/** Runs the SDK's tasks. */
public interface TaskExecutor extends Executor {
}
