/*
 * Starts the Iapp MIDlet in MicroEmulator with an in-memory record store and the system class
 * loader, then reaches private state by reflection: the canvas's SoundPlayer and that player's
 * media Player. The tests share that single MIDlet and player, so each depends on the state left
 * by the one before it, and no test can follow exit.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;
import javax.sound.midi.Sequencer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet once in MicroEmulator without a window; the tests run in name order and exit
 * comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IappTest {

    private static Iapp app;

    @BeforeClass
    public static void startHost() throws Exception {
	Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Iapp"});
	app = (Iapp) MIDletBridge.getCurrentMIDlet();
	// setCurrent is queued on the host's event thread: wait until that thread has run it.
	final CountDownLatch shown = new CountDownLatch(1);
	Display.getDisplay(app).callSerially(new Runnable() {
	    public void run() {
		shown.countDown();
	    }
	});
	// The ten-second bound makes a stuck event thread fail the setup instead of hanging it.
	assertTrue(shown.await(10, TimeUnit.SECONDS));
    }

    /**
     * Looks only at fields declared on the owner's own runtime class, so an inherited or renamed
     * field throws and fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
	Field f = owner.getClass().getDeclaredField(name);
	f.setAccessible(true);
	return f.get(owner);
    }

    private static SoundPlayer sound() throws Exception {
	return (SoundPlayer) field(Iapp.canvas, "sound");
    }

    private static Player player() throws Exception {
	return (Player) field(sound(), "player");
    }

    @Test
    public void test1StartShowsCanvasAndPlaysMusic() throws Exception {
	assertSame(Iapp.canvas, Display.getDisplay(app).getCurrent());
	int width = Iapp.canvas.getWidth();
	assertEquals(width, Constants.DEFAULT_WIDTH);
	// For any width w, 120 * w / 240 equals w / 2 under integer division, even when w is odd.
	assertEquals(width / 2, GameCanvas.scale(120));
	assertEquals(Player.STARTED, player().getState());
	// The host's player keeps no sequencer when Java Sound finds no device.
	assertTrue(((Sequencer) field(player(), "sequencer")).isOpen());
    }

    @Test
    public void test2PauseStopsAndResumeRestartsThePlayer() throws Exception {
	MIDletAccess access = MIDletBridge.getMIDletAccess(app);
	GameCanvas canvas = Iapp.canvas;
	Player player = player();
	access.pauseApp();
	// Pausing is expected to stop the player, not close it, so it falls back to PREFETCHED.
	assertEquals(Player.PREFETCHED, player.getState());
	access.startApp();
	assertSame(canvas, Iapp.canvas);
	// The same Player object comes back, so resuming restarted it rather than creating a new one.
	assertSame(player, player());
	assertEquals(Player.STARTED, player.getState());
    }

    @Test
    public void test3Tracks() throws Exception {
	SoundPlayer sound = sound();
	Player bgm = player();
	sound.selectTrack(1);
	sound.playCurrent();
	Player whistle = player();
	assertNotSame(bgm, whistle);
	assertEquals(Player.CLOSED, bgm.getState());
	assertEquals(Player.STARTED, whistle.getState());

	sound.selectTrack(7);
	// Index 7 is expected to leave trackPath at the whistle file.
	assertEquals("/whistle.mid", field(sound, "trackPath"));

	sound.selectTrack(2);
	sound.playCurrent();
	// Selecting track 2 is expected to keep the running whistle player rather than opening
	// another.
	assertSame(whistle, player());
	assertEquals(Player.STARTED, whistle.getState());
    }

    @Test
    public void test4ExitEndsTheMidletAndReleasesThePlayer() throws Exception {
	Player player = player();
	DisplayAccess display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
	// The first command on the current UI is taken as Exit; the type check guards that choice.
	Command exit = ((CommandUI) display.getCurrentUI().getCommandsUI().firstElement()).getCommand();
	assertEquals(Command.EXIT, exit.getCommandType());
	display.commandAction(exit, Iapp.canvas);
	assertNotSame(app, MIDletBridge.getCurrentMIDlet());
	// The SoundPlayer drops its reference while the old player object ends CLOSED.
	assertNull(player());
	assertEquals(Player.CLOSED, player.getState());
    }
}
