/*
 * Replacement for the timerx library (not served by any reachable registry): a real countdown,
 * with only the members the app calls. It ticks once a second on the main looper, formats the
 * remaining time as "HH:MM:SS" and runs each action when the remaining time reaches its mark.
 */
package timerx;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TimerBuilder {

    /** Receives the remaining time, formatted, on every tick. */
    public interface TickListener {
        void onTick(CharSequence formattedTime);
    }

    private long startMillis;
    private String format = "HH:MM:SS";
    private TickListener tickListener;
    private final Map<Long, Runnable> actions = new LinkedHashMap<>();

    public TimerBuilder startTime(long time, TimeUnit unit) {
        startMillis = unit.toMillis(time);
        return this;
    }

    public TimerBuilder startFormat(String format) {
        this.format = format;
        return this;
    }

    public TimerBuilder onTick(TickListener listener) {
        tickListener = listener;
        return this;
    }

    public TimerBuilder actionWhen(long time, TimeUnit unit, Runnable action) {
        actions.put(unit.toMillis(time), action);
        return this;
    }

    public Timer build() {
        return new Timer(startMillis, format, tickListener, actions);
    }
}
