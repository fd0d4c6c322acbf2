/*
 * Takes a source and a SnapshotState at construction.
 */
package snapshot;

import snapshotstate.SnapshotState;

/** A source together with its state at one moment. */
public class Snapshot {
    public Snapshot(SnapshotSource source, SnapshotState state) {
    }
}
