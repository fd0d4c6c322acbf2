package snapshot;

import snapshotstate.SnapshotState;

/** A source together with its state at one moment. */
public class Snapshot {
    public final SnapshotSource source;
    public final SnapshotState state;

    public Snapshot(SnapshotSource source, SnapshotState state) {
        this.source = source;
        this.state = state;
    }
}
