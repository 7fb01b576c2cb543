package quince.concurrent;

import javax.annotation.Nullable;

/**
 * A callback for accepting the results of a {@link Future} computation
 * asynchronously.
 */
public interface FutureCallback<V> {
    /**
     * Invoked with the result of the {@code Future} computation when it is
     * successful.
     *
     * @param result the result of the computation
     */
    public void onSuccess(@Nullable V result);

    /**
     * Invoked when a {@code Future} computation fails or is canceled.
     *
     * @param t must not be {@code null}; the exception or error
     * thrown, or a {@link CancellationException} in case of cancellation
     */
    public void onFailure(Throwable t);
}
