// Stand-in for the storage SDK: the client's settings, kept as given.
package c.a.a.a.a;

public class a_2 {
    int connectionTimeout;
    int maxConcurrentRequest;
    int maxErrorRetry;
    int socketTimeout;

    public void a(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void b(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public void c(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public void d(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
