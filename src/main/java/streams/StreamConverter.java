/*
 * getStreamType names the stream class that toInputStream builds from the bytes.
 */
package streams;

/** Turns bytes into a stream of the type it names. */
public interface StreamConverter {
    Class getStreamType();

    Object toInputStream(byte[] bytes);
}
