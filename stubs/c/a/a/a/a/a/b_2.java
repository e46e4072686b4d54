// Stand-in for the storage SDK: the callback told of a request's progress.
package c.a.a.a.a.a;

public interface b_2<Request> {
    void a(Request request, long currentSize, long totalSize);
}
