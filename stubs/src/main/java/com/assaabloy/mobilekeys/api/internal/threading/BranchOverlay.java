// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// The SDK's serial worker: tasks run one at a time, in order, on one background thread.
package com.assaabloy.mobilekeys.api.internal.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BranchOverlay implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }

    public void shutdown() {
        worker.shutdown();
    }
}
