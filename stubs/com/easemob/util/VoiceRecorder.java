// Stand-in for the Easemob voice recorder (a device): no microphone is read; stopping writes an AMR file of silence as long as the recording lasted.
package com.easemob.util;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Time is taken from SystemClock.uptimeMillis. The handler gets the sound level (always 0, as
 * nothing is heard) when recording starts.
 */
public class VoiceRecorder {
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes();
    /** One AMR-NB "no data" frame lasts 20 ms. */
    private static final int NO_DATA_FRAME = 0x7C;

    private final Handler handler;
    private boolean recording;
    private long startTime;
    private File file;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /** Starts a recording for a chat with toChatUsername; returns the path the file will get. */
    public String startRecording(String baseDir, String toChatUsername, Context context) {
        File dir = new File(baseDir != null ? new File(baseDir) : context.getFilesDir(), "voice");
        dir.mkdirs();
        file = new File(dir, toChatUsername + System.currentTimeMillis() + ".amr");
        startTime = SystemClock.uptimeMillis();
        recording = true;
        if (handler != null)
            handler.sendEmptyMessage(0);
        return file.getAbsolutePath();
    }

    /** Ends the recording and writes it; returns its length in whole seconds (0 when too short). */
    public int stopRecoding() throws IOException {
        if (!recording)
            return 0;
        recording = false;
        long millis = SystemClock.uptimeMillis() - startTime;
        int seconds = (int) (millis / 1000);
        if (seconds == 0)
            return 0;
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(AMR_HEADER);
            for (long i = 0; i < millis / 20; i++)
                out.write(NO_DATA_FRAME);
        } finally {
            out.close();
        }
        return seconds;
    }

    public void discardRecording() {
        recording = false;
        if (file != null && file.exists())
            file.delete();
    }

    public boolean isRecording() {
        return recording;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }
}
