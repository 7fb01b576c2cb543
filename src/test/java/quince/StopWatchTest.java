/*
 * Checks the stop watch's text report: a header, then one tab-indented line per lap in call order,
 * starting with start at 0.0000. After the laps come done, a summ total and a footer.
 */
package quince;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StopWatchTest {

    @Test
    public void doneReportsEachLapInOrder() {
        StopWatch watch = new StopWatch();
        watch.start();
        watch.lap("first");
        watch.lap("second");
        String[] lines = watch.done().split("\n");

        // Two laps give seven lines: header, start, the two laps, done, summ and footer.
        assertEquals(7, lines.length);
        assertEquals("|-------->", lines[0]);
        assertEquals("\t start -> 0.0000", lines[1]);
        assertTrue(lines[2].startsWith("\t first -> "));
        assertTrue(lines[3].startsWith("\t second -> "));
        assertTrue(lines[4].startsWith("\t done -> "));
        assertTrue(lines[5].startsWith("\t summ => "));
        assertEquals("<--------|", lines[6]);

        // start resets the watch: the next report holds none of the earlier laps.
        watch.start();
        lines = watch.done().split("\n");
        // With no laps, only header, start, done, summ and footer remain.
        assertEquals(5, lines.length);
        assertTrue(lines[2].startsWith("\t done -> "));
    }
}
