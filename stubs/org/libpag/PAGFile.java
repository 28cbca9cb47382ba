// Stand-in for libpag's PAGFile (native renderer, not usable on the JVM): keeps the loaded file's path and bytes.
package org.libpag;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String path;
    private final byte[] data;

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    /** Returns null when the asset cannot be read, as the library does. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new PAGFile("assets://" + fileName, out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }
}
