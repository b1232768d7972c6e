// Replacement for the B4A runtime's File, written for this project: the app's folders and the copy
// of bundled assets out of the package.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirDefaultExternal() {
        return BA.applicationContext.getExternalFilesDir(null).toString();
    }

    /**
     * This checks the file system only, unlike B4A's File.Exists, which looks inside the bundled
     * assets when given DirAssets, so an asset is never found here under getDirAssets().
     */
    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = ASSETS.equals(dirSource) ? BA.applicationContext.getAssets().open(fileSource)
                : new FileInputStream(new java.io.File(dirSource, fileSource));
                OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
        }
    }
}
