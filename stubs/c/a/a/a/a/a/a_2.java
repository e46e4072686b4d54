// Stand-in for the storage SDK: the callback told when a request ends.
package c.a.a.a.a.a;

public interface a_2<Request, Result> {
    void a(Request request, Result result);

    void a(Request request, c.a.a.a.a.b_2 clientException, c.a.a.a.a.f_2 serviceException);
}
