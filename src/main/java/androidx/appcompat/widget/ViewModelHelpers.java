package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import zb.Deferred;

/** fragment-ktx's view model delegate under the names the app's code uses. */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    public static <VM extends ViewModel> Deferred<VM> viewModels(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        return new Deferred<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer));
    }

    public static ViewModelStoreOwner owner(Deferred<?> ownerDelegate) {
        return (ViewModelStoreOwner) ownerDelegate.getValue();
    }
}
