// Stand-in for the storage SDK: a request to get an object.
package c.a.a.a.a.e;

public class b_2 {
    public final String bucket;
    private final String key;

    public b_2(String bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }

    public String d() {
        return key;
    }
}
