/*
 * Replacement for the timerx library (not served by any reachable registry): a real countdown,
 * with only the members the app calls. It ticks once a second on the main looper, formats the
 * remaining time as "HH:MM:SS" and runs each action when the remaining time reaches its mark.
 */
package timerx;

import android.os.Handler;
import android.os.Looper;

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

    /** A countdown built by {@link TimerBuilder}. */
    public static class Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final String format;
        private final TickListener tickListener;
        private final Map<Long, Runnable> actions;
        private long remainingMillis;

        Timer(long startMillis, String format, TickListener tickListener, Map<Long, Runnable> actions) {
            this.remainingMillis = startMillis;
            this.format = format;
            this.tickListener = tickListener;
            this.actions = actions;
        }

        public void start() {
            handler.post(this::tick);
        }

        private void tick() {
            if (tickListener != null) tickListener.onTick(format(remainingMillis));
            Runnable action = actions.get(remainingMillis);
            if (action != null) action.run();
            if (remainingMillis <= 0) return;
            remainingMillis = Math.max(0, remainingMillis - 1000);
            handler.postDelayed(this::tick, 1000);
        }

        private String format(long millis) {
            long seconds = millis / 1000;
            return format.replace("HH", String.format("%02d", seconds / 3600))
                    .replace("MM", String.format("%02d", seconds / 60 % 60))
                    .replace("SS", String.format("%02d", seconds % 60));
        }
    }
}
