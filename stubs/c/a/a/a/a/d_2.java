// Stand-in for the storage SDK's client: it never contacts the endpoint. Each bucket is a folder
// of the app's private storage and a key is a path inside it.
package c.a.a.a.a;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.UUID;

public class d_2 implements c_2 {
    private final File root;
    private final URI endpoint;

    /**
     * Unlike a real storage client, this one ignores the credentials and never signs or sends a
     * request; the endpoint only supplies the scheme and host for object URLs and error host IDs.
     */
    public d_2(Context context, String endpoint, c.a.a.a.a.b.a.f_2 credentials) {
        this.root = context.getFilesDir();
        this.endpoint = URI.create(endpoint);
    }

    private File object(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    @Override
    public void a(c.a.a.a.a.e.g_2 request, c.a.a.a.a.a.a_2<c.a.a.a.a.e.g_2, c.a.a.a.a.e.h_2> callback) {
        File source = new File(request.uploadFilePath);
        File target = object(request.bucket, request.key);
        long total = source.length();
        try (InputStream in = new FileInputStream(source)) {
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (request.progressCallback != null) {
                        request.progressCallback.a(request, current, total);
                    }
                }
            }
        } catch (IOException e) {
            callback.a(request, new b_2(e), null);
            return;
        }
        callback.a(request, new c.a.a.a.a.e.h_2());
    }

    /** Gets an object: its length and a stream of its bytes. */
    public void a(c.a.a.a.a.e.b_2 request, c.a.a.a.a.a.a_2<c.a.a.a.a.e.b_2, c.a.a.a.a.e.c_2> callback) {
        File source = object(request.bucket, request.d());
        InputStream content;
        try {
            content = new FileInputStream(source);
        } catch (IOException e) {
            callback.a(request, null, new f_2("NoSuchKey", UUID.randomUUID().toString(),
                    request.bucket + "." + endpoint.getHost(), "The specified key does not exist: " + request.d()));
            return;
        }
        callback.a(request, new c.a.a.a.a.e.c_2(source.length(), content));
    }

    @Override
    public String a(String bucket, String key) {
        return endpoint.getScheme() + "://" + bucket + "." + endpoint.getHost() + "/" + key;
    }
}
