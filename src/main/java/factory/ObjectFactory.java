/*
 * Implementations decide what createSnapshot builds and whether each call returns a new object.
 */
package factory;

/** Makes a snapshot object. */
public interface ObjectFactory {
    Object createSnapshot();
}
