/*
 * Checks that Success and Error each answer only for their own side and format as Success(value)
 * or Error(value). They must also convert to another type on the side they do not hold, and throw
 * on the wrong getter or a null value.
 */
package quince;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EitherTest {

    private final Either<String, Integer> success = Success.create(7);
    private final Either<String, Integer> error = Error.create("bad");

    @Test
    public void eachSideHoldsItsValue() {
        assertTrue(success.isSuccess());
        assertFalse(success.isError());
        assertEquals(Integer.valueOf(7), success.getSuccess());
        assertEquals("Success(7)", success.toString());

        assertTrue(error.isError());
        assertFalse(error.isSuccess());
        assertEquals("bad", error.getError());
        assertEquals("Error(bad)", error.toString());

        // from keeps the held value and changes only the type parameter of the side that is not
        // held; here the error type becomes Long.
        Success<Long, Integer> otherErrorType = Success.from(success);
        assertEquals(Integer.valueOf(7), otherErrorType.getSuccess());
        Error<String, Long> otherSuccessType = Error.from(error);
        assertEquals("bad", otherSuccessType.getError());
    }

    @Test
    public void wrongSideAndNullAreRejected() {
        // The wrong-side getter's message names the side that was asked for and ends with the
        // receiver's toString.
        assertEquals("Cannot get error from: Success(7)",
                assertThrows(IllegalStateException.class, () -> success.getError()).getMessage());
        assertEquals("Cannot get success from: Error(bad)",
                assertThrows(IllegalStateException.class, () -> error.getSuccess()).getMessage());
        assertThrows(NullPointerException.class, () -> Success.create(null));
        assertThrows(NullPointerException.class, () -> Error.create(null));
    }
}
