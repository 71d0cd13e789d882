/*
 * Tests three media parser helpers by their observable results. NalUnitBuffer must gate bytes on
 * active and grow its capacity. IndexedMediaSource must report a seek once, build its seek map
 * only with a start offset, and pass its target on. DispatchTask must call the listeners of its
 * kind and no others.
 */
package media.parser

import com.google.android.gms.internal.ads.zzauu
import com.google.android.gms.internal.ads.zzayr
import com.google.android.gms.internal.ads.zzvz
import com.google.android.gms.internal.ads.zzzr
import com.google.android.gms.internal.ads.zzzs
import com.google.android.gms.internal.ads.zzzt

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaParserTest {
    @Test
    fun nalBufferDropsBytesWhileInactiveAndGrowsToTwiceTheRequiredSize() {
        val buffer = NalUnitBuffer()
        // While inactive, the appended bytes are expected to be dropped, leaving size 0.
        buffer.append(ByteArray(20), 0, 20)
        assertEquals(0, buffer.size)
        buffer.active = true
        buffer.append(ByteArray(120) { 1 }, 0, 120)
        // This takes offset 5 up to 25 of a ramp from 0 to 29, so bytes 5 to 24; 120 plus 20 gives
        // 140, and the capacity of 280 is twice that.
        buffer.append(ByteArray(30) { it.toByte() }, 5, 25)
        assertEquals(140, buffer.size)
        assertEquals(280, buffer.buffer.size)
        assertArrayEquals(ByteArray(20) { (it + 5).toByte() }, buffer.buffer.copyOfRange(120, 140))
    }

    @Test
    fun seekerReportsTheFloorEntryOnceAndNeedsAStartOffsetForItsSeekMap() {
        // The table holds positions 0, 100 and 250, so seeking to 120 falls between 100 and 250.
        val table = zzzs(longArrayOf(0, 100, 250))
        val source = object : zzzt, zzvz {}
        val seeker = IndexedMediaSource(source, table)
        seeker.zzg(120)
        // The first report is expected to be -102 and the second -1, so the report is given only
        // once.
        assertEquals(listOf(-102L, -1L), listOf(seeker.zzd(null), seeker.zzd(null)))
        // Without a start offset, building the seek map is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { seeker.zze() }
        seeker.startOffset = 1000
        // With offset 1000, the result is a zzzr holding the same source and that offset.
        val seekMap = seeker.zze() as zzzr
        assertEquals(listOf(source, 1000L), listOf(seekMap.source, seekMap.startOffset))

        // A holder built from a bare offset is expected to return null with no target, or with a
        // target built the same way, and to return the seeker once that is its target.
        val holder = IndexedMediaSource(1000)
        assertNull(holder.zzd())
        holder.target = IndexedMediaSource(1000)
        assertNull(holder.zzd())
        holder.target = seeker
        assertSame(seeker, holder.zzd())
    }

    @Test
    fun dispatchCallsTheListenersOfItsKind() {
        val calls = mutableListOf<String>()
        // Kind 0 needs no host and calls the listener given as its third argument.
        DispatchTask(0, null, zzauu { calls += "listener" }).run()
        val host = SparseListenerHost()
        val state = ListenerState()
        state.pending = "pending"
        // The listeners under keys 3 and 7 each log the pending value they see when called.
        for (key in listOf(3, 7)) host.listeners.put(key, zzayr { calls += "host $key: ${state.pending}" })
        DispatchTask(1, host, state).run()
        // Kind 2 is expected to call nothing, since the log below gains no further entries.
        DispatchTask(2, host, state).run()
        // Both host entries show null, so kind 1 has cleared pending before calling its listeners.
        assertEquals(listOf("listener", "host 3: null", "host 7: null"), calls)
    }
}
