/*
 * Runs the game loop on its own thread and sends painting, key events and visibility callbacks to
 * whichever GameScene is current. Each frame the loop repaints synchronously, then consumes the
 * static pendingAction code, which may swap the current scene and set the state byte: the outgoing
 * scene gets onEnter and the incoming one gets onExit. The current scene's onPause then runs once
 * per frame. Scene changes requested elsewhere therefore take effect between frames.
 * drawTransition draws one step of a black wipe per call and advances the shared transitionStep,
 * so resetTransition must run before a new wipe starts.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements Runnable {
    /**
     * Target frame length in milliseconds. run copies it into a local before looping, so changing
     * it later does not change the pace of a loop that is already running.
     */
    public int frameDelay = 10;
    GameMidlet midlet;
    public long startTime = 0;
    public byte speed = 1;
    /**
     * Loop flag for run. Clearing it ends the thread after the current frame.
     */
    private boolean running = true;
    GameScene screen;
    public static Font font;
    /**
     * Width of one full-width CJK glyph in font, and the font's line height, both measured once in
     * the constructor.
     */
    public static int charWidth;
    public static int fontHeight;
    /**
     * Current state code. The helpers below set it, and the single MenuScreen instance is used for
     * states 2, 3 and 5, so this byte is what differs between them.
     */
    public byte state;
    public Thread thread;
    /**
     * Request code consumed by the loop thread. -1 means nothing is pending, and any other value
     * is handled once and then reset to -1.
     */
    public static byte pendingAction = -1;
    public String message = "";
    public static SoundManager sound;
    public byte lastAction = -1;
    public String title = "";
    public String subtitle = "";
    public int counter = 0;

    /**
     * Selects the wipe in drawTransition (kinds 0 to 10). transitionStep is that wipe's progress
     * and rises by a fixed amount for each kind on every drawn frame.
     */
    int transitionKind;
    int transitionStep;
    public byte[] recordChapters;
    public byte[] recordTurns;
    public static byte[] scores;

    public GameCanvas(GameMidlet midlet) {
        this.midlet = midlet;
        sound = SoundManager.getInstance(this);
        setFullScreenMode(true);
        // A scene must exist before the thread starts, because paint and the loop both use screen
        // without a null check.
        initScreens();
        BattleScreen.autoMode = 1;
        // MIDP Font constants: proportional face (64), plain style (0), large size (8).
        font = Font.getFont(64, 0, 8);
        thread = new Thread(this);
        // From here the loop runs at the same time as the rest of this constructor.
        thread.start();
        recordChapters = new byte[5];
        recordTurns = new byte[5];
        scores = new byte[8];
        charWidth = font.stringWidth("有");
        fontHeight = font.getHeight();
    }

    protected void paint(Graphics graphics) {
        // The font is set on every call because MIDP hands paint a Graphics whose font has been
        // reset to the default.
        graphics.setFont(font);
        screen.render(graphics);
    }

    public void run() {
        int delay = frameDelay;
        while (running) {
            long start = System.currentTimeMillis();
            repaint();
            // serviceRepaints blocks until paint returns, so this frame finishes rendering before
            // any pending scene change is applied.
            serviceRepaints();
            processPendingAction();
            long elapsed = System.currentTimeMillis() - start;
            // Sleeps only for the rest of the frame, and a frame that took delay ms or longer goes
            // straight on. Example: with delay 10 and 4 ms spent, it sleeps 6 ms.
            if (elapsed < delay) {
                try {
                    Thread.sleep(delay - elapsed);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    private void processPendingAction() {
        // Even with nothing requested, the current scene still gets its per-frame onPause call.
        if (pendingAction == -1) {
            screen.onPause();
            return;
        }

        // Codes 2, 9 and any other unlisted value fall to default and are simply cleared. Example:
        // code 3 calls onEnter on the old scene, makes MenuScreen current with state 3 and calls
        // its onExit. The code is then cleared, and MenuScreen gets onPause in this same frame.
        switch (pendingAction) {
            case 1:
                openTitle();
                break;
            case 3:
                openMenuScreen();
                break;
            case 4:
                enterStateFour();
                break;
            case 5:
                openMessageScreen();
                break;
            case 6:
                enterStateSix();
                break;
            case 7:
                enterStateSeven();
                break;
            case 8:
                enterStateEight();
                break;
            case 10:
                enterStateTen();
                break;
            case 11:
                openBattleScreen();
                break;
            default:
                break;
        }
        // Reset after handling so the same request is not run again next frame.
        pendingAction = -1;
        screen.onPause();
    }

    protected void keyPressed(int keyCode) {
        // Key events go to whichever scene is current when the event arrives.
        this.screen.onKeyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        this.screen.onKeyReleased(keyCode);
    }

    private void openBattleScreen() {
        // The outgoing scene gets onEnter and the incoming one gets onExit, the same order that
        // openTitle, openMenuScreen and openMessageScreen use.
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 11;
        this.screen = BattleScreen.getInstance(this);
        this.screen.onExit();
    }

    public void pause() {
        // Records state 10 only, while the loop and the current scene keep running.
        this.state = (byte) 10;
    }

    /**
     * Unlike openBattleScreen, this switches scenes without calling onEnter on the old scene or
     * onExit on the new one.
     */
    public void showBattleScreen() {
        this.state = (byte) 11;
        this.screen = BattleScreen.getInstance(this);
    }

    /**
     * Switches to the title scene with no lifecycle calls, unlike openTitle.
     */
    public void showTitle() {
        this.state = (byte) 1;
        this.screen = GameMenuScreen.getInstance(this);
    }

    private void initScreens() {
        // There is no outgoing scene yet, so only the new scene's onExit is called.
        this.screen = GameScreen.getInstance(this);
        this.screen.onExit();
    }

    private void openTitle() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 1;
        this.screen = GameMenuScreen.getInstance(this);
        this.screen.onExit();
    }

    private void openMenuScreen() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 3;
        this.screen = MenuScreen.getInstance(this);
        this.screen.onExit();
    }

    /**
     * States 7, 8 and 10 call onEnter on the current scene but keep it as the current scene.
     */
    private void enterStateSeven() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 7;
    }

    private void enterStateTen() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 10;
    }

    private void enterStateEight() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 8;
    }

    /**
     * Forces a synchronous paint of MenuScreen in state 2 before calling its onEnter, so that
     * frame is on screen first. The previous scene gets no onEnter here.
     */
    public void showLoading() {
        this.state = (byte) 2;
        this.screen = MenuScreen.getInstance(this);
        this.screen.onExit();
        repaint();
        serviceRepaints();
        this.screen.onEnter();
    }

    /**
     * Like enterStateSix, this changes only the state code: no scene callback runs and the current
     * scene stays.
     */
    public void enterStateFour() {
        this.state = (byte) 4;
    }

    public void enterStateSix() {
        this.state = (byte) 6;
    }

    public void openMessageScreen() {
        if (this.screen != null) {
            this.screen.onEnter();
        }
        this.state = (byte) 5;
        this.screen = MenuScreen.getInstance(this);
        this.screen.onExit();
    }

    public void resume() {
        // Sets the flag only. If run has already returned, no thread is left to see it.
        this.running = true;
    }

    public void stop() {
        this.running = false;
    }

    /**
     * Stops the loop first, then calls notifyDestroyed and destroyApp. Any exception from either
     * call is swallowed, so exitApp does not throw.
     */
    public void exitApp() {
        stop();
        try {
            this.midlet.notifyDestroyed();
            this.midlet.destroyApp(true);
        } catch (Exception ignored) {
        }
    }

    public void resetTransition() {
        // picks transition 1 or 2 at random
        this.transitionKind = (byte) ((Math.abs(new Random().nextInt()) % 2) + 1);
        this.transitionStep = 0;
    }

    /**
     * Draws one frame of the chosen wipe in black and advances transitionStep; call it once per
     * frame until it returns true. With reverse false the wipe covers the view, and on the
     * finishing call it paints the whole 240 by 320 area black. With reverse true it uncovers the
     * view and draws nothing on the finishing call. A kind outside 0 to 10 never returns true.
     */
    public final boolean drawTransition(Graphics graphics, boolean reverse) {
        switch (this.transitionKind) {
            case 0:
                // The radius grows by 16 per frame, so steps 0 to 208 give 14 drawn frames and the
                // call at 224 finishes.
                if (this.transitionStep > 208) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                int radius;
                if (reverse) {
                    radius = 208 - this.transitionStep;
                } else {
                    radius = this.transitionStep;
                    // Once the closing radius passes 200, the whole area is filled on every frame.
                    if (radius > 200) {
                        graphics.fillRect(0, 0, 240, 320);
                    }
                }
                // Five 36-degree wedges, each cut from a circle of diameter 2*radius, whose boxes
                // are offset from (88,104) by the radius scaled in hundredths. At radius 100 the
                // second box starts at x 88-195 = -107.
                graphics.fillArc(88 - radius, 104 - (2 * radius), radius << 1, radius << 1, -108, 36);
                graphics.fillArc(88 - ((radius * 195) / 100), 104 - ((radius * 130) / 100), radius << 1, radius << 1, -36, 36);
                graphics.fillArc(88 - ((radius * 5) / 100), 104 - ((radius * 130) / 100), radius << 1, radius << 1, 180, 36);
                graphics.fillArc(88 - ((radius * 159) / 100), 104 - ((radius * 19) / 100), radius << 1, radius << 1, 36, 36);
                graphics.fillArc(88 - ((radius * 41) / 100), 104 - ((radius * 19) / 100), radius << 1, radius << 1, 108, 36);
                this.transitionStep += 16;
                return false;
            case 1:
                // The step rises by 2, so the last drawn step is 26, where the rightmost column (i
                // 14) is 12 wide. The finishing call fills the rest.
                if (this.transitionStep > 27) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // Column i (x/16) is narrowed by step - i. Once that passes 16 the width is
                    // negative, MIDP fillRect draws nothing, and the column is left uncovered.
                    for (int x = 224; x >= 0; x -= 16) {
                        graphics.fillRect(x, 0, 16 - (((this.transitionStep - (x >> 4)) > 0) ? (this.transitionStep - (x >> 4)) : 0), 320);
                    }
                } else {
                    // Column i starts growing i steps after column 0. At step 10 the column at x
                    // 48 (i 3) is 7 wide, and widths above 16 spill into the next column, which is
                    // drawn black as well.
                    for (int x = 0; x < 240; x += 16) {
                        graphics.fillRect(x, 0, ((this.transitionStep - (x >> 4)) > 0) ? (this.transitionStep - (x >> 4)) : 0, 320);
                    }
                }
                this.transitionStep += 2;
                return false;
            case 2:
                // The same scheme on twenty 16-pixel rows. The last drawn step, 28, leaves the
                // bottom row (i 19) 9 pixels high.
                if (this.transitionStep > 29) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    for (int y = 0; y < 320; y += 16) {
                        graphics.fillRect(0, y, 240, 16 - (((this.transitionStep - (y >> 4)) > 0) ? (this.transitionStep - (y >> 4)) : 0));
                    }
                } else {
                    for (int y = 0; y < 320; y += 16) {
                        graphics.fillRect(0, y, 240, ((this.transitionStep - (y >> 4)) > 0) ? (this.transitionStep - (y >> 4)) : 0);
                    }
                }
                this.transitionStep += 2;
                return false;
            case 3:
                if (this.transitionStep > 160) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // The bars from top and bottom meet at y 160. A step of 13 gives draws at 0
                    // through 156, and the call at 169 finishes.
                    graphics.fillRect(0, 0, 240, 160 - this.transitionStep);
                    graphics.fillRect(0, 160 + this.transitionStep, 240, 160 - this.transitionStep);
                } else {
                    graphics.fillRect(0, 0, 240, this.transitionStep);
                    graphics.fillRect(0, 320 - this.transitionStep, 240, this.transitionStep);
                }
                this.transitionStep += 13;
                return false;
            case 4:
                if (this.transitionStep > 88) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                // Here the non-reverse branch shrinks two 88-wide bars that start out covering x 0
                // to 176, and the reverse branch grows bars in from both screen edges.
                if (!reverse) {
                    graphics.fillRect(0, 0, 88 - this.transitionStep, 320);
                    graphics.fillRect(88 + this.transitionStep, 0, 88 - this.transitionStep, 320);
                } else {
                    graphics.fillRect(0, 0, this.transitionStep, 320);
                    graphics.fillRect(240 - this.transitionStep, 0, this.transitionStep, 320);
                }
                this.transitionStep += 11;
                return false;
            case 5:
                if (this.transitionStep > 136) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // Both branches use a circle centred on (88,160): closing grows the radius to
                    // step, opening shrinks it to 136 - step. Example: step 34 gives a box at x
                    // -14 with size 204.
                    graphics.fillArc((-48 + this.transitionStep), (24 + this.transitionStep), (136 - this.transitionStep) << 1, 272 - (this.transitionStep << 1), 0, 360);
                } else {
                    graphics.fillArc((88 - this.transitionStep), (160 - this.transitionStep), this.transitionStep << 1, this.transitionStep << 1, 0, 360);
                }
                this.transitionStep += 17;
                return false;
            case 6:
                if (this.transitionStep > 360) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // A sector of the 272-pixel circle centred on (88,160) sweeps 20 degrees per
                    // frame. Step 360 is still drawn, and 380 finishes.
                    graphics.fillArc(-48, 24, 272, 272, 0, 360 - this.transitionStep);
                } else {
                    graphics.fillArc(-48, 24, 272, 272, 0, this.transitionStep);
                }
                this.transitionStep += 20;
                return false;
            case 7:
                if (this.transitionStep > 208) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    graphics.fillArc(-68 - this.transitionStep, 4, 312, 312, 45, 180);
                    graphics.fillArc(-68 + this.transitionStep, 4, 312, 312, 225, 180);
                } else {
                    // Two 312-pixel half-disks. Closing slides them in by 20 per frame from boxes
                    // at x -258 and 120, and opening moves them apart from x -68.
                    graphics.fillArc(-258 + this.transitionStep, 4, 312, 312, 45, 180);
                    graphics.fillArc(120 - this.transitionStep, 4, 312, 312, 225, 180);
                }
                this.transitionStep += 20;
                return false;
            case 8:
                if (this.transitionStep > 8) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    for (int y = 0; y < 208; y += 16) {
                        for (int x = 0; x < 176; x += 16) {
                            // A grid of 11 by 13 cells of 16 pixels covers 176 by 208. When
                            // opening, each square stays centred on (x+8, y+8) with side 16 -
                            // 2*step.
                            graphics.fillRect(x + this.transitionStep, y + this.transitionStep, (8 - this.transitionStep) << 1, (8 - this.transitionStep) << 1);
                        }
                    }
                } else {
                    for (int y = 0; y < 208; y += 16) {
                        for (int x = 0; x < 176; x += 16) {
                            // When closing, the side is 2*step, so it fills the 16-pixel cell at
                            // step 8.
                            graphics.fillRect((x + 8) - this.transitionStep, (y + 8) - this.transitionStep, this.transitionStep << 1, this.transitionStep << 1);
                        }
                    }
                }
                this.transitionStep++;
                return false;
            case 9:
                if (this.transitionStep > 208) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // Works like kind 7, but each side draws two half-disks turned 90 degrees
                    // apart.
                    graphics.fillArc(-68 - this.transitionStep, 4, 312, 312, 45, 180);
                    graphics.fillArc(-68 - this.transitionStep, 4, 312, 312, 135, 180);
                    graphics.fillArc(-68 + this.transitionStep, 4, 312, 312, 225, 180);
                    graphics.fillArc(-68 + this.transitionStep, 4, 312, 312, 315, 180);
                } else {
                    graphics.fillArc(-258 + this.transitionStep, 4, 312, 312, 45, 180);
                    graphics.fillArc(-258 + this.transitionStep, 4, 312, 312, 135, 180);
                    graphics.fillArc(120 - this.transitionStep, 4, 312, 312, 225, 180);
                    graphics.fillArc(120 - this.transitionStep, 4, 312, 312, 315, 180);
                }
                this.transitionStep += 20;
                return false;
            case 10:
                if (this.transitionStep > 104) {
                    if (!reverse) {
                        graphics.setColor(0);
                        graphics.fillRect(0, 0, 240, 320);
                    }
                    return true;
                }
                graphics.setColor(0);
                if (reverse) {
                    // When opening, the apexes move from y 0 and 208 toward 104 and the base
                    // half-width shrinks as (104 - step)*173/200.
                    graphics.fillTriangle(88, this.transitionStep, 88 - ((((104 - this.transitionStep) * 173) / 200)), 104, 88 + ((((104 - this.transitionStep) * 173) / 200)), 104);
                    graphics.fillTriangle(88, 208 - this.transitionStep, 88 - ((((104 - this.transitionStep) * 173) / 200)), 104, 88 + ((((104 - this.transitionStep) * 173) / 200)), 104);
                } else {
                    // Two triangles share a base on y 104 and point up and down from x 88. The
                    // base half-width is step*173/200, so step 40 gives 6920/200 = 34 pixels.
                    graphics.fillTriangle(88, 104 - this.transitionStep, 88 - ((this.transitionStep * 173) / 200), 104, 88 + ((this.transitionStep * 173) / 200), 104);
                    graphics.fillTriangle(88, 104 + this.transitionStep, 88 - ((this.transitionStep * 173) / 200), 104, 88 + ((this.transitionStep * 173) / 200), 104);
                }
                this.transitionStep += 8;
                return false;
            default:
                return false;
        }
    }

    protected void showNotify() {
        // When the canvas is shown, the current scene's onResume runs.
        this.screen.onResume();
    }

    protected void hideNotify() {
        // When the canvas is hidden, the current scene's onUpdate runs.
        this.screen.onUpdate();
    }
}
