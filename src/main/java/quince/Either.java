package quince;

/**
 * Represents one of two things.
 * <p>
 * Very simple typesafe implementation of monad which can contain either error or success object.
 * <p>
 * Either is a choice between value of two types.
 * <p>
 * An instance of {@link Either} can either be an instance of {@link Error} or {@link Success}
 *
 * @param <Err>
 *            error parametrized type
 * @param <Succ>
 *            success parametrized type
 */
public abstract class Either<Err, Succ> {
    /**
     * Exactly one of isError and isSuccess is true, and the getter for the other side throws
     * IllegalStateException.
     */
    public abstract boolean isError();

    public abstract boolean isSuccess();

    public abstract Err getError();

    public abstract Succ getSuccess();
}
