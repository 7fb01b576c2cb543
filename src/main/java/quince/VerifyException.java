package quince;

import javax.annotation.Nullable;

/**
 * Exception to be thrown by {@code verify*} methods.
 *
 */
public class VerifyException extends RuntimeException {

    /** Constructs a VerifyException with no detail message. */
    public VerifyException() {
    }

    /**
     * Constructs a VerifyException with the specified detail message.
     *
     * @param message the detail message, to be used in the event that a 
     *     {@link #toString} is later called on this instance
     */
    public VerifyException(@Nullable String message) {
        // This is unchecked, so verify failures propagate without being declared. A null message
        // is allowed.
        super(message);
    }
}
