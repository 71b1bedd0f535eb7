// Stand-in for the outside library jp.kitec.lib, which no registry serves.
package jp.kitec.lib.io;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Files held by name.
 */
public class FileSystem {

    /** the bytes of each file, by name */
    private final Map<String, byte[]> mFiles;

    /**
     * @param files the bytes of each file, by name
     */
    public FileSystem(Map<String, byte[]> files) {
        mFiles = files;
    }

    /**
     * @param name the name of a file
     * @return the file's bytes, or null for a name this file system does not hold
     */
    public InputStream getInputStream(String name) {
        byte[] data = mFiles.get(name);
        return data == null ? null : new ByteArrayInputStream(data);
    }
}
