/*
 * Creates instances of a Serializable class by reading them from an ObjectInputStream fed by
 * SerialStreamSource, an endless synthetic byte stream. The source supplies the stream header
 * once, then one object record that carries a class descriptor with zero fields, then forever
 * repeats an object record that refers back to that descriptor. Each newInstance call reads
 * exactly one object from this shared stream, so the first call consumes the descriptor segment
 * and every later call consumes one footer.
 */
package instantiator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.Serializable;

import org.objenesis.ObjenesisException;

/**
 * Instantiate an object using Javas built-in serialization mechanism.
 */
public final class SerializationInstantiator<T> implements uy.a_2<T> {

  public SerializationInstantiator(Class<T> type) {
    // Types that are not Serializable are rejected up front, before any stream is built.
    if (!(Serializable.class.isAssignableFrom(type))) {
      throw new ObjenesisException(new NotSerializableException(type + " not serializable"));
    }
    try {
      // The ObjectInputStream constructor reads the header right away, which leaves the source
      // positioned at the class segment.
      stream = new ObjectInputStream(new SerialStreamSource(type));
    } catch (IOException e) {
      throw new Error("IOException: " + e.getMessage());
    }
  }

  @Override
  public T newInstance() {
    try {
      // The first call reads the class segment. Later calls read the footer, whose reference
      // resolves to baseWireHandle, the first handle assigned, which belongs to the descriptor
      // read by the first call.
      return (T) stream.readObject();
    } catch (ClassNotFoundException e) {
      throw new Error("ClassNotFoundException: " + e.getMessage());
    } catch (Exception e) {
      throw new ObjenesisException(e);
    }
  }

  public final ObjectInputStream stream;


  /**
   * Endless binary stream that replays a serialized object of the given class: the stream header once,
   * then the object with its class descriptor, then objects referring back to that descriptor.
   */
  public static final class SerialStreamSource extends InputStream {
    /**
     * The first four bytes are a 2 byte STREAM_MAGIC and a 2 byte STREAM_VERSION.
     */
    public static final byte[] header;
    /**
     * Next-segment table: segment 0 moves to 1, 1 moves to 2, and 2 moves back to 2. The header
     * and class segments therefore play once each, and the footer repeats without end.
     */
    public static final int[] counts;
    public static final byte[] footer;

    static {
      counts = new int[] {1, 2, 2};
      try {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.writeShort(ObjectStreamConstants.STREAM_MAGIC);
        dos.writeShort(ObjectStreamConstants.STREAM_VERSION);
        header = baos.toByteArray();

        baos = new ByteArrayOutputStream();
        dos = new DataOutputStream(baos);
        dos.writeByte(ObjectStreamConstants.TC_OBJECT);
        dos.writeByte(ObjectStreamConstants.TC_REFERENCE);
        // The footer is a new object whose class descriptor is a back reference to the first
        // handle.
        dos.writeInt(ObjectStreamConstants.baseWireHandle);
        footer = baos.toByteArray();
      } catch (IOException e1) {
        throw new Error("IOException: " + e1.getMessage());
      }
    }

    public final byte[][] segments;
    public int segmentIdx = 0;
    public byte[] bytes;
    public int idx = 0;

    public SerialStreamSource(Class<?> type) {
      segments = new byte[3][];
      byte[] classBytes;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(baos);
      try {
        dos.writeByte(ObjectStreamConstants.TC_OBJECT);
        dos.writeByte(ObjectStreamConstants.TC_CLASSDESC);
        dos.writeUTF(type.getName());
        // This UID must match the one ObjectInputStream computes for the local class, or reading
        // fails.
        dos.writeLong(ObjectStreamClass.lookup(type).getSerialVersionUID());
        // The record holds flags, a field count of zero, an end of annotations and a null
        // superclass descriptor, so no field data follows any object.
        dos.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
        dos.writeShort(0);
        dos.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
        dos.writeByte(ObjectStreamConstants.TC_NULL);
      } catch (IOException e) {
        throw new Error("IOException: " + e.getMessage());
      }
      classBytes = baos.toByteArray();
      segments[0] = header;
      segments[1] = classBytes;
      segments[2] = footer;
      bytes = segments[0];
    }

    @Override
    public int read() {
      // Once the last byte of a segment is consumed, the source switches segments via counts. It
      // never reports end of stream.
      byte b = bytes[idx++];
      if (idx >= bytes.length) {
        idx = 0;
        segmentIdx = counts[segmentIdx];
        bytes = segments[segmentIdx];
      }
      return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) {
      // Whole segments are copied while they fit. For example, len 10 at the start of the 4-byte
      // header copies 4, moves to the class segment and copies the remaining 6 from it. An exact
      // fit also advances to the next segment at index 0. The method always returns len.
      int avail = bytes.length - idx;
      int remaining = len;
      while (avail <= remaining) {
        System.arraycopy(bytes, idx, buf, off, avail);
        off += avail;
        remaining -= avail;
        idx = 0;
        segmentIdx = counts[segmentIdx];
        bytes = segments[segmentIdx];
        avail = bytes.length;
      }
      if (remaining > 0) {
        System.arraycopy(bytes, idx, buf, off, remaining);
        idx += remaining;
      }
      return len;
    }

    /**
     * The stream always claims more bytes are available, which is consistent with its never
     * ending.
     */
    public int available() {
      return Integer.MAX_VALUE;
    }
  }
}
