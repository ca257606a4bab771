/*
 * Tests that the audio-extraction runnable copies a video's audio track sample by sample into a
 * new file, and that it reports the result to its listener on the main looper. It also checks the
 * failure codes for three cases: no audio track, an output path that cannot be written, and a
 * track the muxer rejects. TrackExtractor serves one track built from SAMPLES, in the format held
 * in its static sFormat. FlagsMuxer records the flags of every sample written and throws for
 * Vorbis. extract() sets the format, runs the runnable on its own thread, joins it, then drains
 * the main looper so the posted callback runs.
 */
package com.iflytek.corebusiness.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ExtractAudioRunnableTest.TrackExtractor.class, ExtractAudioRunnableTest.FlagsMuxer.class})
public class ExtractAudioRunnableTest {

    // Three samples of lengths 3, 2 and 1 bytes; written in order they give the file bytes 1 to 6
    // checked in the first test.
    private static final byte[][] SAMPLES = {{1, 2, 3}, {4, 5}, {6}};

    @Test
    public void copiesAudioTrackAndReportsOnMainThread() throws Exception {
        File audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.m4a");
        // "done" means onExtractComplete ran on the main looper; a call from the worker thread
        // would give "off main".
        assertEquals("done", extract(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), audio.getPath()));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, Files.readAllBytes(audio.toPath()));
        // Each sample keeps its own flags: only the second one is not a sync sample.
        assertEquals(List.of(1, 0, 1), FlagsMuxer.sFlags);
    }

    @Test
    public void reportsNoAudioAndFailure() throws Exception {
        String audio = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.m4a").getPath();
        // A video-only track format gives the runnable no audio to find, so it reports the
        // no-audio code.
        assertEquals("failed " + ExtractAudioRunnable.FAILED_CODE_NO_AUDIO,
                extract(MediaFormat.createVideoFormat("video/avc", 320, 240), audio));
        // The input exists but the output directory does not, so writing fails with the exception
        // code.
        assertEquals("failed " + ExtractAudioRunnable.FAILED_CODE_EXCEPTION,
                extract(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), "/missing/dir/c.m4a"));
        // Vorbis makes FlagsMuxer.nativeAddTrack throw, which must also surface as the exception
        // code.
        assertEquals("failed " + ExtractAudioRunnable.FAILED_CODE_EXCEPTION,
                extract(MediaFormat.createAudioFormat("audio/vorbis", 44100, 2), audio));
    }

    private String extract(MediaFormat format, String audioPath) throws Exception {
        // A real temporary file, so that TrackExtractor.setDataSource passes its existence check.
        File video = File.createTempFile("video", ".mp4");
        TrackExtractor.sFormat = format;
        // A one-element array, because the anonymous listener can only write through an
        // effectively final local.
        String[] result = new String[1];
        Thread thread = new Thread(new ExtractAudioRunnable(video.getPath(), audioPath,
                new ExtractAudioRunnable.OnExtractAudioListener() {
                    @Override
                    public void onExtractComplete() {
                        result[0] = Looper.myLooper() == Looper.getMainLooper() ? "done" : "off main";
                    }

                    @Override
                    public void onExtractFailed(int errorCode) {
                        result[0] = "failed " + errorCode;
                    }
                }));
        thread.start();
        thread.join();
        // After join the worker is done but no callback has run yet, which shows the result is
        // posted to the main looper rather than called on the worker thread.
        assertEquals(null, result[0]);
        // Runs the posted callback so result[0] is set before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    /**
     * A video file with one track of three samples, read the way MediaExtractor reads: a track
     * selected again starts from its first sample.
     */
    @Implements(MediaExtractor.class)
    public static class TrackExtractor {
        static MediaFormat sFormat;
        /**
         * Index of the current sample; selectTrack resets it to 0.
         */
        private int mSample;

        @Implementation
        protected void setDataSource(String path) throws IOException {
            // A missing input throws IOException, as the real setDataSource does.
            if (!new File(path).exists()) {
                throw new IOException(path);
            }
        }

        @Implementation
        protected int getTrackCount() {
            return 1;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            // Every track index gets the same static format, so each extract call decides whether
            // the single track is audio or video.
            return sFormat;
        }

        @Implementation
        protected void selectTrack(int index) {
            mSample = 0;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            // Past the last sample it returns -1, the end-of-stream value callers of
            // readSampleData check for.
            if (mSample >= SAMPLES.length) {
                return -1;
            }
            // The sample is written from the buffer's start and the offset argument is ignored.
            buffer.clear();
            buffer.put(SAMPLES[mSample]);
            return SAMPLES[mSample].length;
        }

        @Implementation
        protected boolean advance() {
            // Returns false after the third sample; mSample is then 3, so the next readSampleData
            // returns -1.
            return ++mSample < SAMPLES.length;
        }

        @Implementation
        protected int getSampleFlags() {
            // Sample 0 gives SAMPLE_FLAG_SYNC (1), sample 1 gives 0, sample 2 gives 1 and past the
            // end gives -1, which yields the expected [1, 0, 1].
            return mSample >= SAMPLES.length ? -1 : mSample == 1 ? 0 : MediaExtractor.SAMPLE_FLAG_SYNC;
        }
    }

    @Implements(MediaMuxer.class)
    public static class FlagsMuxer extends ShadowMediaMuxer {
        /**
         * Static, so it collects the flags of every sample written through any muxer in the run.
         */
        static List<Integer> sFlags = new ArrayList<>();

        /**
         * The MP4 writer takes no Vorbis track, and the platform throws as here.
         */
        @Implementation
        protected static int nativeAddTrack(long muxer, String[] keys, Object[] values) {
            // The MIME type arrives as one of the format values, so a search of the values finds a
            // Vorbis track.
            if (Arrays.asList(values).contains("audio/vorbis")) {
                throw new IllegalStateException("Failed to add the track to the muxer");
            }
            return ShadowMediaMuxer.nativeAddTrack(muxer, keys, values);
        }

        @Implementation
        protected static void nativeWriteSampleData(long muxer, int track, ByteBuffer buffer, int offset, int size,
                                                    long timeUs, int flags) {
            // Records the flags before delegating, so even samples the delegate drops are counted.
            sFlags.add(flags);
            ShadowMediaMuxer.nativeWriteSampleData(muxer, track, buffer, offset, size, timeUs, flags);
        }
    }
}
