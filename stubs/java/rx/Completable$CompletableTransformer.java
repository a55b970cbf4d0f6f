/*
 * Stand-in for RxJava 1.1/1.2's nested interface rx.Completable.CompletableTransformer (binary name
 * rx.Completable$CompletableTransformer), which RxLifecycle 0.6.1's LifecycleTransformer implements and
 * the served RxJava 1.3.8 no longer has: without it every bindToLifecycle() (the app's bindRecycler())
 * throws NoClassDefFoundError. Written from that caller: a Completable-to-Completable function.
 */
package rx;

public interface Completable$CompletableTransformer extends rx.functions.Func1<Completable, Completable> {
}
