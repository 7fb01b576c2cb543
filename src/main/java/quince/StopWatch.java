package quince;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple time profiler.
 * 
 * Usage: 
 * <dl> 
 * 	<li>call {@link #start()} to start profiler</li>
 * 	<li>call {@link #lap(String)} to set <i>lap</i> label</li>
 * 	<li>repeat {@link #lap(String)} calls as many times as needed</li>
 * 	<li>call {@link #done()} to finish tracking</li>
 * </dl>
 * 
 */
public final class StopWatch {

    private static final char NEW_LINE = '\n';
    private static final char TAB = '\t';
    private static final char SPACE = ' ';
    private static final double NANO_TO_MILLI = 1000000d;
    private static final String RIGHT_ARROW = " -> ";

    private StringBuffer buffer = new StringBuffer();
    /**
     * LinkedHashMap keeps entries in insertion order, and done relies on that to time each lap
     * from the one before it. Reusing a label overwrites its time but keeps its first position.
     */
    private final Map<String, Long> times = new LinkedHashMap<String, Long>();
    
    /**
     * Sets <i>lap</i> label
     * 
     * @param event label (name to identify <i>lap</i>)
     */
    public void lap(String event) {
        times.put(event, System.nanoTime());
    }

    /**
     * Resets profiler, makes it reusable.
     */
    public void start() {
        buffer = new StringBuffer();
        times.clear();
        // The start entry is the baseline for the first lap.
        times.put("start", System.nanoTime());
    }

    /**
     * Completes time tracking.
     * 
     * @return string representation with time of each step (lap)
     */
    public String done() {
        // The buffer is reset only in start, so a second done without start appends to the earlier
        // report.
        times.put("done", System.nanoTime());
        buffer.append("|-------->").append(NEW_LINE);
        // -1 marks that no entry has been read yet. The first entry prints 0.0000 and becomes the
        // baseline.
        long step = -1L;

        long summ = 0;
        long diff = 0;
        
        for (Map.Entry<String, Long> entry : times.entrySet()) {
            if (step == -1) {
                buffer.append(TAB).append(SPACE).append(entry.getKey()).append(RIGHT_ARROW).append("0.0000").append(NEW_LINE);
                step = entry.getValue();
            } else {
                diff = (entry.getValue() - step);
                // This prints milliseconds since the previous entry, e.g. a diff of 2500000 ns
                // prints 2.5.
                buffer.append(TAB).append(SPACE).append(entry.getKey()).append(RIGHT_ARROW).append(diff / NANO_TO_MILLI).append(NEW_LINE);
                step = entry.getValue();
                summ += diff;
            }
        }
        
        // The differences telescope, so the sum equals the last entry's time minus the first
        // entry's time.
        buffer.append(TAB).append(SPACE).append("summ => ").append(summ / NANO_TO_MILLI).append(NEW_LINE);
        buffer.append("<--------|").append(NEW_LINE);
        
        return buffer.toString();
    }
}
