package quince;

import java.io.Serializable;
import java.util.ArrayDeque;

/**
 * Fixed-size ArrayDeque implementation of {@link Queue}.
 *
 * When {@code maxSize} elements are in the queue, {@code add} method works as if both pop
 * and push are called. In other words, changes head of
 * the queue to the next element.
 *
 * @param <E> the type of elements held in this collection
 */
public final class EvictingQueue<E> extends ArrayDeque<E> implements Serializable {

    private final int maxSize;

    @SuppressWarnings("unused")
    private static final long serialVersionUID = 0L;

    /**
     * The deque is presized to maxSize. Keeping size at or below that is done by add, not by the
     * capacity.
     */
    private EvictingQueue(int maxSize) {
        super(maxSize);
        this.maxSize = maxSize;
    }

    /**
     * Creates and returns a new evicting queue that will hold up to {@code
     * maxSize} elements.
     *
     * <p>When {@code maxSize} elements are in the queue, {@code add} method works as if both pop 
     * and push are called. In other words, changes head of
     * the queue to the next element.
     *
     * @param maxSize the maximum size of the queue
     * @return the created queue
     */
    public static <E> EvictingQueue<E> create(int maxSize) {
        // Zero is allowed and gives a queue that accepts every element but keeps none.
        Preconditions.checkArgument(maxSize >= 0, "maxSize (%s) must >= 0", maxSize);
        return new EvictingQueue<E>(maxSize);
    }

    /**
     * Returns the number of additional elements that this queue can accept without evicting elements.
     */
    public int remainingCapacity() {
        // This is zero when the queue is full and maxSize when it is empty.
        return maxSize - size();
    }

    @Override
    public boolean offer(E e) {
        // offer goes through add, so a full queue evicts its head instead of returning false.
        try {
            return add(e);
        } catch (final IllegalStateException caught) {
            return false;
        }
    }

    @Override
    public boolean add(E e) {
        Preconditions.checkNotNull(e);
        // check if maxsize is zero
        if (maxSize == 0) {
            return true;
        }

        // if size equal maxSize, remove from the head
        if (size() == maxSize) {
            remove();
        }
        super.add(e);
        return true;
    }

    /**
     * Rejects {@code null} via Preconditions method.
     */
    @Override
    public boolean contains(Object object) {
        return super.contains(Preconditions.checkNotNull(object));
    }

    /**
     * Rejects {@code null} via Preconditions method.
     */
    @Override
    public boolean remove(Object object) {
        return super.remove(Preconditions.checkNotNull(object));
    }

}
