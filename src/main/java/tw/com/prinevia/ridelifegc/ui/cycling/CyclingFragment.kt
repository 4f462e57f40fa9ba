/*
 * Builds the cycling screen from a data-bound layout that shares the view model, and answers each
 * start event from that model by fading the speed text in and out once, then clearing the model's
 * loading state.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.databinding.FragmentCyclingBinding
import tw.com.prinevia.ridelifegc.ui.home.SimpleAnimatorListener

class CyclingFragment : BaseCyclingFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animator reads binding lazily, so this observer relies on onCreateView having
        // already run, which it has by the time onActivityCreated is called.
        viewModel.getStartEvent().observe(this, EventObserver {
            // A start event that arrives during a fade is ignored rather than restarting the
            // animation.
            if (!longClickPausePromptAnimator.isRunning) {
                longClickPausePromptAnimator.start()
            }
        })
    }

    private lateinit var binding: FragmentCyclingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCyclingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val longClickPausePromptAnimator by lazy {
        // The five alpha keyframes sit at even steps of the animation fraction over 3000 ms: fade
        // in across the first quarter, stay fully visible through the middle half, fade out across
        // the last quarter.
        ObjectAnimator.ofFloat(binding.speedText, "alpha", 0f, 1f, 1f, 1f, 0f).apply {
            duration = 3000
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    viewModel.setLoading(false)
                }
            })
        }
    }
}
