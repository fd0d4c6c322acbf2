package snapshot;

/** What a snapshot is taken of. */
public interface SnapshotSource {
}
