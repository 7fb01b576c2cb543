/*
 * Checks that a bounded queue drops its oldest element to make room and that capacity zero accepts
 * adds but stays empty. It also checks that a negative size or a null element throws.
 */
package quince;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class EvictingQueueTest {

    @Test
    public void fullQueueEvictsItsHead() {
        EvictingQueue<Integer> queue = EvictingQueue.create(3);
        assertEquals(3, queue.remainingCapacity());
        // Adding 1 to 5 with capacity 3: 4 evicts 1 and 5 evicts 2, which leaves 3, 4, 5, and add
        // still returns true each time.
        for (int i = 1; i <= 5; i++) {
            assertTrue(queue.add(i));
        }
        assertEquals(Arrays.asList(3, 4, 5), new ArrayList<Integer>(queue));
        assertEquals(0, queue.remainingCapacity());

        // offer acts like add on a full queue, so 6 evicts the head, 3.
        assertTrue(queue.offer(6));
        assertEquals(Arrays.asList(4, 5, 6), new ArrayList<Integer>(queue));
    }

    @Test
    public void zeroSizeQueueAcceptsAndKeepsNothing() {
        EvictingQueue<String> queue = EvictingQueue.create(0);
        assertTrue(queue.add("a"));
        assertTrue(queue.isEmpty());
    }

    @Test
    public void negativeSizeAndNullAreRejected() {
        assertEquals("maxSize (-1) must >= 0",
                assertThrows(IllegalArgumentException.class, () -> EvictingQueue.create(-1)).getMessage());
        EvictingQueue<String> queue = EvictingQueue.create(1);
        assertThrows(NullPointerException.class, () -> queue.add(null));
    }
}
