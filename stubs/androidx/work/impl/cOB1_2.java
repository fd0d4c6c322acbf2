// Stand-in for androidx.work (not served here): the work handed to a work runner.
package androidx.work.impl;

public class cOB1_2 {
    public final Runnable work;

    public cOB1_2(Runnable work) {
        this.work = work;
    }
}
