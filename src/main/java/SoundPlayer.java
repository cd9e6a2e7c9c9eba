/*
 * Plays bundled MIDI tracks through one MIDP Player: selectTrack picks a resource path,
 * playCurrent builds a player for it, and stop or resume act on that player.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class SoundPlayer implements PlayerListener {

    private Player player = null;
    public final int idleState = 0;
    public final int activeState = 1;
    public int playing = idleState;
    public int started = idleState;
    private Display display;
    private static InputStream midiStream;
    private String trackPath;

    public void onReset() {
    }

    public void playerUpdate(Player source, String event, Object eventData) {
    }

    /**
     * Closes any earlier player first so only one is held, waits 200 ms, then loads the path as a
     * resource and starts it looping; any exception is printed and not rethrown.
     */
    private void playTrack(String path, int loopCount) {
	releasePlayer();
	try {
	    Thread.sleep(200L);
	    midiStream = display.getClass().getResourceAsStream(path);
	    player = Manager.createPlayer(midiStream, "audio/midi");
	    player.addPlayerListener(this);
	    player.setLoopCount(loopCount);
	    player.start();
	} catch (Exception e) {
	    System.out.println("sound " + e.toString());
	}
    }

    public void releasePlayer() {
	try {
	    if (player != null) {
		player.removePlayerListener(this);
		player.close();
		player = null;
	    }
	} catch (Exception e) {
	}
    }

    /**
     * Any other track number leaves the previous path in place.
     */
    public void selectTrack(int track) {
	if (track == 0) {
	    trackPath = "/bgm.mid";
	} else if (track == 2) {
	    trackPath = "/sea.mid";
	} else if (track == 1) {
	    trackPath = "/whistle.mid";
	}
    }

    public void playCurrent() {
	// the sea track is never played
	if (trackPath!= null && trackPath.equals("/sea.mid")) return;
	// Both flags are set before playback starts, even if playTrack then fails.
	started = activeState;
	playing = activeState;
	playTrack(trackPath, 255);
    }

    /**
     * stop pauses the player rather than releasing it, so resume can restart the same player; both
     * methods ignore errors.
     */
    public void stop() {
	try {
	    if (player != null) {
		player.stop();
	    }
	} catch (Exception e) {
	}
    }

    public void resume() {
	try {
	    if (player != null) {
		player.start();
	    }
	} catch (Exception e) {
	}
    }

    public SoundPlayer(Display display) {
	this.display = display;
    }
}
