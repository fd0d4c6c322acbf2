/*
 * An immutable report identified by id and queued by ReportSendQueue.
 */
package reports;

/** A crash report to send. */
public class CrashReport {
    public final String id;

    public CrashReport(String id) {
        this.id = id;
    }
}
