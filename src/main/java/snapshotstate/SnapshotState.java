package snapshotstate;

/** The state a snapshot keeps. */
public class SnapshotState {
}
