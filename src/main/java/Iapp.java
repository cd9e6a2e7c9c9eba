/*
 * MIDlet entry point that creates one shared GameCanvas on the first start and forwards later
 * start and pause events to it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Iapp extends MIDlet {
    public static GameCanvas canvas;
    Display display;

    public Iapp() {
	display = Display.getDisplay(this);
    }

    protected void startApp() {
	if (canvas == null) {
	    canvas = new GameCanvas(this);
	    display.setCurrent(canvas);
	} else {
	    canvas.showNotify();
	}
    }

    protected void pauseApp() {
	canvas.hideNotify();
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * notifyDestroyed tells the platform that the MIDlet has ended.
     */
    public void exit() {
	destroyApp(false);
	notifyDestroyed();

    }
}
