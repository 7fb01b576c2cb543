/*
 * Holds the failure side of Either: create wraps a non-null error object, checked in the
 * constructor. isError returns true and getError returns that object, while getSuccess throws
 * IllegalStateException whose message includes the wrapped error.
 */
package quince;

/**
 * Error result implementation of {@link Either}
 *
 * @param <Err>
 *            error parametrized type
 * @param <Succ>
 *            success parametrized type
 */
public class Error<Err, Succ> extends Either<Err, Succ> {
    private Err errorObject;

    public static <Err, Succ> Error<Err, Succ> create(Err obj) {
        return new Error<Err, Succ>(obj);
    }

    @SuppressWarnings("unchecked")
    public static <Err, Succ, S> Error<Err, S> from(Either<Err, Succ> error) {
        // Only the success type parameter changes; after erasure the cast checks just that the
        // argument is an Error, so passing a Success throws ClassCastException.
        return (Error<Err, S>)error;
    }

    private Error(Err errorObject) {
        this.errorObject = Preconditions.checkNotNull(errorObject);
    }

    @Override
    public boolean isError() {
        return true;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public Err getError() {
        return errorObject;
    }

    @Override
    public Succ getSuccess() {
        throw new IllegalStateException("Cannot get success from: " + toString());
    }

    @Override
    public String toString() {
        return String.format("Error(%s)", errorObject);
    }
}
