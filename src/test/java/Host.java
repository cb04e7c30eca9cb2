import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.util.DeviceEntry;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

// The game as its host runs it, without a display: MicroEmulator's device (images, fonts, an in-memory
// RecordStore), a GameMidlet and its GameCanvas, whose own thread is stopped so that a test steps the
// frames itself: paint, then GameCanvas.processPendingAction, as GameCanvas.run does.
public class Host {
    /**
     * Set once per JVM: the emulator device and the 240x320 frame image are shared by every later
     * Host.
     */
    static boolean started;
    static Image frame;
    GameMidlet midlet;
    GameCanvas canvas;

    Host() throws Exception {
        if (!started) {
            started = true;
            final EmulatorContext context = new EmulatorContext() {
                DisplayComponent display = new NoUiDisplayComponent();
                InputMethod input = new J2SEInputMethod();
                DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
                FontManager fonts = new J2SEFontManager();

                public DisplayComponent getDisplayComponent() {
                    return display;
                }

                public InputMethod getDeviceInputMethod() {
                    return input;
                }

                public DeviceDisplay getDeviceDisplay() {
                    return deviceDisplay;
                }

                public FontManager getDeviceFontManager() {
                    return fonts;
                }

                public InputStream getResourceAsStream(String name) {
                    // Host sits in the default package, so names resolve from the classpath root,
                    // with or without a leading slash.
                    return Host.class.getResourceAsStream(name);
                }

                public boolean platformRequest(String url) {
                    return false;
                }
            };
            // "--rms memory" keeps record stores in memory, so nothing written by a test reaches
            // the disk.
            new Common(context).initParams(new ArrayList(Arrays.asList(new String[] { "--rms", "memory" })),
                    new DeviceEntry("Default device", null, DeviceImpl.DEFAULT_LOCATION, true, false), J2SEDevice.class);
            frame = Image.createImage(240, 320);
        }
        // A record store that does not exist throws a RecordStoreException, which is ignored. Each
        // Host starts with no records in table0 to table4.
        for (int slot = 0; slot <= 4; slot++) {
            try {
                RecordStore.deleteRecordStore("table" + slot);
            } catch (RecordStoreException e) {
            }
        }
        // The game keeps its state in static fields that outlive a test in the same JVM, so they
        // are reset before a new midlet is built.
        GameCanvas.pendingAction = -1;
        GameMidlet.soundEnabled = false;
        BattleScreen.autoMode = 1;
        GameScreen.instance = null;
        GameMenuScreen.instance = null;
        MenuScreen.instance = null;
        SoundManager.instance = null;
        midlet = new GameMidlet();
        canvas = new GameCanvas(midlet);
        // Join the thread after stopping it, so it cannot run a frame at the same time as the
        // test.
        canvas.stop();
        canvas.thread.join();
    }

    // One frame: paint the current screen, then the pending action or one tick.
    void frame() throws Exception {
        Graphics g = frame.getGraphics();
        // Image.getGraphics gives a new Graphics with the default font each time, so the game's
        // font is set on every frame.
        g.setFont(GameCanvas.font);
        canvas.screen.render(g);
        // Called by reflection, as run does, because the method is not accessible from here.
        Method step = GameCanvas.class.getDeclaredMethod("processPendingAction");
        step.setAccessible(true);
        step.invoke(canvas);
    }

    void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    // The title: its intro phases, then a key for the main menu.
    GameMenuScreen title() throws Exception {
        GameCanvas.pendingAction = 1;
        frame();
        GameMenuScreen menu = (GameMenuScreen) canvas.screen;
        // Bounded at 400 frames, so a title that never waits for a key fails a later assert
        // instead of hanging.
        for (int i = 0; i < 400 && menu.screenState != 1; i++) {
            frame();
        }
        key(-5);
        frames(10);
        return menu;
    }

    // A new game from the main menu's first entry, until BattleScreen is current.
    void newGame() throws Exception {
        GameMenuScreen menu = title();
        key(-5);
        for (int i = 0; i < 200 && !(canvas.screen instanceof BattleScreen); i++) {
            frame();
        }
    }

    // Frames pass, with the centre key pressed while a dialogue page is on show, until the battle starts,
    // the chapter changes or the game goes back to the title.
    void play(int chapter) throws Exception {
        for (int f = 0; f < 20000; f++) {
            // Phase 4 is the battle, as StoryTest checks after each play.
            if (BattleScreen.phase == 4 || BattleScreen.block != chapter || GameCanvas.pendingAction == 1) {
                return;
            }
            if (BattleScreen.messages != null && BattleScreen.messages.size() > 0 && f % 4 == 0) {
                canvas.keyPressed(-5);
            }
            frame();
        }
        // cameraOffset is the story step the chapter stopped on.
        throw new AssertionError("chapter " + chapter + " is stuck at step " + BattleScreen.cameraOffset);
    }

    void key(int keyCode) throws Exception {
        // Press and release come before the frame, so that frame handles the key.
        canvas.keyPressed(keyCode);
        canvas.keyReleased(keyCode);
        frame();
    }
}
