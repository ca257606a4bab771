/*
 * One shared cached thread pool: each task runs on an idle thread or a new one, so tasks may run
 * in parallel and in any order.
 */
package com.iflytek.lib.utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class CommonExecuter {

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static void run(Runnable r) {
        sExecutor.execute(r);
    }
}
