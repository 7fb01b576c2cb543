package quince;

/**
 * Static methods that check a condition the code itself relies on, as opposed to the arguments
 * of a method, which {@link Preconditions} checks.
 */
public final class Verify {

    private Verify() {
    }

    /**
     * Ensures that {@code expression} is true.
     *
     * @param expression a boolean expression
     * @param errorMessage the message of the exception thrown
     * @throws VerifyException if {@code expression} is false
     */
    public static void verify(boolean expression, String errorMessage) {
        if (!expression) {
            throw new VerifyException(errorMessage);
        }
    }
}
