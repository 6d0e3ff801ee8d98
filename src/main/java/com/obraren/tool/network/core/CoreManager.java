/*
 * Process-wide singleton that holds the Application passed to init and a cached thread pool.
 * execute hands each task to that pool, which makes threads as needed and reuses idle ones.
 */
package com.obraren.tool.network.core;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The network core: the application and the threads that requests run on. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private Application app;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public CoreManager init(Application app) {
        this.app = app;
        // Returns this, so init can be chained straight onto getInstance.
        return this;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
