package com.melretia.app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Moves srcPath to dstPath; when a rename is not possible (another file system) the file is
     * copied and the source deleted. Returns false on failure.
     */
    public static boolean moveFile(String srcPath, String dstPath) {
        File src = new File(srcPath);
        File dst = new File(dstPath);
        if (src.renameTo(dst)) {
            return true;
        }
        // This is the copy fallback, and an existing dst is overwritten. On a read or write error
        // the source is kept and a partial dst may remain.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return false;
        }
        // The result reflects only the delete. False here means dst holds a full copy but src
        // still exists.
        return src.delete();
    }
}
