/*
 * Holds a source, a target and a pair of offsets, set by one of three constructors, and answers
 * queries about them. endOffset works as a one-shot pending position: zzg sets it from the
 * target's offset table, and the next zzd(zzzh) call returns it encoded and clears it.
 */
package media.parser;

import com.google.android.gms.internal.ads.zzaaj;
import com.google.android.gms.internal.ads.zzdd;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzvz;
import com.google.android.gms.internal.ads.zzwa;
import com.google.android.gms.internal.ads.zzzh;
import com.google.android.gms.internal.ads.zzzr;
import com.google.android.gms.internal.ads.zzzs;
import com.google.android.gms.internal.ads.zzzt;

public final class IndexedMediaSource implements MediaSource, zzwa {
    public long startOffset;
    public long endOffset;
    public Object source;
    public Object target;

    public IndexedMediaSource(long startOffset) {
        // Inside a constructor source is still null, so this check always sees true; endOffset
        // then becomes startOffset plus 65536, so 1000 gives 66536.
        zzdd.zzf(source == null);
        this.startOffset = startOffset;
        endOffset = startOffset + 65536L;
    }

    public IndexedMediaSource(zzzt source, zzzs target) {
        this.source = source;
        this.target = target;
        startOffset = -1L;
        endOffset = -1L;
    }

    public IndexedMediaSource(String source, byte[] target, long startOffset, long endOffset) {
        this.source = source;
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final zzvz zzc() {
        zzvz source = (zzvz) this.source;
        // getClass throws NullPointerException when source is null, so a null source fails here
        // instead of being returned.
        source.getClass();
        return source;
    }

    @Override
    public final long zzd(zzzh input) {
        long endOffset = this.endOffset;
        if (endOffset >= 0L) {
            // A pending position is reported once, encoded as -(position + 2).
            this.endOffset = -1L;
            // With endOffset 100 this returns -102, and later calls return -1 until zzg sets a new
            // value.
            return -(endOffset + 2L);
        }
        return -1L;
    }

    @Override
    public final zzwa zzd() {
        IndexedMediaSource target = (IndexedMediaSource) this.target;
        if (target != null && target.source != null) {
            return target;
        }
        return null;
    }

    @Override
    public final zzaaj zze() {
        // The constructor taking zzzt and zzzs leaves startOffset at -1, so this check fails
        // unless startOffset is set first.
        zzdd.zzf(startOffset != -1L);
        return new zzzr((zzzt) source, startOffset);
    }

    @Override
    public final void zzg(long position) {
        long[] zza = ((zzzs) target).zza;
        endOffset = zza[zzen.zzd(zza, position, true, true)];
    }
}
