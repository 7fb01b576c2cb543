/*
 * Holds the success side of Either: create wraps a non-null result object, checked in the
 * constructor. isSuccess returns true and getSuccess returns that object, while getError throws
 * IllegalStateException whose message includes the wrapped result.
 */
package quince;

/**
 * Success result implementation of {@link Either}
 *
 * @param <Err>
 *            error parametrized type
 * @param <Succ>
 *            success parametrized type
 */
public class Success<Err, Succ> extends Either<Err, Succ> {
    private Succ successObject;

    public static <Err, Succ> Success<Err, Succ> create(Succ obj) {
        return new Success<Err, Succ>(obj);
    }

    @SuppressWarnings("unchecked")
    public static <Err, Succ, E> Success<E, Succ> from(Either<Err, Succ> success) {
        // Only the error type parameter changes; after erasure the cast checks just that the
        // argument is a Success, so passing an Error throws ClassCastException.
        return (Success<E, Succ>)success;
    }

    private Success(Succ successObject) {
        this.successObject = Preconditions.checkNotNull(successObject);
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public Err getError() {
        throw new IllegalStateException("Cannot get error from: " + toString());
    }

    @Override
    public Succ getSuccess() {
        return successObject;
    }

    @Override
    public String toString() {
        return String.format("Success(%s)", successObject);
    }
}
