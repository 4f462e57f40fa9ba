package android.databinding;

import tw.com.prinevia.ridelifegc.viewmodel.binding.ViewBindings;
import tw.com.prinevia.ridelifegc.viewmodel.personal.PersonalInfoViewModel;
import tw.com.prinevia.ridelifegc.viewmodel.reupload.ReUploadViewModel;
import tw.com.prinevia.ridelifegc.viewmodel.routebook.add.RoutebookAddViewModel;
import tw.com.prinevia.ridelifegc.viewmodel.routebook.binding.RoutebookBindingViewModel;

/**
 * Generated binding classes call these getters to reach the objects that hold non-static binding
 * adapters, so an implementation must return usable instances.
 */
public interface DataBindingComponent {
        RoutebookAddViewModel.MapPointConstants getCompanion3();
        PersonalInfoViewModel.Companion getCompanion1();
        ViewBindings.Companion getCompanion2();
        RoutebookBindingViewModel.Companion getCompanion4();
        ReUploadViewModel.Companion getCompanion5();
}
