// Stand-in for androidx.work (not served here): the work handed to a work runner.
package androidx.work.impl;

public class StartStopToken {
    /**
     * Holds a Runnable here, unlike the library's token, which holds the work's id.
     */
    public final Runnable work;

    public StartStopToken(Runnable work) {
        this.work = work;
    }
}
