/*
 * Keeps one shared first-in, first-out list of LogMessage entries. push appends to the end, and
 * pop removes and returns the oldest entry, or null when the list is empty.
 */
package gallatia.original.games;

import java.util.ArrayList;
import java.util.List;

public class MessageQueue {
    private static MessageQueue ourInstance = new MessageQueue();
    List<LogMessage> queue = new ArrayList<LogMessage>();

    private MessageQueue() { }

    public static MessageQueue getInstance() {
        return ourInstance;
    }

    public void push(String msg) {
        queue.add(new LogMessage(msg));
    }

    public LogMessage pop() {
        LogMessage lm = null;
        if (queue.size() == 0) {
            lm = null;
        } else {
            lm = queue.get(0);
            // Removing index 0 shifts every remaining entry down by one place.
            queue.remove(0);
        }
        return lm;
    }
}
