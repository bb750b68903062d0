/*
 * Each instance owns at most one MediaPlayer, while the static isPlaying and currentPlayer are
 * shared by all instances. playVoice stops the current player, starts a new one and records itself
 * as current. stopPlayVoice runs directly or on completion, releases the player and clears the
 * shared state.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays voice messages, one at a time: isPlaying and currentPlayer tell which player is sounding,
 * so a new recording or leaving the chat can stop it.
 */
public class ChatVoicePlayer implements MediaPlayer.OnCompletionListener {
    public static boolean isPlaying = false;
    public static ChatVoicePlayer currentPlayer;

    private MediaPlayer mediaPlayer;

    /** Stops whatever is playing, then plays the voice file. */
    public void playVoice(String filePath) throws IOException {
        // This stop runs before the new MediaPlayer is made. If the current player is this same
        // instance, its old player is the one released, not the new one.
        if (isPlaying && currentPlayer != null)
            currentPlayer.stopPlayVoice();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(filePath);
        mediaPlayer.setOnCompletionListener(this);
        // prepare is synchronous. It and setDataSource throw IOException for a missing or
        // unreadable file, and isPlaying and currentPlayer are then left as they were.
        mediaPlayer.prepare();
        mediaPlayer.start();
        isPlaying = true;
        currentPlayer = this;
    }

    public void stopPlayVoice() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Runs even when there is no player, so a second call only resets the shared flags.
        isPlaying = false;
        currentPlayer = null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlayVoice();
    }
}
