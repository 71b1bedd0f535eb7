// Stand-in for the outside library jp.kitec.lib, which no registry serves.
package jp.kitec.lib.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses serialisable objects into bytes and back.
 */
public class CompressData {

    /**
     * @param data a serialisable object, or null
     * @return the object serialised and gzipped, as a byte[]
     */
    public static Object compress(Object data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
            out.writeObject(data);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * @param data a byte[] made by compress
     * @return the object compressed in it
     */
    public static Object decompress(Object data) {
        try (ObjectInputStream in = new ObjectInputStream(
                new GZIPInputStream(new ByteArrayInputStream((byte[]) data)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
