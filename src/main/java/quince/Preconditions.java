package quince;

/**
 * Static methods that check the arguments a method is called with.
 * <p>
 * Each one throws when its check fails, so the caller needs no branch of its own.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression involving one or more arguments to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessageTemplate the exception message, each {@code %s} filled in turn from
     *     {@code errorMessageArgs}
     * @param errorMessageArgs the arguments to be put in the message
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
