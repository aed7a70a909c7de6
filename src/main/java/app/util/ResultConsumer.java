package app.util;

/**
 * Takes one result handed over by an asynchronous request.
 */
public interface ResultConsumer {
    /**
     * The result arrives as Object, so the request and its consumer must agree on its runtime
     * type.
     */
    void accept(Object result);
}
