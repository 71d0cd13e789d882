/*
 * Runs one of several actions, picked by the kind code given at construction, on the stored owner
 * and argument objects. Each branch casts those objects to the types its kind expects, so the
 * caller must pair each code with matching objects or the cast throws ClassCastException.
 */
package media.parser;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzayr;
import com.google.android.gms.internal.ads.zzbya;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void run() {
        // Kind 2 does nothing, and every code other than 0, 1 and 2 takes the default branch.
        switch (kind) {
            case 0:
                ((zzauu) this.argument).zza();
                return;
            case 1:
                {
                    ListenerState state = (ListenerState) this.argument;
                    if (state.pending != null) {
                        state.pending = null;
                    }
                    // The listener count is read once, before each listener is notified in index
                    // order.
                    int size = ((SparseListenerHost) owner).listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((zzayr) ((SparseListenerHost) owner).listeners.valueAt(i)).zzi();
                    }
                    return;
                }
            case 2:
                return;
            default:
                {
                    zzt.zzi();
                    zzm.zza(((zzbya) owner).c, (AdOverlayInfoParcel) this.argument, true);
                    return;
                }
        }
    }

    public DispatchTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
