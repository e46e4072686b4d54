// Stand-in for the storage SDK: a failure answered by the storage service.
package c.a.a.a.a;

public class f_2 extends Exception {
    private final String errorCode;
    private final String requestId;
    private final String hostId;

    public f_2(String errorCode, String requestId, String hostId, String rawMessage) {
        super(rawMessage);
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
    }

    public String a() {
        return errorCode;
    }

    public String b() {
        return hostId;
    }

    public String c() {
        return getMessage();
    }

    public String d() {
        return requestId;
    }
}
