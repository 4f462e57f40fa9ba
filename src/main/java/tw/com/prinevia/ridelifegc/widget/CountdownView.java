/*
 * Shows a full-size countdown overlay in a container, counting down from a given number of seconds
 * to "GO" and then removing itself. show() adds the layout at once, but it starts the
 * CountDownTimer only after the first layout pass, when both text views have positions. Each tick
 * slides in the next number and reports it to the tick listener. The timer's onFinish, reached at
 * the natural end or through stop() on a lifecycle pause, removes the overlay and notifies the
 * finish listener.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Size;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.CountdownBinding;
import tw.com.prinevia.ridelifegc.util.DensityUtils;

public class CountdownView implements LifecycleObserver {
    private static final String TAG = "CountdownView";
    /**
     * Extra slide distance, 10 dp converted to pixels for this device, used for the overshoot and
     * the return in animateNumber.
     */
    private final float offsetPx;

    public interface TickListener {
       void onTick(int seconds);
    }

    public interface FinishListener {
        void onFinish();
    }

    private final short seconds;
    private final TimeUnit timeUnit = TimeUnit.SECONDS;
    private final CountdownBinding binding;
    private final ViewGroup container;
    private TickListener tickListener;
    private FinishListener finishListener;
    private CountDownTimer timer;

    public CountdownView(Context context, ViewGroup container, @Size(max = 10, min = 1) short seconds) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached; showFirst adds the root to the container.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.countdown, null, false);
        this.container = container;
        this.seconds = seconds;
        this.offsetPx = DensityUtils.dpToPx(10f, context);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        // cancel() also suppresses the timer's own onFinish, so it is called by hand to remove the
        // overlay and notify. Because onFinish sets timer to null, a second stop() does nothing.
        if (Objects.nonNull(timer)) {
            timer.cancel();
            timer.onFinish();
        }
    }

    private void showFirst() {
        if (Objects.nonNull(tickListener))  tickListener.onTick(seconds);

        binding.countdownDays.setText(String.valueOf(seconds));
        // The label is preloaded with the next number; for seconds 3 the days view shows 3 and the
        // label 2.
        binding.countdownLabel.setText(String.valueOf(seconds - 1));

        container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void startTimer() {
        // Measured once, after layout, as the vertical gap between the two text views, and reused
        // by every tick's animation.
        final float distance = binding.countdownDays.getY() - binding.countdownLabel.getY();
        // Runs seconds + 1 whole seconds plus 250 ms, ticking once a second. For seconds 3 that is
        // 4250 ms. Ticks near 4250 (4250/1000 is 4, skipped), 3250 (3 − 1 = 2), 2250 (1), 1250 (0,
        // shown as "GO") and 250 (under 1000, skipped), then onFinish.
        this.timer = new CountDownTimer(timeUnit.toMillis(seconds + 1) + 250L, timeUnit.toMillis(1L)) {
            @Override
            public void onTick(long millisecond) {
                if ((millisecond / 1000) == (seconds + 1)) {
                    // NOP
                } else if (millisecond < 1000) {
                    // NOP
                } else {
                    short second = (short) (TimeUnit.MILLISECONDS.toSeconds(millisecond) - 1);
                    animateNumber(distance, second);
                }
            }

            @Override
            public void onFinish() {
                container.removeView(binding.getRoot());

                if (Objects.nonNull(finishListener)) {
                    finishListener.onFinish();
                    finishListener = null;
                }

                timer = null;
            }
        };
        timer.start();
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void show() {
        showFirst();

        // getY values are only valid after layout, so the timer starts on the first global layout.
        // The listener removes itself so later layouts start no more timers.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startTimer();
            }
        });
    }

    private void animateNumber(float distance, short second) {
        // Zero shows as "GO", but the tick listener still receives the number 0.
        String output = (second == 0) ? "GO" : String.valueOf(second);
        if (Objects.nonNull(tickListener)) tickListener.onTick(second);
        binding.countdownLabel.setText(output);

        // The whole root moves by the gap plus the offset over 250 ms, then back by the offset
        // over 100 ms from 250 ms on. When that second part ends, the days view takes the new
        // text.
        TranslateAnimation animationFromLabel = new TranslateAnimation(0, 0, 0, distance + offsetPx);
        animationFromLabel.setDuration(250L);

        TranslateAnimation animationToNumber = new TranslateAnimation(0, 0, 0, -offsetPx);
        animationToNumber.setDuration(100L);
        animationToNumber.setStartOffset(250L);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationFromLabel);
        animationSet.addAnimation(animationToNumber);

        binding.countdownRoot.startAnimation(animationSet);

        animationToNumber.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.countdownDays.setText(output);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
