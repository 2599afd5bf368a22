/*
 * Part of the replacement for the timerx library (see TimerBuilder): the countdown itself.
 */
package timerx;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** A countdown built by {@link TimerBuilder}. */
public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String format;
    private final TimerBuilder.TickListener tickListener;
    private final Map<Long, Runnable> actions;
    private long remainingMillis;

    Timer(long startMillis, String format, TimerBuilder.TickListener tickListener, Map<Long, Runnable> actions) {
        this.remainingMillis = startMillis;
        this.format = format;
        this.tickListener = tickListener;
        this.actions = actions;
    }

    public void start() {
        handler.post(this::tick);
    }

    /** Stops the countdown: no further ticks or actions run. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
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
