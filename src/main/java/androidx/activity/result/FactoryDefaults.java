package androidx.activity.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory's default create(Class, CreationExtras): the extras are not used. */
public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    public static <T extends ViewModel> T create(ViewModelProvider.Factory factory, Class<T> modelClass,
            CreationExtras extras) {
        return factory.create(modelClass);
    }
}
