import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas; it starts the background music and offers Exit.
 */
public class GameCanvas extends Canvas implements CommandListener {

    /**
     * Layouts are written for a screen this many pixels wide.
     */
    private static final int LAYOUT_WIDTH = 240;
    private static int width;
    private Iapp app;
    private SoundPlayer sound;
    private Command exitCommand;

    public GameCanvas(Iapp app) {
	this.app = app;
	width = getWidth();
	sound = new SoundPlayer(Display.getDisplay(app));
	sound.selectTrack(0);
	sound.playCurrent();
	exitCommand = new Command("Exit", Command.EXIT, 1);
	addCommand(exitCommand);
	setCommandListener(this);
    }

    /**
     * Scales a coordinate laid out for a 240-pixel-wide screen to the canvas width.
     */
    public static int scale(int value) {
	return value * width / LAYOUT_WIDTH;
    }

    protected void paint(Graphics g) {
	g.setColor(0xFFFFFF);
	g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void showNotify() {
	sound.resume();
    }

    protected void hideNotify() {
	sound.stop();
    }

    public void commandAction(Command c, Displayable d) {
	if (c == exitCommand) {
	    sound.releasePlayer();
	    app.exit();
	}
    }
}
